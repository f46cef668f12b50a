/*
 * Binds the main drawer screen: the drawer root, a bottom app bar and bottom navigation, a
 * floating button, a fragment container and a navigation view. It also holds two included bindings
 * and one unnamed text view. Ten slots are mapped, and the two includes sit in different parents:
 * one inside the navigation view and one inside a content column. The only bound value is the
 * badge text. setBadgeText stores it, the next pass writes it into the greeting view, and every
 * pass then forwards to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_main_basic_user, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class MainDrawerBindingImpl extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root is 0, the ids are 1 to 4, the navigation view is 5, its include is
        // 6, the toolbar include is 7, the content column is 8 and the greeting view is 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the toolbar sits in the content column (slot 8), the side menu inside the NavigationView (slot 5)
        sIncludes.setIncludes(5, new String[]{"layout_naviagation_view"}, new int[]{6}, new int[]{R.layout.layout_naviagation_view});
        // The first argument is the slot of the parent view that holds the include. That is why
        // the content column at slot 8 must itself be a mapped slot even though it has no id.
        sIncludes.setIncludes(8, new String[]{"toolbar_main_landing"}, new int[]{7}, new int[]{R.layout.toolbar_main_landing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomAppBar, 1);
        sViewsWithIds.put(R.id.bottomNav, 2);
        sViewsWithIds.put(R.id.fabQuickLink, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;
    // The greeting with the user's name under the toolbar, a view the layout binds without an id.
    private final TextView greetingText;
    private String mBadgeText;

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The DrawerLayout is the root in slot 0. The two includes are handed to the parent as its
        // side-menu binding and header binding.
        super(bindingComponent, root, 0
            , (BottomAppBar) bindings[1]
            , (BottomNavigationView) bindings[2]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (NavigationView) bindings[5]
            , (BaseSideMenuBinding) bindings[6]
            , (NavHeaderBinding) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[8]).setTag(null);
        // Slot 9 is kept in this class rather than in the parent, since only this class writes to
        // it.
        greetingText = (TextView) bindings[9];
        greetingText.setTag(null);
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[6], (ViewDataBinding) bindings[7]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitleText(String titleText) {
    }

    @Override
    public void setSubtitleText(String subtitleText) {
    }

    @Override
    public void setBadgeText(String badgeText) {
        // Stores the text and marks bit 1. The greeting view updates on the next pass.
        this.mBadgeText = badgeText;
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
            // Cleared first, so a setBadgeText call during the pass schedules another pass.
            mDirtyFlags = 0L;
        }
        // Runs on every pass regardless of the flag. An invalidateAll alone therefore rewrites the
        // greeting from the last stored badge text, which is null until setBadgeText is called.
        ViewUtils.setText(greetingText, mBadgeText);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
