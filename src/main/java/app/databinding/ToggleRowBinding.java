/*
 * Binds a stage row to three independent variables. setState stores a StageList (bit 0x1),
 * setEnabled a Boolean (0x2) and setVisible a Boolean (0x4), and invalidateAll sets 0x8.
 * executeBindings updates only what changed, because each mask pairs one variable's bit with the
 * full-refresh bit. A new state rewrites the stage number and title texts. Enabled toggles the
 * second divider and visible toggles the first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.StageList;
import app.util.ViewUtils;

public class ToggleRowBinding extends ToggleBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    private final android.widget.LinearLayout llRoot;
    private final View viewDivider1;
    private final android.widget.TextView tvFirst;
    private final View viewDivider2;
    private final android.widget.TextView tvSecond;

    public ToggleRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views, in layout order from root to second text; there are no includes and
        // no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.viewDivider1 = (View) bindings[1];
        this.viewDivider1.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[2];
        this.tvFirst.setTag(null);
        this.viewDivider2 = (View) bindings[3];
        this.viewDivider2.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[4];
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    public void setEnabled(Boolean enabled) {
        // Each setter stores its value first, sets only its own bit under the lock, then notifies
        // its own property id before scheduling a rebind.
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setState(StageList state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        java.lang.String stateStageTitle = null;
        boolean visibleBoolean = false;
        java.lang.String stateStageNo = null;
        int stateStageNoValue = 0;
        StageList state = this.mState;
        Boolean enabled = this.mEnabled;
        Boolean visible = this.mVisible;
        boolean enabledBoolean = false;

        // Mask 0x9 is the state bit plus full refresh. A null state leaves the title null and the
        // stage number 0, which is shown as "0"; stage 3 is shown as "3".
        if ((dirtyFlags & 0x9L) != 0) {
            if (state != null) {
                // read state.stageTitle
                stateStageTitle = state.getStageTitle();
                // read state.stageNo
                stateStageNoValue = state.getStageNo();
            }


            // read state.stageNo.toString()
            stateStageNo = ((stateStageNoValue) + (""));
        }
        // Mask 0xa is the enabled bit plus full refresh. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {


            // read ViewDataBinding.safeUnbox(enabled)
            enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        }
        // Mask 0xc is the visible bit plus full refresh; a null visible also unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {


            // read ViewDataBinding.safeUnbox(visible)
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The visible value drives only the first divider.
            ViewUtils.setViewVisible(this.viewDivider1, visibleBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, stateStageNo);
            TextViewBindingAdapter.setText(this.tvSecond, stateStageTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The enabled value drives the second divider, not the texts.
            ViewUtils.setViewVisible(this.viewDivider2, enabledBoolean);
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
                // Setting only 0x8 still updates all views, since 0x8 is in all three masks; the
                // stored variables are reused as they are.
                dirtyFlags = 0x8L;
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
