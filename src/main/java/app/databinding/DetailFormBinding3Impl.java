/*
 * Binds the quick site survey summary screen: twenty-four views and a toolbar include are mapped
 * once and handed to the base class, and the toolbar's binding is kept as a contained binding.
 * setMapImage stores a string and asks for a rebind. executeBindings itself only clears the dirty
 * bit and binds the toolbar include, so none of this class's own views is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_quick_site_survey_summary_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class DetailFormBinding3Impl extends DetailFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root at 0, id views in 1 to 14 and 16 to 24, and the toolbar include at
        // 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include sits directly under the root, slot 0, so its binding lands in slot 15 when
        // the root is mapped.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{15}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.cardViewCustomerSignature, 3);
        sViewsWithIds.put(R.id.cardViewSurveyorSignature, 4);
        sViewsWithIds.put(R.id.edtCustomerDesignation, 5);
        sViewsWithIds.put(R.id.edtCustomerName, 6);
        sViewsWithIds.put(R.id.edtSurveyorDesignation, 7);
        sViewsWithIds.put(R.id.edtSurveyorName, 8);
        sViewsWithIds.put(R.id.firstImage, 9);
        sViewsWithIds.put(R.id.secondImage, 10);
        sViewsWithIds.put(R.id.imgAddOtherSignature, 11);
        sViewsWithIds.put(R.id.firstList, 12);
        sViewsWithIds.put(R.id.secondList, 13);
        sViewsWithIds.put(R.id.scroll, 14);
        sViewsWithIds.put(R.id.txtAddress, 16);
        sViewsWithIds.put(R.id.txtConsumerNo, 17);
        sViewsWithIds.put(R.id.thirdLabel, 18);
        sViewsWithIds.put(R.id.txtCustomerEmailAddress, 19);
        sViewsWithIds.put(R.id.txtCustomerMobileNumber, 20);
        sViewsWithIds.put(R.id.txtCustomerName, 21);
        sViewsWithIds.put(R.id.txtCustomerSignatureInfo, 22);
        sViewsWithIds.put(R.id.eighthLabel, 23);
        sViewsWithIds.put(R.id.txtSurveyorSignatureInfo, 24);
    }

    private final ViewDataBinding[] mIncludes;
    private long mDirtyFlags = -1L;

    public DetailFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 holds a ToolbarBinding rather than a View, which is why it is cast to the
        // binding type while the others are cast to widgets.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[14]
            , (ToolbarBinding) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // The toolbar binding is the only contained binding, and invalidateAll, hasPendingBindings
        // and executeBindings all walk it.
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[15]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMapImage(String mapImage) {
        // Null and repeated values are stored as given; every call requests a rebind, even if the
        // string is unchanged.
        this.mapImage = mapImage;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit, shared by setMapImage and a full invalidate.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind alone makes the whole binding report pending.
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding b : mIncludes) {
            // executeBindingsOn runs the toolbar's pending bindings inside this pass, so the
            // toolbar is refreshed together with this screen.
            executeBindingsOn(b);
        }
    }

}
