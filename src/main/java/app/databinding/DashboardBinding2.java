package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import datalogger.DataLoggerItem;

/**
 * Abstract binding for a dashboard summary card. It exposes the card, a title text, an avatar, an
 * icon and five value texts, and binds a DataLoggerItem through the abstract setSummary. The
 * constructor takes fifteen views in a fixed order from a subclass and keeps nine of them as
 * fields.
 */
public abstract class DashboardBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardSummary;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;
    @NonNull
    public final TextView valueFive;
    /**
     * Summary item given to setSummary. It is null until a subclass assigns it.
     */
    protected DataLoggerItem mSummary;

    /**
     * Parameters are positional: each value text gets its meaning only from its place in this
     * list, so valueOne to valueFive must be passed in this order.
     */
    protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView allocation
        , CardView progress
        , CardView cardSummary
        , TextView subtitleText
        , ShapeableImageView avatar
        , ImageView icon
        , LinearLayout layoutUsers
        , TextView captionUsers
        , TextView valueOne
        , TextView valueTwo
        , TextView captionProgress
        , TextView valueThree
        , TextView captionExpenditure
        , TextView valueFour
        , TextView valueFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSummary = cardSummary;
        // titleText is taken from the fourth view argument, the one named subtitleText.
        this.titleText = subtitleText;
        this.avatar = avatar;
        this.icon = icon;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }
    public abstract void setSummary(@Nullable DataLoggerItem Summary);
}
