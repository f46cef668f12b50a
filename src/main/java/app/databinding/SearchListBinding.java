/*
 * Binds a screen with a CoordinatorLayout root, an AppCompatEditText input, three icons, header
 * and content include bindings, a list layout and two RecyclerViews. It declares four Boolean
 * variables: showHeader, showFooter, loading and empty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * The mapping is by position: searchLayout to rootLayout, searchInput to searchEdit, and
     * leadingIcon, trailingIcon and tagIcon to iconOne, iconTwo and iconThree. topPanel goes to
     * headerPanel, bottomPanel (a ContentIncludeBinding) to footerPanel, listLayout to
     * contentLayout, recyclerList to primaryList and searchList to secondaryList. The three
     * ImageViews and the two RecyclerViews share types, so their order decides which field each
     * lands in.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout searchLayout, AppCompatEditText searchInput, ImageView leadingIcon, ImageView trailingIcon, ImageView tagIcon, HeaderIncludeBinding topPanel, ContentIncludeBinding bottomPanel, LinearLayout listLayout, RecyclerView recyclerList, RecyclerView searchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = searchLayout;
        this.searchEdit = searchInput;
        this.iconOne = leadingIcon;
        this.iconTwo = trailingIcon;
        this.iconThree = tagIcon;
        this.headerPanel = topPanel;
        this.footerPanel = bottomPanel;
        this.contentLayout = listLayout;
        this.primaryList = recyclerList;
        this.secondaryList = searchList;
    }

    /**
     * Four independent abstract setters taking boxed Booleans. Nothing in this class ties loading
     * to empty or header to footer, so a caller sets each one itself.
     */
    public abstract void setShowHeader(Boolean showHeader);

    public abstract void setShowFooter(Boolean showFooter);

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);

    public final CoordinatorLayout rootLayout;

    public final AppCompatEditText searchEdit;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final HeaderIncludeBinding headerPanel;

    public final ContentIncludeBinding footerPanel;

    public final LinearLayout contentLayout;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    protected Boolean showHeader;

    protected Boolean showFooter;

    protected Boolean loading;

    protected Boolean empty;
}
