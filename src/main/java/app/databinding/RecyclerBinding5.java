/*
 * Abstract binding that wraps one RecyclerView, stored as list after the component, root and field
 * count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView list;

    protected RecyclerBinding5(Object bindingComponent, View root, int localFieldCount,
                               androidx.recyclerview.widget.RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
}
