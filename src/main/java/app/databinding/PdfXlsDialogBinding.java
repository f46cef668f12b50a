/*
 * Holds the views of a dialog card offering PDF and XLS rows: a CardView root, a title, a cancel
 * icon and two LinearLayout rows, passed to HeaderLayoutBinding. mapBindings fills five slots,
 * with the root at 0 and the rest found by view id, and the private constructor casts them in the
 * superclass's order. No data is bound, so mDirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class PdfXlsDialogBinding extends HeaderLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txtTitleDialog, 1);
        VIEW_IDS.put(R.id.imageViewCancel, 2);
        VIEW_IDS.put(R.id.llPDF, 3);
        VIEW_IDS.put(R.id.llXLS, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardRoot;

    public PdfXlsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private PdfXlsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow HeaderLayoutBinding's order: cancel icon, Excel (XLS) row, PDF row,
        // then title.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[1]);

        // Slot 0 is the root view. Its binding tag is cleared once mapBindings has used it.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);

        this.setRootTag(root);

        // Runs after every field is set. It replaces the initial -1 with 1 and schedules the first
        // rebind.
        this.invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a rebind only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
