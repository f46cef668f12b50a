/*
 * Concrete binding for the toolbar layout. mapBindings fills a 28-slot array with the root Toolbar
 * at slot 0 and each view with an id at the slot given in the table. The private constructor casts
 * those slots and forwards them in order. The three setters store a string, raise the single dirty
 * bit and request a rebind. executeBindings then writes the title if non-empty and shows or hides
 * both badges through showBadge. No observable data is bound, so setVariable and onFieldChange
 * always report false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/toolbar_simple_back, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ToolbarSimpleBackBindingImpl extends ToolbarSimpleBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index cast for the same view in the constructor, or
        // a field receives the wrong view.
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llDownload, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.llCart, 6);
        sViewsWithIds.put(R.id.llMakeZip, 7);
        sViewsWithIds.put(R.id.llAdd, 8);
        sViewsWithIds.put(R.id.llEditApplication, 9);
        sViewsWithIds.put(R.id.llScan, 10);
        sViewsWithIds.put(R.id.llEmail, 11);
        sViewsWithIds.put(R.id.llUpdate, 12);
        sViewsWithIds.put(R.id.llUndo, 13);
        sViewsWithIds.put(R.id.llReset, 14);
        sViewsWithIds.put(R.id.llRemarks, 15);
        sViewsWithIds.put(R.id.llPaymentHistory, 16);
        sViewsWithIds.put(R.id.llMapView, 17);
        sViewsWithIds.put(R.id.llClear, 18);
        sViewsWithIds.put(R.id.llTaxInvoiceDownload, 19);
        sViewsWithIds.put(R.id.llPaymentMileStone, 20);
        sViewsWithIds.put(R.id.llCloseTicket, 21);
        sViewsWithIds.put(R.id.llApproveTicket, 22);
        sViewsWithIds.put(R.id.toolbarAction, 23);
        sViewsWithIds.put(R.id.tvFilterCount, 24);
        sViewsWithIds.put(R.id.tvCartCount, 25);
        sViewsWithIds.put(R.id.btnToolbarSave, 26);
        sViewsWithIds.put(R.id.actionButton, 27);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ToolbarSimpleBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the highest slot, 27, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ToolbarSimpleBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is the Toolbar itself; the other 27 follow the id table.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (Button) bindings[26]
            , (Button) bindings[27]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // The first pass runs while both counts are still null, so both badges start hidden.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setFilterCount(String filterCount) {
        this.filterCount = filterCount;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled. Setting title or counts through the generic path is ignored
        // and reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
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
        // All bound views are rewritten on every pass, so the flags don't need to say which
        // variable changed.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // An empty title keeps the one setupToolbar wrote; an empty count hides its badge.
        if (title != null && !title.isEmpty()) {
            titleToolbar.setText(title);
        }
        // Both badges are recomputed each pass. Setting a count back to null or "" hides its badge
        // on the next rebind.
        showBadge(tvFilterCount, filterCount);
        showBadge(tvCartCount, cartCount);
    }

    /**
     * A non-empty count is shown and made visible; null or "" clears the text and sets GONE. For
     * example, "3" shows "3", and "" collapses the badge out of the layout.
     */
    private static void showBadge(TextView badge, String count) {
        boolean shown = count != null && !count.isEmpty();
        // The text is cleared as well as hidden, so no old number remains if other code later
        // makes the view visible.
        badge.setText(shown ? count : "");
        badge.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

}
