/*
 * Abstract binding for a sheet inside a CoordinatorLayout with date, remarks and time slot inputs
 * and a submit button; the constructor forwards to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Close / reschedule follow-up sheet (bottomsheet_reschedule_follow_up): date, remarks, time slot, submit.
 */
public abstract class ThreeFieldBinding extends ViewDataBinding {
    /**
     * This field holds the CoordinatorLayout argument, while rootView goes to super and is what
     * getRoot() returns.
     */
    public final CoordinatorLayout root;
    public final Button buttonSubmit;
    public final EditText edtDate;
    public final EditText edtRemarks;
    public final EditText edtTimeSlot;

    protected ThreeFieldBinding(Object bindingComponent, View rootView, int localFieldCount,
                                CoordinatorLayout root, Button buttonSubmit,
                                EditText edtDate, EditText edtRemarks, EditText edtTimeSlot) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.buttonSubmit = buttonSubmit;
        this.edtDate = edtDate;
        this.edtRemarks = edtRemarks;
        this.edtTimeSlot = edtTimeSlot;
    }
}
