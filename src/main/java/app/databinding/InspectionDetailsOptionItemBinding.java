/*
 * Holds a section-name text and a status image for one inspection section, plus the
 * InspectionStatus they show. Subclasses store the status through setModel and fill the two views
 * from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model3.InspectionDetailsResponse.InspectionStatus;

/**
 * Row of the inspection hub: a section name and whether the section is complete.
 */
public abstract class InspectionDetailsOptionItemBinding extends ViewDataBinding {
    public final TextView tvName;
    public final ImageView imgStatus;
    /**
     * Protected so that a subclass can read it during its bind.
     */
    protected InspectionStatus model;

    protected InspectionDetailsOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, ImageView imgStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.imgStatus = imgStatus;
    }

    public abstract void setModel(InspectionStatus model);
}
