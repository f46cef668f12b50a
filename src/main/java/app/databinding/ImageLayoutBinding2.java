/*
 * Abstract data-binding base for a procurement row with two ImageViews and a LinearLayout; the
 * constructor keeps the views a subclass passes in, and setItem is left to that subclass to bind a
 * ProcurementListResponse.ProcurementModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model3.ProcurementListResponse;

public abstract class ImageLayoutBinding2 extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout layout;
    /**
     * Protected so the implementing subclass can read it during binding.
     */
    protected ProcurementListResponse.ProcurementModel item;

    protected ImageLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layout = layout;
    }

    public abstract void setItem(ProcurementListResponse.ProcurementModel item);
}
