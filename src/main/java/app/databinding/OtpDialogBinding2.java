/*
 * Holds the views of an OTP dialog: a CoordinatorLayout root with a close button, a send button
 * and card, message and OTP fields, a document image and list, and three containers driven by one
 * Boolean. setEnabledFlag stores the value, raises dirty bit 0x2 and requests a rebind. When 0x2
 * or 0x4 is set, executeBindings picks the close button's text from one of two string resources.
 * It also passes the flag to ViewUtils.setVisible for linearLayout and the flag's negation for
 * linearLayoutCompat and buttonsContainer. invalidateAll sets 0x4, so the first rebind applies the
 * flag even before it has been set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

public class OtpDialogBinding2 extends CoordinatorLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    private final LinearLayout buttonsContainer;

    static {
        // Slots 1 to 4 are tagged views whose tags the constructor clears. Only slots 5 to 12 are
        // looked up by id.
        VIEW_IDS.put(R.id.txtTitleDialog, 5);
        VIEW_IDS.put(R.id.edtMessage, 6);
        VIEW_IDS.put(R.id.edtOTP, 7);
        VIEW_IDS.put(R.id.cardViewSendOTP, 8);
        VIEW_IDS.put(R.id.textViewOTPText, 9);
        VIEW_IDS.put(R.id.imgAddDocument, 10);
        VIEW_IDS.put(R.id.recyclerViewDocument, 11);
        VIEW_IDS.put(R.id.btnSendOTP, 12);
    }

    // 0x2: enabled flag changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public OtpDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private OtpDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        super(bindingComponent, root,
                0,
                (CoordinatorLayout) bindings[0],
                (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[12],
                (CardView) bindings[8],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (ImageView) bindings[10],
                (LinearLayout) bindings[1],
                (LinearLayoutCompat) bindings[4],
                (RecyclerView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[5]);

        this.coordinatorLayout.setTag(null);
        this.btnClose.setTag(null);
        this.linearLayout.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.buttonsContainer = (LinearLayout) bindings[2];
        this.buttonsContainer.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }


    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a concurrent setEnabledFlag either lands in this
        // pass or raises a new dirty bit for the next one.
        Boolean enabled = enabledFlag;

        boolean enabledBoolean = false;
        String rString = null;
        boolean enable = false;

        if ((j & 6L) != 0) {
            // safeUnbox turns null into false, so an unset flag behaves like false.
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);

            if ((j & 6L) != 0) {
                if (enabledBoolean) {

                    j |= 16L;

                } else {
                    j |= 8L;
                }
            }

            Resources resources = btnClose.getResources();

            // For example, a true flag gives R.string.btn_close, while false or null gives
            // R.string.str_verify_close.
            rString = resources.getString(enabledBoolean ? R.string.btn_close : R.string.str_verify_close);

            enable = ViewDataBinding.safeUnbox(!enabledBoolean);
        }

        // Views are touched only when bit 0x2 (flag set) or bit 0x4 (invalidateAll) is present. 6
        // is 0x2 | 0x4.
        if ((j & 6L) != 0) {

            TextViewBindingAdapter.setText(btnClose, rString);

            // The flag goes to linearLayout and its negation to the other two views, so for any
            // flag value they never receive the same value.
            ViewUtils.setVisible(linearLayout, enabledBoolean);

            ViewUtils.setVisible(linearLayoutCompat, enable);

            ViewUtils.setVisible(buttonsContainer, enable);

        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. Any earlier 0x2 is still covered,
            // because 0x4 also passes the mask of 6.
            this.mDirtyFlags = 0x4L;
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
        return false;
    }
}
