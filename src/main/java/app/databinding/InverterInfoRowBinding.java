/*
 * Base type for one inverter row of the installation report: it holds the three text views the row
 * shows and the InverterDetail they are filled from, and leaves it to a subclass to get a new
 * detail into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.model3.ExecutionDocumentationResponse;

/** One inverter of the installation report (row_execution_documentation_inverter_info): make, capacity, count. */
public abstract class InverterInfoRowBinding extends ViewDataBinding {
    public final TextView make;
    public final TextView capacity;
    public final TextView count;
    protected ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail inverterDetail;

    protected InverterInfoRowBinding(Object bindingComponent, View root, int localFieldCount, TextView make, TextView capacity, TextView count) {
        super(bindingComponent, root, localFieldCount);
        this.make = make;
        this.capacity = capacity;
        this.count = count;
    }

    /**
     * Implementations store the detail and schedule a rebind; they do not write the views
     * directly.
     */
    public abstract void setInverterDetail(ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail inverterDetail);
}
