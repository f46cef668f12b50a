/*
 * Gives typed access to two buttons and ten EditText filter inputs. It also declares one bindable
 * item of type SolarEnquiryFilterListResponse, which a subclass supplies through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.SolarEnquiryFilterListResponse;

/**
 * Lead filter form (activity_filter_lead_on_result): apply/clear buttons and the filter fields; the item is the filter lists.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
    public final AppCompatButton btnApplyFilter;
    public final AppCompatButton btnClearFilter;
    public final EditText edtBranch;
    public final EditText edtCategory;
    public final EditText edtCoWorker;
    public final EditText edtCommonMeter;
    public final EditText edtFollowUp;
    /**
     * edtMaxCapacity and edtMinCapacity are separate fields of the same type. The constructor
     * takes max before min, so swapping those two arguments compiles but exposes each view under
     * the other's name.
     */
    public final EditText edtMaxCapacity;
    public final EditText edtMinCapacity;
    public final EditText edtNetwork;
    public final EditText edtSGLead;
    public final EditText edtStatus;
    /**
     * The setter for this field is abstract; the subclass that implements setItem decides how this
     * field is filled and what it changes on screen.
     */
    protected SolarEnquiryFilterListResponse item;

    /**
     * All twelve view arguments have one of two types, AppCompatButton or EditText. A call that
     * passes two EditTexts in swapped order still compiles, so callers have to keep exactly this
     * parameter order.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnApplyFilter,
            AppCompatButton btnClearFilter,
            EditText edtBranch,
            EditText edtCategory,
            EditText edtCoWorker,
            EditText edtCommonMeter,
            EditText edtFollowUp,
            EditText edtMaxCapacity,
            EditText edtMinCapacity,
            EditText edtNetwork,
            EditText edtSGLead,
            EditText edtStatus) {
        // Runs before the field assignments, as Java requires. It passes the root view and the
        // observed local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilter = btnApplyFilter;
        this.btnClearFilter = btnClearFilter;
        this.edtBranch = edtBranch;
        this.edtCategory = edtCategory;
        this.edtCoWorker = edtCoWorker;
        this.edtCommonMeter = edtCommonMeter;
        this.edtFollowUp = edtFollowUp;
        this.edtMaxCapacity = edtMaxCapacity;
        this.edtMinCapacity = edtMinCapacity;
        this.edtNetwork = edtNetwork;
        this.edtSGLead = edtSGLead;
        this.edtStatus = edtStatus;
    }

    public abstract void setItem(SolarEnquiryFilterListResponse item);
}
