package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

/**
 * Concrete binding for an editable field whose enabled state and text are bound separately.
 */
public class EditTextItemBinding extends EditTextBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout layout;

    public EditTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the outer layout, slot 1 is the edit text and slot 2 is the card container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (EditText) bindings[1]
                );
        this.container.setTag(null);
        this.edtEmailAddress.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any pending data-driven bindings from the last {@link #executePendingBindings()}.
     * This can be used to force the bound layout to run the full binding process again during the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Three bits are in use: 0x1 for the text, 0x2 for the enabled flag and 0x4 for
                // invalidate-all; the value 4 sets only the last.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setTextValue(@Nullable java.lang.String TextValue) {
        this.textValue = TextValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 24 is for the text value, and 122 is for the enabled flag.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Evaluates pending bindings, if any. Dirty flags are first copied to readable fields, such that
     * changes made to data-bound values during the actual dispatch of data bindings (such as by two-
     * way data binding) do not interfere with the intended flow of data binding logic.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textValue = this.textValue;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        boolean enabledFlagBoolean = false;

        // The mask 0x6 covers the enabled bit and invalidate-all; safeUnbox turns a null flag into
        // false, which disables the container.
        if ((dirtyFlags & 0x6L) != 0) {
                enabledFlagBoolean = ViewDataBinding.safeUnbox(enabledFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setEnabled(this.container, enabledFlagBoolean);
        }
        // The mask 0x5 covers the text bit and invalidate-all, so the text is set again only when
        // it changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.edtEmailAddress, textValue);
        }
    }

    /**
     * Returns true if any field represented by a variable has changed, or the layout was recently
     * bound. Otherwise, returns false, guaranteeing that the data displayed by this layout is
     * accurate.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
