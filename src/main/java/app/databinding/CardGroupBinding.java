/*
 * Abstract data-binding base for a route detail layout with three cards, three images and a
 * details LinearLayout. A subclass hands these views to the constructor, which keeps them as
 * public final fields, and implements setItem to bind a RouteDetail.RouteDetailItem to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model3.RouteDetail;

public abstract class CardGroupBinding extends ViewDataBinding {
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout layoutDetails;
    /**
     * Protected so the subclass implementing setItem can keep and read the bound item while
     * binding.
     */
    protected RouteDetail.RouteDetailItem item;

    protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardFirst, CardView cardSecond, CardView cardThird, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout layoutDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutDetails = layoutDetails;
    }

    public abstract void setItem(RouteDetail.RouteDetailItem item);
}
