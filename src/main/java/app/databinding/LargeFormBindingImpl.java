/*
 * Connects the proposal screen's views to a ProposalInformation model and to the toolbar include.
 * The constructor maps every view into a slot array, hands the typed views to LargeFormBinding,
 * registers the toolbar as a contained binding and queues a first pass. After that, setModel marks
 * bit 1 dirty and asks for a rebind, and executeBindings copies the model into the views and then
 * runs the toolbar's pending bindings. The dirty-flag word is the only state shared between the
 * setter and the binding pass, and it is always read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model3.LeadProposalResponse.ProposalInformation;
import app.util.ViewUtils;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_lead_proposal, in the style of the generated classes: slot 0 is the root, each view is
 * found by its id, the toolbar include by its tag. The model fills the figures, the send-email box, the cost after
 * subsidy, the total and the title; the discount type's name is the screen's (it holds the types).
 */
public class LargeFormBindingImpl extends LargeFormBinding {

    /**
     * Places the toolbar_simple_back include, found inside the root at slot 0, into slot 28 of the
     * binding array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 28 is skipped because the toolbar include fills it, so
     * tvTotal lands on 29.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{28}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cbSendEmail, 2);
        sViewsWithIds.put(R.id.edtAcCapacity, 3);
        sViewsWithIds.put(R.id.edtDcCapacity, 4);
        sViewsWithIds.put(R.id.edtDiscountType, 5);
        sViewsWithIds.put(R.id.edtEstimatedCost, 6);
        sViewsWithIds.put(R.id.edtGrandDiscount, 7);
        sViewsWithIds.put(R.id.edtImportantNotes, 8);
        sViewsWithIds.put(R.id.edtInverterWarranty, 9);
        sViewsWithIds.put(R.id.edtModuleWarranty, 10);
        sViewsWithIds.put(R.id.edtNetCost, 11);
        sViewsWithIds.put(R.id.edtPaymentTerms, 12);
        sViewsWithIds.put(R.id.edtSubsidy, 13);
        sViewsWithIds.put(R.id.imgAddInverter, 14);
        sViewsWithIds.put(R.id.imgAddItem, 15);
        sViewsWithIds.put(R.id.imgAddModule, 16);
        sViewsWithIds.put(R.id.layoutItems, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.panelInverter, 19);
        sViewsWithIds.put(R.id.panelModule, 20);
        sViewsWithIds.put(R.id.panelTotal, 21);
        sViewsWithIds.put(R.id.rvAdditionalItems, 22);
        sViewsWithIds.put(R.id.rvInverterMake, 23);
        sViewsWithIds.put(R.id.rvModuleMake, 24);
        sViewsWithIds.put(R.id.rvSelectedInverter, 25);
        sViewsWithIds.put(R.id.rvSelectedModule, 26);
        sViewsWithIds.put(R.id.tvCaption, 27);
        sViewsWithIds.put(R.id.tvTotal, 29);
    }

    /**
     * Holds the toolbar binding so that invalidation, pending checks and execution also reach the
     * included layout.
     */
    private final ViewDataBinding[] mIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public LargeFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 30-slot array, indexes 0 to 29, from the root's tags and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LargeFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, which is why slot 28
        // (the toolbar) comes before slots 27 and 29.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CheckBox) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (NestedScrollView) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[26]
            , (ToolbarBinding) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[29]);
        ((View) bindings[0]).setTag(null);
        mIncludes = new ViewDataBinding[]{(ViewDataBinding) bindings[28]};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        // Tags the root with this binding, then marks everything dirty so the first frame binds
        // the model, or leaves the views as inflated while the model is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ProposalInformation model) {
        this.model = model;
        synchronized (this) {
            // ORing keeps any bit already pending; a null model also sets the bit, but the binding
            // pass then skips the copy and the views keep their earlier text.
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
        // No observable field is tracked, so changes made inside the model only show after another
        // setModel or invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both conditions are needed: bit 1 means the model was set or the whole binding
        // invalidated, and a null model leaves every view as it was.
        if ((dirty & 1L) != 0 && model != null) {
            toolbar.setTitle(model.getProjectName());
            checkBox.setChecked(model.getSendEmail());
            firstEdit.setText(model.getPvAcCapacity());
            secondEdit.setText(model.getDcCapacity());
            thirdEdit.setText(model.getEstimatedCost());
            fourthEdit.setText(model.getGrandDiscount());
            fifthEdit.setText(model.getImportantNotes());
            sixthEdit.setText(model.getInverterWarranty());
            seventhEdit.setText(model.getModuleOutputWarranty());
            eighthEdit.setText(model.getPaymentTerms());
            ninthEdit.setText(model.getSubsidy());
            secondLabel.setText(ViewUtils.formatAmount(model.getCostAfterSubsidy()));
            thirdLabel.setText(ViewUtils.formatAmount(ViewUtils.toDouble(model.getTotalEstimatedCost())));
        }
        // Included bindings run after the parent's own views, so the toolbar's pending changes
        // land in the same pass.
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
