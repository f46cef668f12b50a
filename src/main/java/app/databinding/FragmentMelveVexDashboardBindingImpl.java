/*
 * Creates the dashboard binding from a twelve-slot array, with the root at 0 and eleven views
 * found by id, and no includes. setGreeting stores the text, sets the single dirty bit and
 * requests a rebind. executeBindings clears the bit and copies greeting into greetingText, the
 * only view it changes. The lifecycle methods keep the include loops, but mIncludes is empty, so
 * pending state depends on the dirty bit alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/fragment_eco_fy_dashboard, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class FragmentMelveVexDashboardBindingImpl extends FragmentMelveVexDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags; only the id map below is used.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.greetingText, 1);
        sViewsWithIds.put(R.id.profileButton, 2);
        sViewsWithIds.put(R.id.mainMenuRecycler, 3);
        sViewsWithIds.put(R.id.secondMenuRecycler, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.generationTypeText, 6);
        sViewsWithIds.put(R.id.dateLabel, 7);
        sViewsWithIds.put(R.id.unitLabel, 8);
        sViewsWithIds.put(R.id.periodLabel, 9);
        sViewsWithIds.put(R.id.lineChart, 10);
        sViewsWithIds.put(R.id.barChart, 11);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public FragmentMelveVexDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 for the root and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMelveVexDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LineChart) bindings[10]
            , (BarChart) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Empty, so the include loops in this class never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // Schedules the first bind, which writes the still-null greeting into greetingText.
        invalidateAll();
    }

    @Override
    public void setGreeting(String greeting) {
        this.greeting = greeting;
        synchronized (this) {
            // ORs in bit 1; since it is the only bit, this marks the whole layout dirty.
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
                // With no includes, a non-zero flag is the only reason to report pending work.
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
            // Cleared before the view is written, so a greeting set during the bind triggers
            // another bind.
            mDirtyFlags = 0L;
        }
        greetingText.setText(greeting);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
