/*
 * Binds one OrderModel onto a route row: an icon and a kind label chosen by its type, a title with
 * a fallback to the name, the address, and the row's selected state. The constructor maps the
 * views, and setOrder or invalidateAll marks the binding dirty and asks for a rebind. The next
 * frame then runs executeBindings, which copies the model into the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.OrderModel;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_route_project_or_lead_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class OrderImageBindingImpl extends OrderImageBinding {

    /**
     * Stays null because the row has no included layouts, so mapBindings looks for no tagged
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only imageView is found by id, in slot 1; the three text views in slots 2 to 4 are found by
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The stop's name, address and kind, views the layout binds without an id.
    private final TextView titleText;
    private final TextView addressText;
    private final TextView typeText;

    public OrderImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root, slot 1 is imageView, and slots 2 to 4 are the title,
        // address and type views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        addressText = (TextView) bindings[3];
        addressText.setTag(null);
        typeText = (TextView) bindings[4];
        typeText.setTag(null);
        // The array is empty, so every loop over mIncludes below does nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Binds the first frame even if no setter is called; while order is still null, that pass
        // leaves the views as the layout drew them.
        invalidateAll();
    }

    @Override
    public void setOrder(OrderModel order) {
        this.order = order;
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses; the OR keeps it set if a rebind is
            // already pending.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable id is accepted here; the model has to come through
        // setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than ORing, which replaces the -1 all-bits value the field starts
            // with.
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
            // Flags are cleared before the model is read, so a setOrder that lands during this
            // pass sets the bit again and schedules one more pass.
            mDirtyFlags = 0L;
        }
        // Reads the field once, so a concurrent setOrder cannot switch models halfway through the
        // pass.
        OrderModel order = this.order;
        // With a null order no view is touched, so a reused row keeps the text and icon it showed
        // last.
        if (order != null) {
            // type: 1 project, 2 lead
            boolean isProject = order.getType() == 1;
            // Any type other than 1 takes the lead branch, not only 2; for example, type 0 or 3
            // gets the lead icon and the "Lead" label.
            ViewUtils.setImageResource(imageView, isProject ? R.drawable.ic_my_project : R.drawable.ic_manage_lead);
            // TextUtils.isEmpty is true for both null and "", so a title of null or "" with the
            // name "Site B" shows "Site B".
            ViewUtils.setText(titleText, TextUtils.isEmpty(order.getTitle()) ? order.getName() : order.getTitle());
            ViewUtils.setText(addressText, order.getAddress());
            ViewUtils.setText(typeText, isProject ? "Project" : "Lead");
            // The model's selected flag is written on the row's root view on every pass, not on a
            // child view.
            getRoot().setSelected(order.isSelected());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
