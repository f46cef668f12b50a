/*
 * Abstract binding holder that keeps an edit text, an included header binding and a recycler view
 * handed in by a subclass constructor; no code here reacts to text changes.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final EditText editText;

    public final HeaderIncludeBinding header;

    public final RecyclerView recyclerView;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, HeaderIncludeBinding header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.header = header;
        this.recyclerView = recyclerView;
    }

}
