/*
 * Stores the scanned-serial screen's views for three sections as final fields. Each section has a
 * container layout, a title row, a down-arrow image and a list. The fields come in groups of
 * three: one, two and three; title, title2 and title3; arrow, arrow2 and arrow3. The subclass
 * passes them in that order, as slots 1 to 12. Nothing is bound from variables, so any showing,
 * hiding or filling of a section is done outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Scanned serial numbers of a project (activity_scanned_barcode): module, inverter and other sections, each a header, a title row and a list. */
public abstract class ActivityScannedBarcodeBinding extends ViewDataBinding {
    /**
     * Filled from the view with id llModuleMain; layoutTwo and layoutThree come from
     * llInverterMain and llOtherMain, so look up those ids, not the field names, in the layout.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout llSerialNoTitle;
    public final LinearLayout llSerialNoTitle2;
    public final LinearLayout llSerialNoTitle3;
    public final ImageView imgViewDownArrow;
    public final ImageView imgViewDownArrow2;
    public final ImageView imgViewDownArrow3;
    public final RecyclerView rvModule;
    public final RecyclerView rvInverter;
    public final RecyclerView rvOther;

    /**
     * Parameters of the same type can be swapped and still compile, so their order must stay in
     * step with the slots the subclass passes.
     */
    protected ActivityScannedBarcodeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout llSerialNoTitle, LinearLayout llSerialNoTitle2, LinearLayout llSerialNoTitle3, ImageView imgViewDownArrow, ImageView imgViewDownArrow2, ImageView imgViewDownArrow3, RecyclerView rvModule, RecyclerView rvInverter, RecyclerView rvOther) {
        super(bindingComponent, root, localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.llSerialNoTitle = llSerialNoTitle;
        this.llSerialNoTitle2 = llSerialNoTitle2;
        this.llSerialNoTitle3 = llSerialNoTitle3;
        this.imgViewDownArrow = imgViewDownArrow;
        this.imgViewDownArrow2 = imgViewDownArrow2;
        this.imgViewDownArrow3 = imgViewDownArrow3;
        this.rvModule = rvModule;
        this.rvInverter = rvInverter;
        this.rvOther = rvOther;
    }
}
