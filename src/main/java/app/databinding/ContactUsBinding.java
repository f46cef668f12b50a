/*
 * Binds a contact screen to four variables: a toll-free number, another number, a hint and an
 * enabled flag. Each setter stores into a field inherited from InvoiceBinding, sets one bit of
 * pendingFlags and requests a rebind. executeBindings builds the row texts, hides a row when its
 * string is empty, and shows or hides three extra views from the flag. Each branch mask includes
 * bit 32, which invalidateAll sets, so the first pass runs them all, and the included toolbar
 * binding is invalidated, checked and executed alongside.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

public class ContactUsBinding extends InvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final AppCompatTextView extraLabel;
    private final LinearLayout otherLayout;
    private final ImageView extraImage;
    private final AppCompatTextView extraValue;
    private final LinearLayout rootLayout;
    private final LinearLayout hintLayout;
    private final LinearLayout tollFreeLayout;
    // Dirty bits: 2 label, 4 value, 8 hint, 16 enabled, 32 full rebind.
    private long pendingFlags;

    static {
        // Slot 11 of the 14 slots holds the included toolbar under the root in slot 0; slots 12
        // and 13 are found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{11}, new int[]{R.layout.toolbar_simple_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llContactUs, 12);
        viewsWithIds.put(R.id.textViewTermsAndCondition, 13);
    }

    public ContactUsBinding(DataBindingComponent component, View root) {
         this(component, root, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, viewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent component, View root, Object[] objArray) {
        // The views and the toolbar binding are passed by slot, and the argument order must match
        // InvoiceBinding's constructor.
        super(component, root, 1, (LinearLayout) objArray[12], (AppCompatTextView) objArray[6], (AppCompatTextView) objArray[2], (TextView) objArray[13], (AppCompatTextView) objArray[4], (ToolbarSimpleBackBinding) objArray[11]);
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        // Slot 10 is bound through DataBindingUtil only when the layout supplied a view there, so
        // that view gets its own binding if its layout has one.
        if (objArray[10] != null) {
            DataBindingUtil.bind((View) objArray[10]);
        }
        this.hintLayout = (LinearLayout) objArray[1];
        this.hintLayout.setTag(null);
        this.tollFreeLayout = (LinearLayout) objArray[3];
        this.tollFreeLayout.setTag(null);
        this.otherLayout = (LinearLayout) objArray[5];
        this.otherLayout.setTag(null);
        this.extraLabel = (AppCompatTextView) objArray[7];
        this.extraLabel.setTag(null);
        this.extraImage = (ImageView) objArray[8];
        this.extraImage.setTag(null);
        this.extraValue = (AppCompatTextView) objArray[9];
        this.extraValue.setTag(null);
        this.labelView.setTag(null);
        this.errorView.setTag(null);
        this.valueView.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean bool) {
        // A null Boolean is stored as is and becomes false when unboxed in executeBindings.
        this.enabled = bool;
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        // This setter fills the value field, which executeBindings reads as the number for the
        // "Other : " row under bit 4.
        this.value = str;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setHint(String str) {
        this.hint = str;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setValue(String str) {
        // This setter fills the label field, which executeBindings reads as the toll-free number
        // under bit 2.
        this.label = str;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone selects every branch of executeBindings, so the bits overwritten here
            // are not needed.
            this.pendingFlags = 32;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
       protected void executeBindings() {
        long flags;
        boolean isTollFreeVisible = false;
        boolean isOtherVisible = false;
        boolean isHintVisible = false;
        Boolean boolean0;
        String tollFreeText;
        String otherText;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs later set a
            // fresh bit and trigger its own pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String tollFree = this.label;
        String otherNo = this.value;
        String hintText = this.hint;
        boolean0 = this.enabled;
        // A null text counts as not empty, so its row stays visible.
        if ((flags & 34) != 0) {
            // For example a toll-free value of "1800" gives "Toll free : 1800" and keeps the row
            // visible, while "" hides the row.
            tollFreeText = "Toll free : " + tollFree;
            isTollFreeVisible = !(tollFree != null && tollFree.isEmpty());
        } else {
            tollFreeText = null;
        }
        if ((flags & 36) != 0) {
            otherText = "Other : " + otherNo;
            isOtherVisible = !(otherNo != null && otherNo.isEmpty());
        } else {
            otherText = null;
        }
        if ((flags & 40) != 0) {
            // An empty hint hides its layout; the hint text is still written to valueView below.
            isHintVisible = !(hintText != null && hintText.isEmpty());
        }
        // A null flag unboxes to false and hides all three extra views; when neither bit 16 nor
        // bit 32 is set, the value stays false and is not used.
        boolean isVisible = (flags & 48) != 0 ? safeUnbox(boolean0) : false;
        if ((flags & 40) != 0) {
            ViewUtils.setVisible(this.hintLayout, isHintVisible);
            TextViewBindingAdapter.setText(this.valueView, hintText);
        }
        if ((flags & 34) != 0) {
                ViewUtils.setVisible(this.tollFreeLayout, isTollFreeVisible);
                TextViewBindingAdapter.setText(this.errorView, tollFreeText);
         }
        if ((flags & 36) != 0) {
               ViewUtils.setVisible(this.otherLayout, isOtherVisible);
               TextViewBindingAdapter.setText(this.labelView, otherText);
         }
        if ((flags & 48) != 0) {
            ViewUtils.setVisible(this.extraLabel, isVisible);
            ViewUtils.setVisible(this.extraImage, isVisible);
            ViewUtils.setVisible(this.extraValue, isVisible);
        }
        // The toolbar's pending bindings run at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted; values arrive only through the typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}
