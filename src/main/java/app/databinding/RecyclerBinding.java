/*
 * Abstract binding exposing one recycler list and a protected DocumentsSubHeaderModel item;
 * setItems is abstract and takes the same type, so a subclass decides how the item reaches the
 * list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentsSubHeaderModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected DocumentsSubHeaderModel item;

    protected RecyclerBinding(Object component, View view, int rLayout, RecyclerView RecyclerView) {
        super(component, view, rLayout);
        this.recyclerView = RecyclerView;
    }

    public abstract void setItems(DocumentsSubHeaderModel Items);
}
