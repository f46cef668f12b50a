/*
 * Supplies banner pages to a ViewPager, one page per banner image. instantiateItem inflates a
 * page, adds it to the container and returns its root view as the page key. destroyItem removes
 * that same object, and isViewFromObject matches by identity, which holds because the key is the
 * view itself. Tapping a page reports its position with action code 3001.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.BannerHomeItemBinding;
import app.model2.BannerImageModel;

import java.util.ArrayList;

import listener.ItemActionListener;

public final class ImagePagerAdapter
 extends PagerAdapter {
   private final Context context;
   private final ArrayList<BannerImageModel> images;
   private final ItemActionListener click;

   public ImagePagerAdapter(Context context, ArrayList<BannerImageModel> images, ItemActionListener click) {
     super();
     this.context = context;
     this.images = images;
     this.click = click;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
     container.removeView((View) object);
   }

   @Override
   public int getCount() {
     return images.size();
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
     BannerHomeItemBinding binding = BannerHomeItemBinding.inflate(
       LayoutInflater.from(context),
       container,
       false
     );
     // The image URL itself goes into the binding's title variable, so the row layout decides how
     // that string is shown or loaded.
     binding.setTitle(images.get(position).getImageUrl());
     // PagerAdapter expects instantiateItem to add the page to the container itself; without this
     // the page would never appear.
     container.addView(binding.getRoot());
     binding.getRoot().setOnClickListener(v -> click.onItemAction(position, 3001));
     return binding.getRoot();
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
     return view == object;
   }
}
