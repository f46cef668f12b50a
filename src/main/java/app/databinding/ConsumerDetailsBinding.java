/*
 * Holds the views of the consumer details form and passes them to ListLayoutBinding. The form has
 * a root LinearLayout with an included toolbar layout, a card with a status image and text, four
 * EditText fields, two LinearLayout sections, nine ImageViews, nine RecyclerViews, a link TextView
 * and a submit button. The public constructor has mapBindings fill a 31-slot array, and the
 * private one casts each slot in the superclass's parameter order. hasPendingBindings depends on
 * both mDirtyFlags and the toolbar binding. invalidateAll marks both, and executeBindings runs the
 * toolbar's pending work, since no view content here is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

public class ConsumerDetailsBinding extends ListLayoutBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The included toolbar's binding, taken from slot 1. It is not passed to the superclass, so
     * this class must forward invalidation and execution to it itself.
     */
    private final ToolbarSimpleBackBinding toolbarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Any non-zero value means a rebind is pending. The constructor sets it to -1, and
     * invalidateAll then sets it to 2 before the first rebind.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 30 are the views
        // listed in VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        // The toolbar include lives directly in the root (slot 0), and its binding goes to slot 1.
        INCLUDES.setIncludes(0, new String[] { "toolbar_simple_back" }, new int[] { 1 },
                new int[] { R.layout.toolbar_simple_back });

        VIEW_IDS.put(R.id.cvConsumerDetails, 2);
        VIEW_IDS.put(R.id.imageViewStatus, 3);
        VIEW_IDS.put(R.id.tvStatus, 4);
        VIEW_IDS.put(R.id.edtName, 5);
        VIEW_IDS.put(R.id.edtEmail, 6);
        VIEW_IDS.put(R.id.edtMobileNo, 7);
        VIEW_IDS.put(R.id.edtCity, 8);
        VIEW_IDS.put(R.id.llPart1, 9);
        VIEW_IDS.put(R.id.imgAddAadharCard, 10);
        VIEW_IDS.put(R.id.rvAddAadhar, 11);
        VIEW_IDS.put(R.id.imgAddPanCard, 12);
        VIEW_IDS.put(R.id.rvPanCard, 13);
        VIEW_IDS.put(R.id.imgAddElectricityBill, 14);
        VIEW_IDS.put(R.id.rvAddElectricityBill, 15);
        VIEW_IDS.put(R.id.imgProjProposal, 16);
        VIEW_IDS.put(R.id.rvProjProposal, 17);
        VIEW_IDS.put(R.id.imgAddEBankStatement, 18);
        VIEW_IDS.put(R.id.rvEBankStatement, 19);
        VIEW_IDS.put(R.id.llPart2, 20);
        VIEW_IDS.put(R.id.imgAddDiscomOrGedaLetter, 21);
        VIEW_IDS.put(R.id.rvAddDiscomOrGedaLetter, 22);
        VIEW_IDS.put(R.id.imgPaymentProofOfAdvance, 23);
        VIEW_IDS.put(R.id.rvPaymentProofOfAdvance, 24);
        VIEW_IDS.put(R.id.imgCustomerapprovedPiOrPo, 25);
        VIEW_IDS.put(R.id.rvCustomerapprovedPiOrPo, 26);
        VIEW_IDS.put(R.id.imgAddOtherDocuments, 27);
        VIEW_IDS.put(R.id.rvOtherDocuments, 28);
        VIEW_IDS.put(R.id.tvHyperLink, 29);
        VIEW_IDS.put(R.id.btnSubmit, 30);

    }
    public ConsumerDetailsBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 31, ConsumerDetailsBinding.INCLUDES, ConsumerDetailsBinding.VIEW_IDS ));
    }
    private ConsumerDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow ListLayoutBinding's parameter order, not slot order. For example, slot
        // 30 (the submit button) comes first and slot 4 (the status text) comes last. A swap
        // between different types fails with a ClassCastException, but a swap between same-typed
        // slots such as two RecyclerViews compiles and mixes up the views.
        super(bindingComponent, root, 0,
                (Button) bindings[30],
                (CardView) bindings[2],
                (EditText) bindings[8],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (EditText) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[21],
                (ImageView) bindings[18],
                (ImageView) bindings[14],
                (ImageView) bindings[27],
                (ImageView) bindings[12],
                (ImageView) bindings[25],
                (ImageView) bindings[23],
                (ImageView) bindings[16],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[20],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[26],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[28],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[17],
                (TextView) bindings[29],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Assigned before the toolbar is registered as a child binding on the next line.
        this.toolbarBinding = (ToolbarSimpleBackBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Must come after toolbarBinding is set, because invalidateAll calls
        // toolbarBinding.invalidateAll().
        this.invalidateAll();
    }
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Nothing here is bound from data, so only the included toolbar's pending bindings are
        // run.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);

    }

    public boolean hasPendingBindings() {


        synchronized (this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // otherwise check the included toolbar layout


        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }


        // Reached only when neither this binding nor the toolbar has pending work.
        return false;


    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Passing the invalidation on keeps the toolbar reporting pending bindings until
        // executeBindings runs it.
        this.toolbarBinding.invalidateAll();
        requestRebind();


    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }
}
