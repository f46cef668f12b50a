/*
 * Concrete data binding for a drawer screen with a title, an avatar image, a notification frame,
 * an option-menu list, and an included side-menu layout inside the NavigationView. Views are
 * mapped once at construction. executeBindings pushes the base class's title and avatar URL to the
 * views according to dirty bits. The included side-menu binding is invalidated, checked and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewUtils;

public class NotificationBinding extends BaseNavigationBinding   {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 3, the NavigationView, contains an included layout whose
        // binding lands in slot 4. The toolbar, the frame and the option list are found by id into
        // slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"layout_naviagation_view"}, new int[]{4}, new int[]{R.layout.layout_naviagation_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frameLayoutNotification, 6);
        sViewsWithIds.put(R.id.recycleOptionMenu, 7);
    }

    @NonNull
    private final ImageView mboundView2;

    public NotificationBinding(@Nullable DataBindingComponent androidDataBindingComponent, @NonNull View root) {
        this(androidDataBindingComponent, root, ViewDataBinding.mapBindings(androidDataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationBinding(DataBindingComponent androidDataBindingComponent, View root, Object[] bindings) {
        // Slot 0 is the DrawerLayout root. Slot 2, an ImageView, is kept here for the avatar,
        // while slot 1 (the title TextView) and the others go to the base class.
        super(androidDataBindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (app.databinding.BaseSideMenuBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.drawer.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navView.setTag(null);
        // Marks the side-menu binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.sideMenu);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long pendingFlags = -1L;
    
    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String title = this.title;
        String avatarUrl = this.avatarUrl;

        long dirtyFlags = pendingFlags;

        // Mask 0xc covers bits 0x4 and 0x8, and 0xa covers 0x2 and 0x8. invalidateAll sets 0x8, so
        // a full invalidation reloads both views. Otherwise the avatar reloads only on 0x4 and the
        // title only on 0x2.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.loadImage(mboundView2,  avatarUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The included binding runs after this binding's own updates, in the same pass.
        executeBindingsOn(sideMenu);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.pendingFlags != 0) {
                    return true;
                }
        }
        // Pending work in the side menu also counts, so this binding is not reported settled while
        // its child still has bits set.
        if (sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 8;
        }
        // The side menu is invalidated too, so a full refresh reaches it as well.
        sideMenu.invalidateAll();
        requestRebind();
    }

}
