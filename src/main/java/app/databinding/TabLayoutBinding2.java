/*
 * Holds final references to the views of a tabbed form: three buttons, an auto-complete field,
 * four EditTexts, two LinearLayouts, a TabLayout, three TextViews and the binding of an included
 * toolbar layout. A subclass passes the views to the protected constructor, which stores each one
 * once, and it implements setEnabled for the one nullable Boolean variable. This class never
 * writes the enabled field itself.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    public final AppCompatButton button1;

    public final AppCompatButton button2;

    public final AppCompatButton button3;

    public final AutoCompleteTextView autoCompleteText;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final TabLayout tabLayout;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * Binding of the included toolbar layout. Its views are reached through this object, not
     * through fields here.
     */
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Boxed, so it can hold null until a subclass stores a value; it is protected so that subclass
     * can read and write it.
     */
    protected Boolean enabled;

    /**
     * Arguments are positional and several share a type, so a swapped pair compiles silently;
     * toolbarBinding is stored in the field named toolbar.
     */
    protected TabLayoutBinding2( Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button1, AppCompatButton button2, AppCompatButton button3,
        CardView cardView, AutoCompleteTextView autoCompleteText, EditText editText1,
        EditText editText2, EditText editText3, EditText editText4, LinearLayout linearLayout1,
        LinearLayout linearLayout2, TabLayout tabLayout, TabItem tabItem1, TabItem tabItem2,
        TextView textView1, TextView textView2, TextView textView3,
        ToolbarSimpleBackBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.autoCompleteText = autoCompleteText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbarBinding;
    }

    public abstract void setEnabled( @Nullable Boolean enabled );
}
