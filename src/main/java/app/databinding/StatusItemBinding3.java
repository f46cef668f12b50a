/*
 * Binds a payment-milestone row to a MilestoneData. setPair stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the milestone, due date, completion code and three
 * amounts, and writes them into six TextViews and the parent's second view. The amount and
 * received amount are shown only when positive. The pending amount is always shown, in black at or
 * below zero and in red above it. A completion code of 1 reads "Completed", and any other code
 * reads "Pending". Branch bits in a local copy of the flags decide which amount strings get built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.PaymentMilestoneResponse;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

public class StatusItemBinding3 extends PhotoPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit image is found by id, at index 8; the other eight slots are found by
        // binding tags.
        sViewsWithIds.put(R.id.imageViewEdit, 8);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvCompleted;
    private final android.widget.TextView tvCount;
    private final android.widget.TextView tvStatus;
    private final android.widget.TextView tvSubtitle;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvAmount;

    public StatusItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StatusItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The parent receives the edit image (index 8) and the view at
        // index 2, which it exposes as second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
        );
        this.second.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvCompleted = (android.widget.TextView) bindings[5];
        this.tvCompleted.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[6];
        this.tvCount.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    public void setPair(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData pair) {
        // The field is written before the lock; the 0x1 bit set under the lock makes the next pass
        // read it.
        this.mPair = pair;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the given property id, then schedules a rebind.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. The branch bits set later go only into this local
            // copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        int isCompleted = 0;
        double pairReceiveAmount = 0.0F;
        PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData pair = this.mPair;
        java.lang.String pairPendingAmountToString = null;
        java.lang.String pairMilestone = null;
        boolean pairReceiveAmountAboveZero = false;
        java.lang.String pairDueDate = null;
        boolean pairPendingAmountNotAboveZero = false;
        java.lang.String pairIsCompletedToString = null;
        int pendingAmountColor = 0;
        double pairAmount = 0.0F;
        boolean pairAmountAboveZero = false;
        boolean pairIsCompletedIsOne = false;
        double pairPendingAmount = 0.0F;
        java.lang.String pairIsCompletedPendingCompleted = null;
        int pairIsCompletedValue = 0;
        java.lang.String pairReceiveAmountToString = null;
        java.lang.String pairAmountToString = null;
        java.lang.String pairAmountText = null;
        java.lang.String pairReceiveAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // getIsCompleted is read twice: the first copy becomes the text for second, and the
            // second copy is compared with 1.
            if (pair != null) {
                // read pair.isCompleted
                pairIsCompletedValue = pair.getIsCompleted();
                // read pair.receiveAmount
                pairReceiveAmount = pair.getReceiveAmount();
                // read pair.milestone
                pairMilestone = pair.getMilestone();
                // read pair.pendingAmount
                pairPendingAmount = pair.getPendingAmount();
                // read pair.dueDate
                pairDueDate = pair.getDueDate();
                // read pair.amount
                pairAmount = pair.getAmount();
                // read pair.isCompleted
                isCompleted = pair.getIsCompleted();
            }


            // read pair.isCompleted.toString()
            pairIsCompletedToString = ((pairIsCompletedValue) + (""));


            // read pair.receiveAmount > 0.0F
            pairReceiveAmountAboveZero = pairReceiveAmount > 0.0F;


            // read pair.pendingAmount <= 0.0
            pairPendingAmountNotAboveZero = pairPendingAmount <= 0.0;


            // read pair.pendingAmount.toString()
            pairPendingAmountToString = ((java.lang.Double.toString(pairPendingAmount)) + (""));


            // read pair.amount > 0.0F
            pairAmountAboveZero = pairAmount > 0.0F;


            // read pair.isCompleted == 1
            pairIsCompletedIsOne = isCompleted == 1;
            // Branch bits for this pass only: received amount positive 0x20 / not 0x10, pending at
            // or below zero 0x200 / not 0x100, amount positive 0x80 / not 0x40, completed 0x8 /
            // not 0x4.
            if ((dirtyFlags & 0x3L) != 0) {
                if (pairReceiveAmountAboveZero) {
                                        dirtyFlags |= 0x20L;
                }
                else {
                                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pairPendingAmountNotAboveZero) {
                                        dirtyFlags |= 0x200L;
                }
                else {
                                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pairAmountAboveZero) {
                                        dirtyFlags |= 0x80L;
                }
                else {
                                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pairIsCompletedIsOne) {
                                        dirtyFlags |= 0x8L;
                }
                else {
                                        dirtyFlags |= 0x4L;
                }
            }

            // read pair.pendingAmount <= 0.0 ? @color/black : @color/colorRed
            pendingAmountColor = ViewDataBinding.getColorFromResource(this.tvCount, ((pairPendingAmountNotAboveZero) ? (R.color.black) : (R.color.colorRed)));
            // read pair.isCompleted == 1 ? 'Completed' : 'Pending'
            pairIsCompletedPendingCompleted = ((pairIsCompletedIsOne) ? ("Completed") : ("Pending"));
        }

        // Built only when the received amount is positive; for example 1200 becomes "1200.0".
        if ((dirtyFlags & 0x20L) != 0) {
            // read pair.receiveAmount.toString()
            pairReceiveAmountToString = ((java.lang.Double.toString(pairReceiveAmount)) + (""));
        }
        // Built only when the amount is positive, so 5000.5 becomes "5000.5".
        if ((dirtyFlags & 0x80L) != 0) {
            // read pair.amount.toString()
            pairAmountToString = ((java.lang.Double.toString(pairAmount)) + (""));
        }
        // An amount of zero or below becomes an empty string, so a received amount of 0 gives
        // tvCompleted an empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read pair.amount > 0.0F ? pair.amount.toString() : ''
            pairAmountText = ((pairAmountAboveZero) ? (pairAmountToString) : (""));
            // read pair.receiveAmount > 0.0F ? pair.receiveAmount.toString() : ''
            pairReceiveAmountText = ((pairReceiveAmountAboveZero) ? (pairReceiveAmountToString) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views and values pair as follows: second gets the completion code, tvTitle the
            // milestone, tvStatus the status word, tvSubtitle the amount, tvCompleted the received
            // amount, tvCount the pending amount and tvAmount the due date.
            ViewUtils.setTextInView(this.second, pairIsCompletedToString);
            TextViewBindingAdapter.setText(this.tvTitle, pairMilestone);
            TextViewBindingAdapter.setText(this.tvStatus, pairIsCompletedPendingCompleted);
            ViewUtils.setTextOrEmpty(this.tvSubtitle, pairAmountText);
            ViewUtils.setTextOrEmpty(this.tvCompleted, pairReceiveAmountText);
            ViewUtils.setTextOrEmpty(this.tvCount, pairPendingAmountToString);
            // The color is resolved through tvCount's context. A pending amount of 250.5 shows
            // "250.5" in colorRed, while 0 shows "0.0" in black.
            this.tvCount.setTextColor(pendingAmountColor);
            TextViewBindingAdapter.setText(this.tvAmount, pairDueDate);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls inside mask 0x3, so all seven views are rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so field changes never mark this binding dirty.
        return false;
    }
}
