/*
 * Gives one screen a calendar, a floating button, a list and two nested bindings: an expandable
 * header and a back toolbar. It also declares two variables, a visibility flag and a title. Both
 * setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * protected nullable fields give that subclass somewhere to keep the values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CalendarBinding extends ViewDataBinding {

    public final CalendarView calendar;
    public final FloatingActionButton fab;
    /**
     * Header and toolbar are nested bindings rather than plain views, so their inner views are
     * reached through them, for example header's own fields.
     */
    public final ExpandableContentBinding header;
    public final RecyclerView list;
    public final ToolbarSimpleBackBinding toolbar;

    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendar, FloatingActionButton fab, ExpandableContentBinding header, RecyclerView list, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.fab = fab;
        this.header = header;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * Takes a boxed Boolean, so null is accepted as well as true and false.
     */
    public abstract void setVisible(@Nullable Boolean value);

    @Nullable
    protected Boolean flag;

    public abstract void setTitle(@Nullable String value);

    @Nullable
    protected String title;
}
