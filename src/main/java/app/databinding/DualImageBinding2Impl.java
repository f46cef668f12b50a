/*
 * Shows one drawing row. The second image shows the drawing's picture, or a fixed icon when the
 * url ends in ".pdf", and a text view shows its date and time. setModel stores the DrawingModel,
 * marks bit 0 dirty and asks for a rebind. executeBindings clears the flags and then redraws from
 * the model whenever one is set, without checking which bit was dirty. The first image is handed
 * to the base class and not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.DrawingModel;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_drawing_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DualImageBinding2Impl extends DualImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.txtDateTime, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView txtDateTime;
    private long mDirtyFlags = -1L;

    public DualImageBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus first, second and txtDateTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DualImageBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Slot 3 is kept in this class only; executeBindings is its one user.
        txtDateTime = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(DrawingModel model) {
        this.model = model;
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
        // Every bind redraws whenever a model is set, because the dirty bits are not read here;
        // this includes the first bind queued by the constructor.
        if (model != null) {
            // a document (pdf) has no picture of its own: the drawings icon stands for it
            if (model.getUrl().endsWith(".pdf")) {
                // endsWith is case-sensitive, so a url ending in ".PDF" goes to loadImage instead
                // of this branch.
                second.setImageResource(R.drawable.ic_drawings);
            } else {
                ViewUtils.loadImage(second, model.getUrl());
            }
            // The date is written in both branches, whether a picture or the icon is shown.
            ViewUtils.setText(txtDateTime, model.getDatetime());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
