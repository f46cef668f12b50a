package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Project expenses screen (activity_expense_list): toolbar, expense list, no-data view, add button. */
public abstract class ExpenseListBinding extends ViewDataBinding {
    public final ToolbarSimpleBackBinding toolbar;
    public final ExpandableContentBinding layoutNoData;
    public final RecyclerView recyclerViewExpenseList;
    public final FloatingActionButton fabAddExpense;

    protected ExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarSimpleBackBinding toolbar,
            ExpandableContentBinding layoutNoData,
            RecyclerView recyclerViewExpenseList,
            FloatingActionButton fabAddExpense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.layoutNoData = layoutNoData;
        this.recyclerViewExpenseList = recyclerViewExpenseList;
        this.fabAddExpense = fabAddExpense;
    }
}
