/*
 * Binds one ProfileModel to a row holding an image, a name line and a value line. setProfile
 * stores the model, sets the dirty bit and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then writes the two texts through ViewUtils.setText. The base class
 * exposes only the image; the two text views are kept as private fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model2.ProfileModel;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/row_name_value, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ProfileImageBindingImpl extends ProfileImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textViewName, 2);
        sViewsWithIds.put(R.id.textViewValue, 3);
    }

    private final ViewDataBinding[] mIncludes;
    private final TextView textViewName;
    private final TextView textViewValue;
    /**
     * Starts at -1 so the first pass passes the 3L mask test. After that only bit 1 is set.
     */
    private long mDirtyFlags = -1L;

    public ProfileImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three id views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        textViewName = (TextView) bindings[2];
        textViewValue = (TextView) bindings[3];
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(ProfileModel profile) {
        this.profile = profile;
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
            // Copies the flags before clearing them, so the test below sees what was dirty when
            // this pass began.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Masks bits 1 and 2. Since only bit 1 is ever set, this is true after any setProfile or
        // invalidateAll.
        if ((dirtyFlags & 3L) != 0) {
            // With a null profile, both texts are left unchanged.
            if (profile != null) {
                // Appends the designation in parentheses only when it is non-null and non-empty.
                // Example: name "A" with designation "B" gives "A (B)", and name "A" with
                // designation "" gives "A".
                ViewUtils.setText(textViewName, profile.getName() + (profile.getDesignation() == null || profile.getDesignation().isEmpty() ? "" : " (" + profile.getDesignation() + ")"));
                ViewUtils.setText(textViewValue, profile.getMobile());
            }
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
