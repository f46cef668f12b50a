/*
 * Pairs two titled lists, each with its own input. The pairs are titleA, inputA, listA and titleB,
 * inputB, listB. One cart item model is bound through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CartItem2;

public abstract class DualListBinding extends ViewDataBinding {

    public final TextView titleA;
    public final TextView titleB;
    public final EditText inputA;
    public final EditText inputB;
    public final RecyclerView listA;
    public final RecyclerView listB;

    /**
     * Arguments come grouped by type, titles then inputs then lists, not pair by pair. A caller
     * must keep that order, or views from the A and B sides get crossed.
     */
    protected DualListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleA, TextView titleB, EditText inputA, EditText inputB, RecyclerView listA, RecyclerView listB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleA = titleA;
        this.titleB = titleB;
        this.inputA = inputA;
        this.inputB = inputB;
        this.listA = listA;
        this.listB = listB;
    }

    /**
     * A nullable model; a subclass has to handle null before it reads cart item values.
     */
    public abstract void setModel(@Nullable CartItem2 value);

    @Nullable
    protected CartItem2 model;
}
