/*
 * Shows a document's title in a row alongside three ImageViews. setItem stores the document and
 * requests a rebind. executeBindings clears the flag and copies the title into the single id-less
 * text view when an item is set. The ImageViews are held only by the parent, and nothing here
 * writes images, so their content comes from the layout or from callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.DocumentUploadModel;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_image_with_name_item, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The document's name goes to the id-less view binding_4.
 */
public class ThreeImageBindingImpl extends ThreeImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFirst, 1);
        sViewsWithIds.put(R.id.imageSecond, 2);
        sViewsWithIds.put(R.id.imageThird, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * A one-element array holding slot 4, the title view.
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public ThreeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three images and one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThreeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Index 4 is the last slot, so the slot count of 5 passed above must stay in step with
        // this.
        texts = new TextView[]{(TextView) bindings[4]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(DocumentUploadModel item) {
        // The item is stored before the flag is raised, so the bind that follows reads the new
        // item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the item can only be set through setItem.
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
        // With a null item the title is not written, and the view keeps its previous text.
        if (item != null) {
            // The title is written on every pass while an item is set, whether or not setItem
            // raised the flag.
            texts[0].setText(item.getTitle());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
