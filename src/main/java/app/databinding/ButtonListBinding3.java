/*
 * Keeps direct references to the views of one inflated layout so callers can use them without
 * lookups. The constructor passes the root to ViewDataBinding and stores three buttons, a text
 * input, a nested ExpandableContentBinding, a left and a right LinearLayout, a left and a right
 * RecyclerView and a title label in public final fields. Data enters through setModel, which takes
 * a ProjectModel and is implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProjectModel;

public abstract class ButtonListBinding3 extends ViewDataBinding {
    /**
     * Same-typed arguments are matched by position only, so swapping two buttons or the two lists
     * at a call site compiles and silently exchanges the fields.
     */
    protected ButtonListBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                 AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
                                 EditText edtConsumerNo, ExpandableContentBinding headerInclude, LinearLayout leftLayout,
                                 LinearLayout rightLayout, RecyclerView leftList, RecyclerView rightList, TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.edtConsumerNo = edtConsumerNo;
        this.headerInclude = headerInclude;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftList = leftList;
        this.rightList = rightList;
        this.titleLabel = titleLabel;
    }

    public final AppCompatButton buttonOne, buttonTwo, buttonThree;
    public final EditText edtConsumerNo;
    public final ExpandableContentBinding headerInclude;
    public final LinearLayout leftLayout, rightLayout;
    public final RecyclerView leftList, rightList;
    public final TextView titleLabel;

    public abstract void setModel(@Nullable ProjectModel model);
}
