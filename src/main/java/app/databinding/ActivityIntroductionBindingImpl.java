/*
 * Finds the intro screen's three views in one pass over the inflated layout and hands them to the
 * base binding. A single dirty bit marks whether a rebind is pending. The public constructor calls
 * mapBindings to fill a four-slot array. The private one casts the slots, clears the root's tag,
 * records itself on the root and calls invalidateAll, so a first rebind is always requested. There
 * are no included layouts and no bound expressions, so executeBindings only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.suryatechsolar.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for layout/activity_introduction, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // the root, so the three ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dotsIndicator, 1);
        sViewsWithIds.put(R.id.pagerIntro, 2);
        sViewsWithIds.put(R.id.txtGetStarted, 3);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * Starts as -1, with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DotsIndicator) bindings[1]
            , (ViewPager) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Empty, so the loops over included bindings in this class never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean visible) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers false for every id, so no variable can be set by id.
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
        // True from construction until the first executeBindings; with no includes, only the bit
        // decides.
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
