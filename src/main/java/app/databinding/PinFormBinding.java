/*
 * Abstract data-binding base for a filter form: the constructor stores two buttons and eight edit
 * texts as final fields, and a single boxed Boolean, pinEnabled, is left to the concrete subclass
 * through setPinEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Follow-up filter form (activity_filter_follow_up_on_result; concrete FilterBinding4): apply/clear buttons and the filter
 * fields; pinEnabled shows the custom date range (from/to).
 */
public abstract class PinFormBinding extends ViewDataBinding
{
	/**
	 * Order = FilterBinding4's slots (alphabetical by id).
	 */
	protected PinFormBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton btnApplyFilter, androidx.appcompat.widget.AppCompatButton btnClearFilter, EditText edtBranch, EditText edtCoWorker, EditText edtDateFrom, EditText edtDateRange, EditText edtDateTo, EditText edtFollowUpCategory, EditText edtFollowUpFor, EditText edtFollowUpStatus)
	{
		super(bindingComponent, root, localFieldCount);
		// Each assignment matches its parameter by name, so the slot order only matters to the
		// caller, who must pass the many EditText slots in order since a swap still compiles.
		this.btnApplyFilter = btnApplyFilter;
		this.btnClearFilter = btnClearFilter;
		this.edtBranch = edtBranch;
		this.edtCoWorker = edtCoWorker;
		this.edtDateFrom = edtDateFrom;
		this.edtDateRange = edtDateRange;
		this.edtDateTo = edtDateTo;
		this.edtFollowUpCategory = edtFollowUpCategory;
		this.edtFollowUpFor = edtFollowUpFor;
		this.edtFollowUpStatus = edtFollowUpStatus;
	}
	/**
	 * Boxed, so before the first setPinEnabled call it is null rather than false.
	 */
	protected Boolean pinEnabled;
	public abstract void setPinEnabled(Boolean enabled);
	
	public final androidx.appcompat.widget.AppCompatButton btnApplyFilter;
	public final androidx.appcompat.widget.AppCompatButton btnClearFilter;
	public final EditText edtBranch;
	public final EditText edtCoWorker;
	public final EditText edtDateFrom;
	public final EditText edtDateRange;
	public final EditText edtDateTo;
	public final EditText edtFollowUpCategory;
	public final EditText edtFollowUpFor;
	public final EditText edtFollowUpStatus;
}
