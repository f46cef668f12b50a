/*
 * Maps the views of a map screen used for drawing areas: a search card, floating buttons and a
 * floating menu, a centre image, two recycler views, four text views and an included toolbar. No
 * variables exist, so the binding only supplies typed fields. executeBindings clears the flag and
 * runs the toolbar binding. Two different floating action button classes are mixed, so each slot's
 * cast must match its view type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_get_area_map, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FabMenuBindingImpl extends FabMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, twelve id-mapped views, and the toolbar include at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout is inflated from the root (index 0) into slot 9, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{9}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewSearchPlaces, 1);
        sViewsWithIds.put(R.id.fabDrawArea, 2);
        sViewsWithIds.put(R.id.fabDrawDistance, 3);
        sViewsWithIds.put(R.id.fabMenu, 4);
        // fabSaveArea is a material FloatingActionButton, unlike slots 2 and 3, which use the
        // other imported FAB class. A cast that does not match the view throws ClassCastException
        // during construction.
        sViewsWithIds.put(R.id.fabSaveArea, 5);
        sViewsWithIds.put(R.id.imgCenterPoint, 6);
        sViewsWithIds.put(R.id.recyclePhotos, 7);
        sViewsWithIds.put(R.id.recycleExtraOption, 8);
        // Numbering resumes at 10 after the include's slot 9.
        sViewsWithIds.put(R.id.txtArea, 10);
        sViewsWithIds.put(R.id.txtDrawType, 11);
        sViewsWithIds.put(R.id.txtAreaInMeter, 12);
        sViewsWithIds.put(R.id.txtAreaInFeet, 13);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FabMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FabMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionMenu) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ToolbarBinding) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only child tracked for invalidation and execution.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[9]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Runs last, after the include is registered, so the toolbar binding is invalidated too.
        invalidateAll();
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
            // Nonzero means a pass is owed; otherwise the toolbar binding decides.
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
            // Nothing of this binding's own is written; the pass only runs the toolbar binding.
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
