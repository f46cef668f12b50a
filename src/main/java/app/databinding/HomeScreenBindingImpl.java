package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Enquiry;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_e_market_place_enquiry_history, written by gen_binding.py in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class HomeScreenBindingImpl extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_no_data_found", "toolbar_simple_back"}, new int[]{11, 25}, new int[]{R.layout.layout_no_data_found, R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.editButton, 4);
        sViewsWithIds.put(R.id.deleteButton, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.refreshButton, 7);
        sViewsWithIds.put(R.id.searchButton, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
        sViewsWithIds.put(R.id.helpButton, 10);
        sViewsWithIds.put(R.id.contentScroll, 12);
        sViewsWithIds.put(R.id.listTop, 13);
        sViewsWithIds.put(R.id.listBottom, 14);
        sViewsWithIds.put(R.id.listLeft, 15);
        sViewsWithIds.put(R.id.listRight, 16);
        sViewsWithIds.put(R.id.listRecent, 17);
        sViewsWithIds.put(R.id.listFavorites, 18);
        sViewsWithIds.put(R.id.listHistory, 19);
        sViewsWithIds.put(R.id.listPinned, 20);
        sViewsWithIds.put(R.id.listArchived, 21);
        sViewsWithIds.put(R.id.listDrafts, 22);
        sViewsWithIds.put(R.id.listShared, 23);
        sViewsWithIds.put(R.id.listOffline, 24);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (HeaderIncludeBinding) bindings[11]
            , (NestedScrollView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (ToolbarBinding) bindings[25]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[11], (ViewDataBinding) bindings[25]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(Enquiry viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowFooter(Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowBanner(Boolean showBanner) {
        this.showBanner = showBanner;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowMenu(Boolean showMenu) {
        this.showMenu = showMenu;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowDivider(Boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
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
