/*
 * Binds the conversation layout. It finds five views by id and the included back toolbar by tag,
 * and turns the visible flag into the media list's visibility. setVisible stores the value, marks
 * the dirty bit and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and applies the value. The toolbar binding is registered as contained, so invalidation,
 * pending checks and execution all pass down to it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_recent_complain_history, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityRecentComplainHistoryBindingImpl extends ActivityRecentComplainHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, at index 0, includes toolbar_simple_back; its binding lands in slot 6, after
        // the five id-mapped views, which gives the seven slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{6}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAttachment, 1);
        sViewsWithIds.put(R.id.editTextMessageInput, 2);
        sViewsWithIds.put(R.id.recyclerViewMedia, 3);
        sViewsWithIds.put(R.id.recyclerViewMessages, 4);
        sViewsWithIds.put(R.id.sendMessage, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ActivityRecentComplainHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRecentComplainHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[5]
            , (ToolbarSimpleBackBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding from slot 6 is the only include; setContainedBinding registers this
        // binding as its container.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[6]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // OR keeps any bit already set by invalidateAll; bit 1 is the only one used.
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
            // Copying, then clearing under the lock, lets a setter that runs during the pass set
            // the bit again and get another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 covers bit 1, which both setVisible and invalidateAll set, so the media list is
        // updated on either.
        if ((dirtyFlags & 3L) != 0) {
            // Example: setVisible(true) gives !true, which is false, so the list is hidden;
            // setVisible(null) or setVisible(false) gives true, so it shows.
            ViewUtils.setVisible(recyclerViewMedia, !Boolean.TRUE.equals(visible));
        }
        // The included toolbar is bound after this layout's own view.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
