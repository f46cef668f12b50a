package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.ChallanModel;

/**
 * Base binding for a row split into left and right panels, bound to a ChallanModel.
 */
public abstract class LinearPairBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    protected ChallanModel data;

    protected LinearPairBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Subclasses refresh both panels from the given item.
     */
    public abstract void setData(ChallanModel data);
}
