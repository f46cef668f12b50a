/*
 * Holds final references to a pager, a RecyclerView and a title text view, and declares a title
 * binding variable. A subclass implements setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;

public abstract class SolarPagerLayoutBinding extends ViewDataBinding {
    public final SmoothPager bannerPager;

    public final RecyclerView rvMenu;

    public final AppCompatTextView textViewTitle;

    protected String title;

    /**
     * Parameters are renamed by position: pager becomes bannerPager, recyclerView becomes rvMenu
     * and textView becomes textViewTitle.
     */
    protected SolarPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmoothPager pager, RecyclerView recyclerView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = pager;
        this.rvMenu = recyclerView;
        this.textViewTitle = textView;
    }

    public abstract void setTitle(@Nullable String title);
}
