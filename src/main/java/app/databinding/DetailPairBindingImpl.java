/*
 * Fills a row for one connected installer from a DetailModel: a name, a four-line detail block and
 * a logo image. setDetailModel stores the model, sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. Only when bit 0 was set and a
 * model is present does it write the texts through ViewUtils and load the logo. Slots 1 to 3 go to
 * the base class, while extraImage and the two text views are also kept here for the bind step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.DetailModel;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_connected_installer_item_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailPairBindingImpl extends DetailPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLeft, 1);
        sViewsWithIds.put(R.id.imageRight, 2);
        sViewsWithIds.put(R.id.extraImage, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.textViewDetail, 5);
    }

    private final ViewDataBinding[] mIncludes;
    private final ImageView extraImage;
    private final TextView textViewName;
    private final TextView textViewDetail;
    private long mDirtyFlags = -1L;

    public DetailPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Slot 3 goes both to the base and to this field, so the logo load in executeBindings
        // reaches the same ImageView the base exposes.
        extraImage = (ImageView) bindings[3];
        textViewName = (TextView) bindings[4];
        textViewDetail = (TextView) bindings[5];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Leaves bit 0 set, so the first bind fills the row if a model was set by then.
        invalidateAll();
    }

    @Override
    public void setDetailModel(DetailModel detailModel) {
        this.detailModel = detailModel;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied before they are cleared. A setDetailModel call made during this
            // bind then sets the bit again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With no model the views keep whatever they showed before; nothing is cleared.
        if ((dirtyFlags & 1L) != 0 && detailModel != null) {
            ViewUtils.setText(textViewName, detailModel.getName());
            // A null or empty distance adds nothing. Otherwise two spaces are put before it, so a
            // rating of 5 and a distance of "4.2 km" end the last line as "Rating: 5  4.2 km".
            String distance = detailModel.getDistance() == null || detailModel.getDistance().isEmpty() ? "" : "  " + detailModel.getDistance();
            // Builds four lines: company; mobile and email; address, city and state; then the
            // rating. Any other getter that returns null is written as the text "null" by string
            // concatenation.
            ViewUtils.setText(textViewDetail, detailModel.getCompanyName() + "\n" + detailModel.getMobile() + "  " + detailModel.getEmail()
                    + "\n" + detailModel.getAddress() + ", " + detailModel.getCity() + ", " + detailModel.getState()
                    + "\nRating: " + detailModel.getRating() + distance);
            ViewUtils.loadImage(extraImage, detailModel.getLogo());
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
