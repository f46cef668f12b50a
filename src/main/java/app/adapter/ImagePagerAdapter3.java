/*
 * Supplies banner pages to a ViewPager, with one inflated BannerHomeItemBinding view for each
 * training banner image. Each page's root view is added to the container and also returned as the
 * page's key object. That is why isViewFromObject compares the view with the object, and why
 * destroyItem removes that same object. A tap on a page sends its position with action code 3001
 * to the ItemActionListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.databinding.BannerHomeItemBinding;

import listener.ItemActionListener;

import app.model.TrainingBannerImageModel;

public final class ImagePagerAdapter3 extends PagerAdapter {

    private final ArrayList<TrainingBannerImageModel> images;
    private final Context context;
    private final ItemActionListener click;

    public ImagePagerAdapter3(Context context, ArrayList<TrainingBannerImageModel> images, ItemActionListener click) {
        this.context = context;
        this.images = images;
        this.click = click;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page's root view itself as the key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerHomeItemBinding binding = BannerHomeItemBinding.inflate(LayoutInflater.from(context), container, false);
        binding.setTitle(images.get(position).getImageUrl());
        container.addView(binding.getRoot());
        // The lambda captures the position this page was created for, and a new view is inflated
        // for each instantiation, so the index stays tied to this page.
        binding.getRoot().setOnClickListener(v -> click.onItemAction(position, 3001));
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
