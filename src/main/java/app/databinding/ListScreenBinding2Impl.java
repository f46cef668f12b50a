/*
 * Binds the comment screen: attachment and grid icons, a message input, a bottom sheet, two lists,
 * a send button and an included toolbar. The one bound value is the loading state. setLoading
 * stores it, marks bit 1 dirty and asks for a rebind, and executeBindings then hides itemList
 * while loading. All other views are only exposed through the parent type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_comment, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ListScreenBinding2Impl extends ListScreenBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // A single include, the toolbar, placed in slot 8, the last of the nine slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{8}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are plain views found by id, in the same order as the constructor's casts:
        // two icons, the input, the bottom sheet, two lists and the send button.
        sViewsWithIds.put(R.id.addAttachment, 1);
        sViewsWithIds.put(R.id.gridIcon, 2);
        sViewsWithIds.put(R.id.editTextMessageInput, 3);
        sViewsWithIds.put(R.id.bottomSheet, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.recyclerViewMessages, 6);
        sViewsWithIds.put(R.id.sendMessage, 7);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public ListScreenBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (app.databinding.ToolbarSimpleBackBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Only the toolbar needs invalidation and rebind passes forwarded to it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[8]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Several setLoading calls before the pass runs collapse into one pass, which reads
            // the latest value.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Loading hides itemList with GONE. False and null both show it, so an unset value leaves
        // the list visible.
        itemList.setVisibility(Boolean.TRUE.equals(isLoading) ? View.GONE : View.VISIBLE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
