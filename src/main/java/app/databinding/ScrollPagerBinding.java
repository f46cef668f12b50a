package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.model2.CartItem;

/**
 * Scrolling screen binding with a pager and dot indicator, web view, radio group, list, panels and
 * two included bindings, for one cart item model.
 */
public abstract class ScrollPagerBinding extends ViewDataBinding {

    public final AppCompatButton buttonA;
    public final AppCompatButton buttonB;
    public final CardView card;
    public final EditText inputA;
    public final EditText inputB;
    public final SmoothPager pager;
    /**
     * Included layout binding for the expandable header, reached through this field.
     */
    public final ExpandableContentBinding headerBar;
    public final DotsIndicator dots;
    public final LinearLayoutCompat panelA;
    public final LinearLayout panelB;
    public final LinearLayoutCompat panelC;
    public final RadioGroup radioGroup;
    public final RecyclerView list;
    public final NestedScrollView scroll;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;
    public final TextView labelE;
    /**
     * Included toolbar binding, distinct from the plain views.
     */
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView labelF;
    public final WebView webView;

    /**
     * The dots indicator comes last in the argument list though its field is declared earlier;
     * callers must follow this parameter order, not the field order.
     */
    protected ScrollPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonA, AppCompatButton buttonB, CardView card, EditText inputA, EditText inputB, SmoothPager pager, ExpandableContentBinding headerBar, LinearLayoutCompat panelA, LinearLayout panelB, LinearLayoutCompat panelC, RadioGroup radioGroup, RecyclerView list, NestedScrollView scroll, TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE, ToolbarSimpleBackBinding toolbar, TextView labelF, WebView webView, DotsIndicator dots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.card = card;
        this.inputA = inputA;
        this.inputB = inputB;
        this.pager = pager;
        this.headerBar = headerBar;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.radioGroup = radioGroup;
        this.list = list;
        this.scroll = scroll;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.toolbar = toolbar;
        this.labelF = labelF;
        this.webView = webView;
        this.dots = dots;
    }

    /**
     * Null cart item is allowed.
     */
    public abstract void setModel(@Nullable CartItem value);

    @Nullable
    protected CartItem model;
}
