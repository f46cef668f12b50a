/*
 * Binds one payment milestone onto a list screen. The item's name and total, paid and pending
 * amounts fill four text views. The pending text turns red when anything is owed, and the add
 * button shows only for status 1. setItem sets bit 0x8, and invalidateAll sets 0x20 and
 * invalidates the three contained bindings. executeBindings updates the item views under mask
 * 0x28, sets itemPanel's root from the visible flag under mask 0x30, then runs footerPanel,
 * headerPanel and itemPanel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

import app.model3.PaymentMilestoneResponse;
import app.util.ViewUtils;

public class PaymentMilestoneBinding extends FabTextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = 0xffffffffffffffffL;

    private final LinearLayout rootLayout;

    private final TextView textViewMilestoneDate;

    private final TextView textViewMilestoneAmount;

    private final TextView textViewMilestoneStatus;

    private final TextView textViewMilestoneTitle;

    private final FrameLayout emptyStateContainer;

    static {
        // The root in slot 0 includes the toolbar at slot 7. The FrameLayout in slot 5 includes
        // the no-data and load-more layouts at 8 and 9. The 12 slots must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_simple_back"},
                new int[]{7},
                new int[]{R.layout.toolbar_simple_back}
        );

        sIncludes.setIncludes(
                5,
                new String[]{"layout_no_data_found", "layout_load_more_progress_bar"},
                new int[]{8, 9},
                new int[]{
                        R.layout.layout_no_data_found,
                        R.layout.layout_load_more_progress_bar
                }
        );

        // Id-only views take slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewMilestoneMessage, 10);
        sViewsWithIds.put(R.id.recyclerViewPaymentMilestoneList, 11);
    }

    public PaymentMilestoneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PaymentMilestoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The third argument, 3, is the count of observed local fields. Each cast must match the
        // type mapBindings placed in that slot.
        super(
                bindingComponent,
                view,
                3,
                (FloatingActionButton) bindings[6],
                (ExpandableContentBinding) bindings[8],
                (BottomBarBinding) bindings[9],
                (RecyclerView) bindings[11],
                (TextView) bindings[10],
                (ToolbarSimpleBackBinding) bindings[7]);

        this.addButton.setTag(null);
        setContainedBinding(this.headerPanel);
        setContainedBinding(this.itemPanel);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMilestoneTitle = (TextView) bindings[1];
        this.textViewMilestoneTitle.setTag(null);
        this.textViewMilestoneAmount = (TextView) bindings[2];
        this.textViewMilestoneAmount.setTag(null);
        this.textViewMilestoneDate = (TextView) bindings[3];
        this.textViewMilestoneDate.setTag(null);
        this.textViewMilestoneStatus = (TextView) bindings[4];
        this.textViewMilestoneStatus.setTag(null);
        this.emptyStateContainer = (FrameLayout) bindings[5];
        this.emptyStateContainer.setTag(null);
        setContainedBinding(this.footerPanel);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 0x8 recomputes every milestone text, the pending colour and the add-button state.
     */
    @Override
    public void setItem(PaymentMilestoneResponse.PaymentMilestoneDetails milestoneInfo) {
        this.itemBinding = milestoneInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentMilestoneResponse.PaymentMilestoneDetails item = this.itemBinding;
        Boolean visible = this.visible;

        // Mask 0x28 is the item bit 0x8 or the full-invalidation bit 0x20.
        long itemDirty = dirtyFlags & 0x28L;
        double paidAmount;
        boolean canAdd;
        int hasPaidAmount;
        String totalAmountText;
        int hasPendingAmount;
        int pendingAmountColor;
        String milestoneName;
        double pendingAmount;

        if (itemDirty != 0L) {
            int status;
            double totalAmount;
            if (item != null) {
                paidAmount = item.getPaidAmount();
                totalAmount = item.getTotalAmount();
                milestoneName = item.getMilestoneName();
                pendingAmount = item.getPendingAmount();
                status = item.getStatus();
            } else {
                // A null item is treated as all zeros with status 0. That hides the add button,
                // blanks the paid and pending texts and shows the total as "0.0".
                paidAmount = 0.0;
                totalAmount = 0.0;
                pendingAmount = 0.0;
                milestoneName = null;
                status = 0;
            }

            // canAdd starts true and is cleared for any status other than 1.
            canAdd = true;
            if (paidAmount > 0.0) {
                hasPaidAmount = 1;
            } else {
                hasPaidAmount = 0;
            }
            totalAmountText = "" + totalAmount;
            if (pendingAmount > 0.0) {
                hasPendingAmount = 1;
            } else {
                hasPendingAmount = 0;
            }
            if (status != 1) {
                canAdd = false;
            }

            if (itemDirty != 0L) {
                // These local-only bits record the branch: 0x800 for a paid amount above zero,
                // 0x400 otherwise. Only 0x800 lets paidAmountValue be built further down.
                if (hasPaidAmount != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x28L) != 0L) {
                long colorFlags;
                long textFlag;
                // A pending amount above zero sets 0x80 and 0x200, and anything else sets 0x40 and
                // 0x100. Bit 0x200 gates pendingAmountValue.
                if (hasPendingAmount != 0) {
                    colorFlags = dirtyFlags | 0x80L;
                    textFlag = 512L;
                } else {
                    colorFlags = dirtyFlags | 0x40L;
                    textFlag = 256L;
                }
                dirtyFlags = colorFlags | textFlag;
            }

            // Pending amounts are shown in red
            pendingAmountColor = ViewDataBinding.getColorFromResource(this.textViewMilestoneStatus,
                    hasPendingAmount != 0 ? R.color.colorRed : R.color.black);
        } else {
            paidAmount = 0.0;
            pendingAmount = 0.0;
            totalAmountText = null;
            milestoneName = null;
            pendingAmountColor = 0;
            canAdd = false;
            hasPaidAmount = 0;
            hasPendingAmount = 0;
        }

        long visibleDirty = dirtyFlags & 0x30L;
        // The visible flag comes from the superclass. A null unboxes to false and hides
        // itemPanel's root.
        boolean isVisible = visibleDirty != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        // Example: paidAmount 1500.0 becomes "1500.0". Zero or a negative amount never sets 0x800,
        // so the value stays null and is replaced by "" below.
        String paidAmountValue = (0x800L & dirtyFlags) != 0L ? "" + paidAmount : null;
        String pendingAmountValue = (0x200L & dirtyFlags) != 0L ? "" + pendingAmount : null;

        long itemChanged = dirtyFlags & 0x28L;
        String paidAmountText;
        String pendingAmountText;
        if (itemChanged != 0L) {
            // Example: paid 0.0 and pending 2500.0 give "" for the paid text and "2500.0" for the
            // pending text, drawn in red.
            paidAmountText = hasPaidAmount != 0 ? paidAmountValue : "";
            pendingAmountText = hasPendingAmount != 0 ? pendingAmountValue : "";
        } else {
            paidAmountText = null;
            pendingAmountText = null;
        }

        if (itemChanged != 0L) {
            // By these assignments, textViewMilestoneDate shows the paid amount and
            // textViewMilestoneStatus the pending amount. The colour is set before the pending
            // text is written.
            ViewUtils.setVisible(this.addButton, canAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMilestoneTitle, milestoneName);
            ViewUtils.setValue(this.textViewMilestoneAmount, totalAmountText);
            ViewUtils.setValue(this.textViewMilestoneDate, paidAmountText);
            this.textViewMilestoneStatus.setTextColor(pendingAmountColor);
            ViewUtils.setValue(this.textViewMilestoneStatus, pendingAmountText);
        }

        if (visibleDirty != 0L) {
            ViewUtils.setVisible(this.itemPanel.getRoot(), isVisible);
        }

        // The contained bindings run after this binding's own views, in the same order
        // hasPendingBindings checks them.
        ViewDataBinding.executeBindingsOn(this.footerPanel);
        ViewDataBinding.executeBindingsOn(this.headerPanel);
        ViewDataBinding.executeBindingsOn(this.itemPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.itemPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in both the 0x28 and 0x30 masks, so one pass refreshes the item views
            // and the panel visibility.
            mDirtyFlags = 0x20L;
        }
        this.footerPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.itemPanel.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
