/*
 * Binds a list screen made of a toolbar include, two further includes, a pay bar and a few views,
 * driven by three variables. mapBindings fills ten slots: views by id at 1, 2, 3, 6 and 7,
 * includes at 4, 5 and 8, and the pay bar at 9, which has no id and is found through its binding
 * tag. Each setter sets the one dirty bit and asks for a rebind. executeBindings then sets the
 * visibility of the content include and the pay bar, writes the total text and rebinds all three
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_payment_request, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * enabled (a page is loading) shows the progress foot, visible the pay bar (binding_9), title its total.
 */
public class FragmentListBindingImpl extends FragmentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Tags and indices pair up by position: toolbar_simple_back goes to slot 8,
        // layout_no_data_found to 4 and layout_load_more_progress_bar to 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_no_data_found", "layout_load_more_progress_bar"}, new int[]{8, 4, 5}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_no_data_found, R.layout.layout_load_more_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPayNow, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.imageViewTransactionInfo, 3);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Held privately; binding only toggles its visibility from visible.
     */
    private final View payBar;
    private long mDirtyFlags = -1L;

    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (HeaderIncludeBinding) bindings[4]
            , (ContentIncludeBinding) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (ToolbarBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        payBar = (View) bindings[9];
        // Clears the binding tag on the view once it has been captured, as is done for the root.
        payBar.setTag(null);
        // The includes at slots 4, 5 and 8, each reached by invalidateAll, hasPendingBindings and
        // executeBindings.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5], (ViewDataBinding) bindings[8]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // A shared single bit, so any of the three setters rebinds the whole layout.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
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
        // Only Boolean.TRUE shows the content include's root; false or null hides it.
        content.getRoot().setVisibility(Boolean.TRUE.equals(enabled) ? View.VISIBLE : View.GONE);
        payBar.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        // A null or empty title clears the text; otherwise the title gets a prefix, so "1250"
        // reads "Total: 1250".
        textView.setText(title == null || title.isEmpty() ? "" : "Total: " + title);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
