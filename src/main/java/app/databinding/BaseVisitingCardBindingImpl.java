package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MediaAdapter;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_terms_and_condition_upload, written by gen_binding.py in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class BaseVisitingCardBindingImpl extends BaseVisitingCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTc1, 1);
        sViewsWithIds.put(R.id.btnTc2, 2);
        sViewsWithIds.put(R.id.btnTc3, 3);
        sViewsWithIds.put(R.id.btnTc4, 4);
        sViewsWithIds.put(R.id.llTC1Add, 5);
        sViewsWithIds.put(R.id.llTC2Add, 6);
        sViewsWithIds.put(R.id.llTC3Add, 7);
        sViewsWithIds.put(R.id.llTC4Add, 8);
        sViewsWithIds.put(R.id.rvTc1, 9);
        sViewsWithIds.put(R.id.rvTc2, 10);
        sViewsWithIds.put(R.id.rvTc3, 11);
        sViewsWithIds.put(R.id.rvTc4, 12);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public BaseVisitingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BaseVisitingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMediaAdapterTc1(MediaAdapter mediaAdapterTc1) {
        this.mMediaAdapterTc1 = mediaAdapterTc1;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setMediaAdapterTc2(MediaAdapter mediaAdapterTc2) {
        this.mMediaAdapterTc2 = mediaAdapterTc2;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setMediaAdapterTc3(MediaAdapter mediaAdapterTc3) {
        this.mMediaAdapterTc3 = mediaAdapterTc3;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setMediaAdapterTc4(MediaAdapter mediaAdapterTc4) {
        this.mMediaAdapterTc4 = mediaAdapterTc4;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPathTc1(String pathTc1) {
        this.mPathTc1 = pathTc1;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPathTc2(String pathTc2) {
        this.mPathTc2 = pathTc2;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPathTc3(String pathTc3) {
        this.mPathTc3 = pathTc3;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPathTc4(String pathTc4) {
        this.mPathTc4 = pathTc4;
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
        // Each slot lists its document; an empty slot shows its "add" panel instead.
        bindSlot(rvTc1, llTC1Add, mMediaAdapterTc1, mPathTc1);
        bindSlot(rvTc2, llTC2Add, mMediaAdapterTc2, mPathTc2);
        bindSlot(rvTc3, llTC3Add, mMediaAdapterTc3, mPathTc3);
        bindSlot(rvTc4, llTC4Add, mMediaAdapterTc4, mPathTc4);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

    private static void bindSlot(RecyclerView list, View add, MediaAdapter adapter, String path) {
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        boolean empty = path == null || path.isEmpty();
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        add.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

}
