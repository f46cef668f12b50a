/*
 * Binds a product-detail screen with a pager, two inputs, buttons, a list, a web view and two
 * included layouts, and shows a CartItem's name and price in one label. mapBindings fills 23
 * slots. The private constructor passes slots 1 to 22 to the superclass and registers the include
 * bindings in slots 7 and 19 as contained. setModel stores the item, sets bit 1 and asks for a
 * rebind; executeBindings writes the label, then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model2.CartItem;
import com.gartelor.ahasolar.utility.SmoothPager;
import com.suryatechsolar.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for layout/activity_e_market_place_product_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ScrollPagerBindingImpl extends ScrollPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three entries, one per slot from 0 to 22. Both include tags sit inside the root
        // in slot 0: layout_no_data_found goes to slot 7 and toolbar_simple_back to slot 19, each
        // inflated from the matching R.layout. Those two slots are therefore absent from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found", "toolbar_simple_back"}, new int[]{7, 19}, new int[]{R.layout.layout_no_data_found, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddToCart, 1);
        sViewsWithIds.put(R.id.btnSendRequest, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.edittextKW, 4);
        sViewsWithIds.put(R.id.edittextQuantity, 5);
        sViewsWithIds.put(R.id.homeBannerImageViewpager, 6);
        sViewsWithIds.put(R.id.kwInputLayout, 8);
        sViewsWithIds.put(R.id.llMain, 9);
        sViewsWithIds.put(R.id.quantityInputLayout, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.textViewKWMinus, 14);
        sViewsWithIds.put(R.id.textViewKWPlus, 15);
        sViewsWithIds.put(R.id.textViewMinus, 16);
        sViewsWithIds.put(R.id.textViewPlus, 17);
        sViewsWithIds.put(R.id.textViewQty, 18);
        sViewsWithIds.put(R.id.labelF, 20);
        sViewsWithIds.put(R.id.webView, 21);
        sViewsWithIds.put(R.id.wormDotsIndicator, 22);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ScrollPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 23 must match the IncludedLayouts size and exceed the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ScrollPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (SmoothPager) bindings[6]
            , (ExpandableContentBinding) bindings[7]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (RadioGroup) bindings[11]
            , (RecyclerView) bindings[12]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ToolbarSimpleBackBinding) bindings[19]
            , (TextView) bindings[20]
            , (WebView) bindings[21]
            , (DotsIndicator) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // Order matters only for the loops below: the binding in slot 7 is invalidated and bound
        // before the toolbar in slot 19.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[7], (ViewDataBinding) bindings[19]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 so the next pass rewrites the label; the label is not touched during this call.
     */
    @Override
    public void setModel(CartItem value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 1, so the next pass writes the label from model even if setModel was not called
        // again.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The mask 3 accepts bit 1 or bit 2, but only bit 1 is ever set in this class, by setModel
        // and invalidateAll. A null model skips the write, and the label keeps its old text.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            // Example: name Panel and price 100 give Panel, a line break, then 100; a null or
            // empty price gives just Panel. A null product name becomes the text null through
            // string concatenation.
            labelF.setText(model.getProductName() + (model.getPrice() == null || model.getPrice().isEmpty() ? "" : "\n" + model.getPrice()));
        }
        // Included bindings run after the label, in the order of mIncludes.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
