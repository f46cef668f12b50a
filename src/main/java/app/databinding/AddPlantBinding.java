/*
 * Binds a form of customer and technical fields to five variables: a DataLoggerItem, a project
 * image string, two Boolean switches and a MediaAdapter for the photo list. Each typed setter
 * stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Every mask includes bit 32, so invalidateAll, run at the end of construction, makes the first
 * pass fill every view. The included toolbar binding is invalidated, checked and executed together
 * with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import datalogger.DataLoggerItem;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

public class AddPlantBinding extends FormBinding5 {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout titleLayout;
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private final ImageView expandedArrow;
    private final LinearLayout selectedLayout;
    private final LinearLayout expandedLayout;
    private final ImageView selectedArrow;
    // Dirty bits: 1 plantDetail, 2 projectImage, 4 switchB, 8 switchA, 16 adapter, 32 full rebind.
    private long dirtyFlags;

    static {
        // Slot 13 of the 28-slot view array receives the included toolbar_simple_back binding,
        // attached under the view in slot 0.
        includedLayouts = new IncludedLayouts(28);
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{13}, new int[]{R.layout.toolbar_simple_back});
        // Views looked up by resource id fill slots 14 to 27; the lower slots come from the root,
        // the include and the layout's own binding markers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llCustomerDetails, 14);
        viewsWithIds.put(R.id.llMobileExist, 15);
        viewsWithIds.put(R.id.edtMobileExist, 16);
        viewsWithIds.put(R.id.textInputAddress, 17);
        viewsWithIds.put(R.id.edtAddress, 18);
        viewsWithIds.put(R.id.llTechnicalDetails, 19);
        viewsWithIds.put(R.id.textInputDataLogger, 20);
        viewsWithIds.put(R.id.edtInverterMake, 21);
        viewsWithIds.put(R.id.edtModelNo, 22);
        viewsWithIds.put(R.id.edtInternal, 23);
        viewsWithIds.put(R.id.llMain, 24);
        viewsWithIds.put(R.id.llPlant, 25);
        viewsWithIds.put(R.id.imgAddPlant, 26);
        viewsWithIds.put(R.id.btnSubmit, 27);
    }

    public AddPlantBinding(DataBindingComponent component, View root) {
         // mapBindings walks the inflated tree once and returns the 28 slots that the private
         // constructor unpacks by index.
         this(component, root, ViewDataBinding.mapBindings(component, root, 28, includedLayouts, viewsWithIds));
    }

    private AddPlantBinding(DataBindingComponent component, View view, Object[] objArray) {
        // Each cast picks a view by its slot, and the argument order must match FormBinding5's
        // constructor; a wrong slot hands the superclass the wrong view or fails the cast.
        super(component, view, 0, (Button) objArray[27], (EditText) objArray[18], (EditText) objArray[5], (EditText) objArray[4], (EditText) objArray[6], (EditText) objArray[10], (EditText) objArray[23], (EditText) objArray[21], (TextView) objArray[16], (EditText) objArray[22], (EditText) objArray[3], (EditText) objArray[9], (ImageView) objArray[26], (LinearLayout) objArray[14], (LinearLayout) objArray[24], (LinearLayout) objArray[15], (LinearLayout) objArray[25], (LinearLayout) objArray[19], (RecyclerView) objArray[12], (TextInputLayout) objArray[17], (TextInputLayout) objArray[20]);
        // -1 marks every bit until invalidateAll at the end replaces it with bit 32 alone.
        this.dirtyFlags = -1;
        // Tags are cleared on the views the layout marked for binding once mapBindings has placed
        // them in their slots.
        this.edtAddress.setTag(null);
        this.edtModelNo.setTag(null);
        this.edtNameOfTheClient.setTag(null);
        this.edtInverterMake.setTag(null);
        this.edtClientMobileNo.setTag(null);
        this.edtProjectCap.setTag(null);
        this.toolbarBinding = (ToolbarSimpleBackBinding) objArray[13];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.expandedArrow = (ImageView) objArray[1];
        this.expandedArrow.setTag(null);
        this.titleLayout = (LinearLayout) objArray[11];
        this.titleLayout.setTag(null);
        this.expandedLayout = (LinearLayout) objArray[2];
        this.expandedLayout.setTag(null);
        this.selectedArrow = (ImageView) objArray[7];
        this.selectedArrow.setTag(null);
        this.selectedLayout = (LinearLayout) objArray[8];
        this.selectedLayout.setTag(null);
        this.plantList.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up again
        // from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setAdapter(MediaAdapter mediaAdapter) {
        // The value is stored before the bit is set, and several setter calls before the pass runs
        // merge into one executeBindings call; the notifyPropertyChanged id is a fixed constant
        // for this property.
        this.adapter = mediaAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSwitchB(Boolean bool) {
        this.switchB = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setSwitchA(Boolean bool) {
        this.switchA = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setPlantDetail(DataLoggerItem dataLoggerItem) {
        this.plantDetail = dataLoggerItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setProjectImage(String str) {
        this.projectImage = str;
        synchronized (this) {
            // Bit 2 shows the photo list once there is a project image.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so callers that wait for bindings wait
        // for both.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set, which loses nothing because bit 32
            // alone selects every branch of executeBindings.
            this.dirtyFlags = 32;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
      protected void executeBindings() {
        long jFlags;
        double capacity = 0;
        boolean hasCapacity = false;
        String custName = null;
        String custPh = null;
        String modelNo = null;
        String address = null;
        String inverterMake = null;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            jFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataLoggerItem pltData = this.plantDetail;
        String title = this.projectImage;
        Boolean expanded = this.switchB;
        Boolean selected = this.switchA;
        MediaAdapter mediaAdapter = this.adapter;
        if ((jFlags & 33) != 0) {
            // With a null item every text stays null and capacity stays 0, so the capacity field
            // is shown empty.
            if (pltData != null) {
                custName = pltData.getCustomerName();
                custPh = pltData.getMobileNumber();
                modelNo = pltData.getModelNo();
                address = pltData.getAddress();
                capacity = pltData.getCapacity();
                inverterMake = pltData.getInverterMake();
            }
            hasCapacity = capacity > 0.0d;
            if ((jFlags & 33) != 0) {
                // Bit 512 records a positive capacity for the formatting step below; for example
                // 7.5 sets 512 and becomes "7.5", while 0 or -1 set 256 and give an empty string.
                jFlags = hasCapacity ? jFlags | 512 : jFlags | 256;
            }
        }
        boolean isEx = false;
        Drawable expandDrawable = null;
        if ((jFlags & 36) != 0) {
            // safeUnbox turns a null switch into false, which selects the down arrow and a hidden
            // section.
            isEx = safeUnbox(expanded);
            if ((jFlags & 36) != 0) {
                 jFlags = isEx ? jFlags | 128 : jFlags | 64;
            }
            Context context = this.expandedArrow.getContext();
             expandDrawable = isEx ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        boolean isSelect = false;
        Drawable drawable = null;
        if ((jFlags & 40) != 0) {
            // Same rule as the first switch, driving the second arrow and section under mask 40,
            // that is bit 8 plus bit 32.
            isSelect = safeUnbox(selected);
            if ((jFlags & 40) != 0) {
                 jFlags = isSelect ? jFlags | 2048 : jFlags | 1024;
            }
            Context context = this.selectedArrow.getContext();
             drawable = isSelect ? AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
        }
        // String.valueOf runs only when bit 512 was set, which means a positive capacity in this
        // pass.
        String capacity1 = (jFlags & 512) != 0 ? String.valueOf(capacity) : null;
        String capacityLabel = null;
        if ((jFlags & 33) != 0) {
            // A capacity of zero or less is shown as an empty field.
            capacityLabel = hasCapacity ? capacity1 : "";
        }
        if ((jFlags & 33) != 0) {
            TextViewBindingAdapter.setText(this.edtAddress, address);
            TextViewBindingAdapter.setText(this.edtModelNo, modelNo);
            TextViewBindingAdapter.setText(this.edtNameOfTheClient, custName);
            TextViewBindingAdapter.setText(this.edtInverterMake, inverterMake);
            TextViewBindingAdapter.setText(this.edtClientMobileNo, custPh);
            TextViewBindingAdapter.setText(this.edtProjectCap, capacityLabel);
        }
        if ((jFlags & 36) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandedArrow, expandDrawable);
            ViewUtils.setVisible(this.expandedLayout, isEx);
        }
        if ((jFlags & 34) != 0) {
           // A null or empty image string hides the list; any non-empty string shows it.
           ViewUtils.setVisible(this.plantList, title != null && !title.isEmpty());
         }
        if ((jFlags & 40) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectedArrow, drawable);
            ViewUtils.setVisible(this.selectedLayout, isSelect);
        }
        if ((jFlags & 48) != 0) {
            // The adapter is attached on bit 16 or a full rebind; a null adapter is passed through
            // as is.
            this.plantList.setAdapter(mediaAdapter);
        }
        // Running the toolbar's pending bindings here keeps it in step with this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id was not taken, so values arrive only through the
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so no field change ever asks for a rebind.
        return false;
    }
}
