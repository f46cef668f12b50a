/*
 * Declares the views of the marketplace home screen and two nullable Boolean loading flags, one
 * for categories and one for products. A concrete subclass receives the views from the root scan
 * through the constructor and implements the two setters. The view fields are public and final, so
 * screens reach them directly. The flags are protected, so only subclasses and the package can
 * read them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The e-Marketplace home: banner pager, category strip, product list, "market enquiry" row and the
 * no-data view; the loading flags show while categories or products are on their way.
 */
public abstract class EMarketPlaceBinding extends ViewDataBinding {
    public final ExpandableContentBinding layoutNoData;
    public final LinearLayout llMarketEnquiry;
    public final RecyclerView rvCategories;
    public final RecyclerView rvProducts;
    public final ViewPager vpBanner;

    @Nullable
    protected Boolean categoryLoading;
    @Nullable
    protected Boolean productLoading;

    /**
     * _localFieldCount goes straight to ViewDataBinding; EMarketPlaceBindingImpl passes 0 because
     * it observes no fields.
     */
    protected EMarketPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableContentBinding layoutNoData, LinearLayout llMarketEnquiry, RecyclerView rvCategories, RecyclerView rvProducts, ViewPager vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.llMarketEnquiry = llMarketEnquiry;
        this.rvCategories = rvCategories;
        this.rvProducts = rvProducts;
        this.vpBanner = vpBanner;
    }

    /**
     * Either flag may be null, which the annotation allows.
     */
    public abstract void setCategoryLoading(@Nullable Boolean categoryLoading);

    public abstract void setProductLoading(@Nullable Boolean productLoading);
}
