/*
 * Abstract data-binding base exposing one RecyclerView, bound to a CheckListItem through
 * setViewModel, which a subclass implements; the constructor keeps the view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CheckListItem;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected CheckListItem viewModel;

    protected RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CheckListItem viewModel);
}
