/*
 * Abstract binding base for a row holding a stage label and a RecyclerView. A concrete binding
 * receives a BusinessDeveloper through setDeveloper and renders from it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BusinessDeveloper;

/** A project stage (row_project_assign): its name and the list of its business developers. */
public abstract class ProjectAssignBinding extends ViewDataBinding {
    public final TextView stageName;
    public final RecyclerView recyclerView;
    /**
     * Set only through setDeveloper and read by the subclass during its binding pass.
     */
    protected BusinessDeveloper developer;

    protected ProjectAssignBinding(Object bindingComponent, View root, int localFieldCount, TextView stageName, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.stageName = stageName;
        this.recyclerView = recyclerView;
    }

    public abstract void setDeveloper(BusinessDeveloper developer);
}
