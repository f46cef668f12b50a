/*
 * Builds the pitch-distance sheet binding from an inflated root. A static id table maps each view
 * id to a slot, and mapBindings walks the tree to fill an eight-slot array. The private
 * constructor then casts slots 1 to 7 into the superclass fields. The binding declares no
 * variables and includes no layouts, so a rebind pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/bottomsheet_pitch_distance, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class BottomsheetPitchDistanceBindingImpl extends BottomsheetPitchDistanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the constructor's casts. Slot 0 is kept for the root, so the
        // array size is one more than the highest id slot: 7 + 1 = 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pitchDistanceInput, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.imageViewRefresh, 3);
        sViewsWithIds.put(R.id.imgSetPitchDistance, 4);
        sViewsWithIds.put(R.id.buttonSubmit, 5);
        sViewsWithIds.put(R.id.suggestionLayout, 6);
        sViewsWithIds.put(R.id.suggestionText, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass;
     * invalidateAll then narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetPitchDistanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomsheetPitchDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // There are no includes, so this loop and the ones below over this empty array do nothing.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // setRootTag links the root view to this binding so the binding can be found from the
        // view; invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
