/*
 * Fills a row from a DetailModel: the name goes into one text view and the company, address, city
 * and rating into another. The model's selected state goes onto the checkbox view. setModel stores
 * the model and sets bit 1. The next executeBindings copies the flags, clears them and rebinds if
 * either of the two low bits is set. The name and detail TextViews are kept in this class, while
 * the three ImageViews go to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.DetailModel;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_installer_item_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ThreeIconBindingImpl extends ThreeIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.thirdIcon, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.textViewDetail, 5);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Held here rather than passed to the parent, so only executeBindings writes these two views.
     */
    private final TextView textViewName;
    private final TextView textViewDetail;
    private long mDirtyFlags = -1L;

    public ThreeIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three ImageViews and two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ThreeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        textViewName = (TextView) bindings[4];
        textViewDetail = (TextView) bindings[5];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(DetailModel model) {
        // Sets bit 1, which falls within the mask of 3 tested in executeBindings, so every
        // setModel leads to a rebind.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the model can only be set through setModel.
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
            // The flags are copied before they are cleared. A setModel arriving during the bind
            // then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            // With a null model nothing is written, so the views keep whatever they last showed.
            if (model != null) {
                ViewUtils.setText(textViewName, model.getName());
                // For company "Co", address "1 Main St", city "Town" and rating 4, this gives
                // "Co\n1 Main St Town\nRating: 4". A null part appears as "null" through string
                // concatenation.
                ViewUtils.setText(textViewDetail, model.getCompanyName() + "\n" + model.getAddress() + " " + model.getCity() + "\nRating: " + model.getRating());
                // Sets the view's selected state, not a checked state, and only while a model is
                // present.
                checkbox.setSelected(model.isSelected());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
