/*
 * Fills the received-documents binding from an eight-slot array that mapBindings builds from the
 * view ids and the one include, then keeps a single dirty bit. setLoading stores the value, sets
 * the bit and requests a rebind. executeBindings clears the bit, sets the progress bar's
 * visibility from loading and then rebinds the included no-data layout. invalidateAll and
 * hasPendingBindings also reach into that include, so a pending change there counts as pending
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_document_received, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FragmentDocumentReceivedBindingImpl extends FragmentDocumentReceivedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, views at 1 to 4, 6 and 7, and the "layout_no_data_found"
        // include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found"}, new int[]{5}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMessage, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.cardViewSearchProject, 3);
        sViewsWithIds.put(R.id.edtProjectName, 4);
        sViewsWithIds.put(R.id.resultList, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FragmentDocumentReceivedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (CardView) bindings[3]
            , (AutoCompleteTextView) bindings[4]
            , (ExpandableContentBinding) bindings[5]
            , (RecyclerView) bindings[6]
            , (ProgressBar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Only slot 5 holds a binding; the other slots are plain views and need no cascading.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[5]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the progress bar starts hidden
        // while loading is still null.
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // OR keeps any earlier dirty bit; one bit covers the whole layout, so any change
            // rebinds everything.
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
        // Boolean.TRUE.equals treats null like false: setLoading(null) and setLoading(false) both
        // give GONE, and setLoading(true) gives VISIBLE.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
