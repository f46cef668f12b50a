/*
 * Abstract binding for the tracked-application screen. It holds the two comment buttons and the
 * two lists, plus the detail model, two adapters and two visibility flags. A subclass turns those
 * values into view state. Screens call the setters, and the subclass decides when each value
 * reaches its view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrackAppMessageAdapter;
import app.adapter.TrackStatusAdapter;
import app.model.TrackApplicationDetail;

/**
 * A tracked application (activity_track_application_detail): its info, stage list, responses and
 * the two comment buttons, shown only when there is something to show.
 */
public abstract class TrackApplicationDetailBinding extends ViewDataBinding {
    public final Button btnViewAll;
    public final Button btnViewLastComment;
    public final RecyclerView rvResponses;
    public final RecyclerView rvStatus;
    protected TrackApplicationDetail info;
    /**
     * Holds a TrackAppMessageAdapter, which the implementation sets as rvResponses' adapter.
     */
    protected TrackAppMessageAdapter responseListener;
    protected TrackStatusAdapter statusAdapter;
    /**
     * Both flags default to false, so both buttons stay hidden until a screen sets them.
     */
    protected boolean hasComments;
    protected boolean hasLastComment;

    protected TrackApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnViewAll, Button btnViewLastComment, RecyclerView rvResponses, RecyclerView rvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewAll = btnViewAll;
        this.btnViewLastComment = btnViewLastComment;
        this.rvResponses = rvResponses;
        this.rvStatus = rvStatus;
    }

    public abstract void setInfo(TrackApplicationDetail info);

    public abstract void setResponseListener(TrackAppMessageAdapter responseListener);

    public abstract void setStatusAdapter(TrackStatusAdapter statusAdapter);

    public abstract void setHasComments(boolean hasComments);

    public abstract void setHasLastComment(boolean hasLastComment);
}
