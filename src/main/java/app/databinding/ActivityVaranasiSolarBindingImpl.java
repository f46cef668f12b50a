/*
 * Concrete binding for the home screen. The drawer is the root, the fragment container is found by
 * id, and two included layouts are inflated as nested bindings inside the navigation view and the
 * content column. Those nested bindings are held in mIncludes. invalidateAll, hasPendingBindings
 * and executeBindings forward to each of them, so a rebind here also runs theirs. This binding
 * writes no view of its own; a pass only clears its flags and then executes the two nested
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.navigation.NavigationView;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_varanasi_solar, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityVaranasiSolarBindingImpl extends ActivityVaranasiSolarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root drawer, 1 fragment container, 2 navigation view, 3 side menu binding,
        // 4 toolbar binding, 5 the content column that holds the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // the toolbar sits in the content column (slot 5), the side menu inside the NavigationView (slot 2)
        sIncludes.setIncludes(2, new String[]{"layout_naviagation_view"}, new int[]{3}, new int[]{R.layout.layout_naviagation_view});
        sIncludes.setIncludes(5, new String[]{"toolbar_main_landing"}, new int[]{4}, new int[]{R.layout.toolbar_main_landing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVaranasiSolarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 3 and 4 with the included bindings by tag and slot 1 with the
        // fragment container by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVaranasiSolarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (FragmentContainerView) bindings[1]
            , (NavigationView) bindings[2]
            , (BaseSideMenuBinding) bindings[3]
            , (NavHeaderBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Slots 3 and 4 are included bindings; setContainedBinding ties them to this binding, and
        // the same array drives the forwarding in the methods below.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[3], (ViewDataBinding) bindings[4]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserImage(String userImage) {
        this.userImage = userImage;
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
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
