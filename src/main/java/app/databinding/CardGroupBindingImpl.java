/*
 * Binds one point on a route to a RouteDetailItem: three cards with their images, a details
 * layout, and three texts for the name, address and status. The constructor passes the first seven
 * views up and keeps the three texts itself. setItem stores the item and marks the binding dirty,
 * and executeBindings copies the item's fields into those texts. The setter and the binding pass
 * share mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.RouteDetail;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_my_route_point_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class CardGroupBindingImpl extends CardGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardFirst, 1);
        sViewsWithIds.put(R.id.cardSecond, 2);
        sViewsWithIds.put(R.id.cardThird, 3);
        sViewsWithIds.put(R.id.imageFirst, 4);
        sViewsWithIds.put(R.id.imageSecond, 5);
        sViewsWithIds.put(R.id.imageThird, 6);
        sViewsWithIds.put(R.id.layoutDetails, 7);
        sViewsWithIds.put(R.id.tvStopName, 8);
        sViewsWithIds.put(R.id.tvStopAddress, 9);
        // Eleven slots in total, so the count passed to mapBindings is 11.
        sViewsWithIds.put(R.id.tvStopStatus, 10);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView stopName;
    private final TextView stopAddress;
    private final TextView stopStatus;
    private long mDirtyFlags = -1L;

    public CardGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CardGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Slots 8–10 go to fields of this class because the super constructor takes only slots
        // 1–7.
        this.stopName = (TextView) bindings[8];
        this.stopAddress = (TextView) bindings[9];
        this.stopStatus = (TextView) bindings[10];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(RouteDetail.RouteDetailItem item) {
        this.item = item;
        synchronized (this) {
            // Sets bit 1 and schedules a rebind; repeated calls before the pass collapse into one.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for all ids, so rows get their point only through setItem.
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
        synchronized (this) {
            // Cleared before the item is read, so a setItem racing with this pass marks the
            // binding again.
            mDirtyFlags = 0L;
        }
        // The stop's (or start/end point's) name, address and visit status.
        if (item != null) {
            // An empty name falls back to the title: name "" with title "Start" shows "Start",
            // while name "Stop A" shows "Stop A". With a null item, all three texts keep whatever
            // they showed before.
            stopName.setText(item.getName().isEmpty() ? item.getTitle() : item.getName());
            stopAddress.setText(item.getAddress());
            stopStatus.setText(item.getStatus());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
