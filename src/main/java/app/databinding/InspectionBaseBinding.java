/*
 * Holds the views of one serial-number entry: a name text, a barcode image and an inspected mark.
 * It also holds the Milestone and barcode string for that entry. Subclasses supply the two
 * setters, and the protected fields give them a place to keep the values those setters receive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Milestone;

/** One serial-number entry of a milestone (row_serial_number_list_item, InspectionBinding): name, barcode, photo and inspected mark. */
public abstract class InspectionBaseBinding extends ViewDataBinding {
    public final ImageView ivBarcodeImage;
    public final ImageView ivIsInspected;
    public final TextView nameView;
    protected Milestone milestone;
    protected String barcode;

    protected InspectionBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBarcodeImage, ImageView ivIsInspected, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBarcodeImage = ivBarcodeImage;
        this.ivIsInspected = ivIsInspected;
        this.nameView = nameView;
    }

    public abstract void setMilestone(Milestone milestone);

    public abstract void setBarcode(String barcode);
}
