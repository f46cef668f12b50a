/*
 * Pages through a list of image names, one page per string. instantiateItem inflates an
 * ImageLayoutBinding, gives it the name, adds its root to the container and returns that root as
 * the page's key object. isViewFromObject matches a page by equality with that key, and
 * destroyItem removes the same view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.databinding.ImageLayoutBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter2 extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> images;

    public ImagePagerAdapter2(Context context2, ArrayList<String> images2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(images2, "images");
        this.context = context2;
        this.images = images2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The binding is inflated detached because the root is added to the container explicitly
        // below. Attaching it here as well would give the view a parent before addView, and
        // addView would then throw IllegalStateException.
        ImageLayoutBinding inflate = ImageLayoutBinding.inflate(LayoutInflater.from(this.context), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…ntext), container, false)");
        inflate.setImageName(this.images.get(position));
        container.addView(inflate.getRoot());
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }
}
