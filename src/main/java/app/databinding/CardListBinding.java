/*
 * Gives callers a header card, two RecyclerViews and four nested bindings of included layouts, all
 * fixed in the constructor. The list state travels in four bindable variables: three nullable
 * Booleans for empty, refreshing and loading, plus the text for the empty case. Each has an
 * abstract setter for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

    /**
     * The ExpandableFieldBinding argument is stored as layoutSearchBar. listOne and listTwo share
     * a type, so their order at the call site alone decides which list each field gets.
     */
    protected CardListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, CardView cardHeader, ExpandableContentBinding headerInclude, BottomBarBinding contentInclude, ExpandableFieldBinding toolbarInclude, RecyclerView listOne, RecyclerView listTwo, ToolbarSimpleBackBinding footerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.cardHeader = cardHeader;
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.layoutSearchBar = toolbarInclude;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.footerInclude = footerInclude;
    }

    public final CardView cardHeader;
    public final ExpandableContentBinding headerInclude;
    public final BottomBarBinding contentInclude;
    public final ExpandableFieldBinding layoutSearchBar;

    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final ToolbarSimpleBackBinding footerInclude;

    /**
     * None of the three flags has a default, so each starts as null until its setter is called.
     */
    @Bindable
    protected Boolean flagEmpty;
    @Bindable
    protected Boolean flagRefreshing;
    @Bindable
    protected Boolean flagLoading;
    @Bindable
    protected String emptyText;

    public abstract void setFlagEmpty(@Nullable Boolean flagEmpty);
    public abstract void setFlagRefreshing(@Nullable Boolean flagRefreshing);
    public abstract void setFlagLoading(@Nullable Boolean flagLoading);
    public abstract void setEmptyText(@Nullable String emptyText);

}
