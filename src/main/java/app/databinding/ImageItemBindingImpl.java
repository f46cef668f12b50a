/*
 * Binds one payment-milestone receipt to a detail row: date, received amount, payment method,
 * reference number and the receipt's file name. The file name and the image are hidden when there
 * is no file. The constructor maps seven slots by id, keeps the five text views itself and passes
 * only the image to the base class. setDetail sets the dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the flags before clearing them, and writes the views only
 * when something was dirty and a detail is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model3.PaymentMilestoneResponse;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_payment_milestone_details_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textViewReceiptDate, 2);
        sViewsWithIds.put(R.id.textViewAmount, 3);
        sViewsWithIds.put(R.id.textViewPaymentMethod, 4);
        sViewsWithIds.put(R.id.textViewReferenceNo, 5);
        sViewsWithIds.put(R.id.textViewFileName, 6);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * These views are held here rather than in the base class, and executeBindings writes them
     * through ViewUtils.
     */
    private final TextView textViewReceiptDate;
    private final TextView textViewAmount;
    private final TextView textViewPaymentMethod;
    private final TextView textViewReferenceNo;
    private final TextView textViewFileName;
    private long mDirtyFlags = -1L;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the image and the five text views, all found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        textViewReceiptDate = (TextView) bindings[2];
        textViewAmount = (TextView) bindings[3];
        textViewPaymentMethod = (TextView) bindings[4];
        textViewReferenceNo = (TextView) bindings[5];
        textViewFileName = (TextView) bindings[6];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(PaymentMilestoneResponse.PaymentMilestoneDetails.MilestoneData.PaymentMilestoneDetail Detail) {
        // The detail is stored before the flag is set, so the pass the flag triggers reads the new
        // value.
        this.detail = Detail;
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
            // The snapshot lets the writes be skipped when nothing has changed since the last
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if (dirtyFlags != 0 && detail != null) {
            // the receipt's file is kept as a link; its name is the link's last part
            String file = detail.getFileName() == null ? "" : detail.getFileName();
            ViewUtils.setText(textViewReceiptDate, detail.getReceiptDate());
            // The labels are prefixed here, so an amount of 500 shows as Received: 500.
            ViewUtils.setText(textViewAmount, "Received: " + detail.getReceiveAmount());
            ViewUtils.setText(textViewPaymentMethod, detail.getSelectedPaymentMethodname());
            ViewUtils.setText(textViewReferenceNo, "Reference no: " + detail.getReferenceNo());
            // Keeps the text after the last slash, so a/b/receipt.pdf shows receipt.pdf; with no
            // slash, lastIndexOf gives -1 and the whole string shows.
            ViewUtils.setText(textViewFileName, file.substring(file.lastIndexOf('/') + 1));
            // An empty name hides the file text and the image together.
            ViewUtils.setVisible(textViewFileName, !file.isEmpty());
            ViewUtils.setVisible(imageView, !file.isEmpty());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
