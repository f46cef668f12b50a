/*
 * Wraps an inflated bottom sheet view tree in a binding that exposes its nineteen id'd views as
 * typed fields. The public constructor asks mapBindings to walk the tree and fill a twenty-slot
 * array. It then hands that array to the private constructor, which casts each slot into the
 * superclass fields. One dirty bit ties invalidateAll, hasPendingBindings and executeBindings
 * together; since the layout has no variables, observed fields or includes, a rebind only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_work_area_setting, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class SurveyFormBindingImpl extends SurveyFormBinding {

    /**
     * Null because the layout embeds no other layouts, so mapBindings has no include tags to
     * resolve and mIncludes stays empty.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 19, which is why 20
        // is passed as the array size, e.g. R.id.edtOffset lands in slot 6 and is cast to EditText
        // as the sixth argument after the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 1);
        sViewsWithIds.put(R.id.edtAzimuthAngel, 2);
        sViewsWithIds.put(R.id.edtGridDistance, 3);
        sViewsWithIds.put(R.id.edtNumberOfPanelX, 4);
        sViewsWithIds.put(R.id.edtNumberOfPanelY, 5);
        sViewsWithIds.put(R.id.edtOffset, 6);
        sViewsWithIds.put(R.id.edtPanelHeight, 7);
        sViewsWithIds.put(R.id.edtPanelTilt, 8);
        sViewsWithIds.put(R.id.edtPanelWidth, 9);
        sViewsWithIds.put(R.id.edtPitchDistance, 10);
        sViewsWithIds.put(R.id.edtTotalPanelCount, 11);
        sViewsWithIds.put(R.id.edtWpPerPanel, 12);
        sViewsWithIds.put(R.id.imgSetPitchDistance, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.radioHorizontal, 15);
        sViewsWithIds.put(R.id.radioVertical, 16);
        sViewsWithIds.put(R.id.txtRefresh, 17);
        sViewsWithIds.put(R.id.txtSuggestedPitch, 18);
        sViewsWithIds.put(R.id.txtTotalCapacity, 19);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll; bit 1 is the only bit set after that.
     */
    private long mDirtyFlags = -1L;

    public SurveyFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SurveyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (ImageView) bindings[13]
            , (RadioGroup) bindings[14]
            , (AppCompatRadioButton) bindings[15]
            , (AppCompatRadioButton) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Empty, so the containment, invalidation, pending and execute loops in this class all do
        // nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports the variable id as unknown, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial all-ones value with the single bit
            // the other methods test.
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
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
