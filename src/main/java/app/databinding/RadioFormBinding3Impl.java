/*
 * Binds a CompanyProfile to a form of four text inputs, two radio buttons, images and an included
 * toolbar. Construction maps 12 slots, registers the toolbar binding from slot 11 as contained,
 * and invalidates so the first pass runs. setItem sets the one dirty bit and schedules a pass.
 * executeBindings fills the four inputs from the profile, then runs the toolbar's own pending
 * bindings. The radio buttons, images and button are only exposed to the caller; nothing here
 * binds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.CompanyProfile;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_company_profile, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class RadioFormBinding3Impl extends RadioFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0, ten id views at 1 to 10, and the toolbar include found by its
        // tag inside the root at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{11}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.firstInput, 2);
        sViewsWithIds.put(R.id.secondInput, 3);
        sViewsWithIds.put(R.id.thirdInput, 4);
        sViewsWithIds.put(R.id.fourthInput, 5);
        sViewsWithIds.put(R.id.flCompanyProfile, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.picture, 8);
        sViewsWithIds.put(R.id.firstRadio, 9);
        sViewsWithIds.put(R.id.secondRadio, 10);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with all bits set. After the first invalidateAll, only bit 1 is used.
     */
    private long mDirtyFlags = -1L;

    public RadioFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RadioFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatRadioButton) bindings[9]
            , (AppCompatRadioButton) bindings[10]
            , (ToolbarBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The toolbar is the only contained binding, so invalidation, pending checks and passes
        // reach it through this array.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[11]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(CompanyProfile item) {
        // Setting null does not clear the inputs, because the pass below skips them when item is
        // null.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No value is accepted by id; the profile comes in only through setItem.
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
            // Invalidates the toolbar as well, so it also gets a fresh pass.
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The toolbar's pending state is checked only after this binding's own flags are found
            // clear.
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
            // Flags are reset without being read, so every pass refills all four inputs and
            // replaces whatever they held since the last pass.
            mDirtyFlags = 0L;
        }
        // The loaded profile fills the form.
        if (item != null) {
            firstInput.setText(item.getCompanyName());
            secondInput.setText(item.getEmail());
            thirdInput.setText(item.getInstallerName());
            fourthInput.setText(item.getMobile());
        }
        for (ViewDataBinding b : mIncludes) {
            // Runs after the form is filled, so the toolbar's pass always comes last.
            executeBindingsOn(b);
        }
    }

}
