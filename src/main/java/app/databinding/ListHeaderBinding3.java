/*
 * Pairs an expandable header binding and a back toolbar binding with a list and three amount
 * labels. There are no bound variables; callers set the labels' text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding3 extends ViewDataBinding {

    public final ExpandableContentBinding header;
    public final RecyclerView list;
    public final TextView txtDueAmount;
    public final TextView txtPaidAmount;
    public final TextView txtTotalAmount;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * The generic labelA, labelB and labelC arguments become txtDueAmount, txtPaidAmount and
     * txtTotalAmount, in that order. Reordering them at the call site swaps which amount each
     * label shows.
     */
    protected ListHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, ExpandableContentBinding header, RecyclerView list, TextView labelA, TextView labelB, TextView labelC, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
        this.txtDueAmount = labelA;
        this.txtPaidAmount = labelB;
        this.txtTotalAmount = labelC;
        this.toolbar = toolbar;
    }
}
