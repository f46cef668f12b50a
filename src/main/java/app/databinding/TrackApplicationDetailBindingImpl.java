/*
 * Concrete binding for the tracked-application screen. mapBindings fills seven slots: the root at
 * 0, the two buttons and two lists at 1 to 4, and two text views without ids at 5 and 6, gathered
 * into an array. Each of the five setters stores its value, raises the one dirty bit and requests
 * a rebind. executeBindings rewrites the bound views from the stored values. The texts change only
 * when an info model is present, while adapters and button visibility are applied on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.TrackAppMessageAdapter;
import app.adapter.TrackStatusAdapter;
import app.model.TrackApplicationDetail;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_track_application_detail, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 * The consumer name and application id go to the id-less views binding_5 and binding_6; the adapters and comment flags to their views.
 */
public class TrackApplicationDetailBindingImpl extends TrackApplicationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnViewAll, 1);
        sViewsWithIds.put(R.id.btnViewLastComment, 2);
        sViewsWithIds.put(R.id.rvResponses, 3);
        sViewsWithIds.put(R.id.rvStatus, 4);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * texts[0] shows the consumer name and texts[1] the application line, in the order of slots 5
     * and 6.
     */
    private final TextView[] texts;
    private long mDirtyFlags = -1L;

    public TrackApplicationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, four views with ids and two text views without.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrackApplicationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        texts = new TextView[]{(TextView) bindings[5], (TextView) bindings[6]};
        for (TextView t : texts) {
            t.setTag(null);
        }
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        // This first pass runs with nothing set: both adapters null and both buttons GONE.
        invalidateAll();
    }

    @Override
    public void setInfo(TrackApplicationDetail info) {
        this.info = info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setResponseListener(TrackAppMessageAdapter responseListener) {
        this.responseListener = responseListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setStatusAdapter(TrackStatusAdapter statusAdapter) {
        this.statusAdapter = statusAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasComments(boolean hasComments) {
        this.hasComments = hasComments;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasLastComment(boolean hasLastComment) {
        this.hasLastComment = hasLastComment;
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
            // The flags aren't read first: every setter raises the same bit, so each pass applies
            // all values.
            mDirtyFlags = 0L;
        }
        // With a null info, the two texts keep what they showed last.
        if (info != null) {
            texts[0].setText(info.getConsumerName());
            // The id is appended to a fixed label, so an id of 1042 shows as "Application: 1042".
            texts[1].setText("Application: " + info.getApplicationId());
        }
        // The adapter is set on every pass, so each list always holds the current adapter. A null
        // adapter leaves the list with none.
        rvStatus.setAdapter(statusAdapter);
        rvResponses.setAdapter(responseListener);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        btnViewAll.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        btnViewLastComment.setVisibility(hasLastComment ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
