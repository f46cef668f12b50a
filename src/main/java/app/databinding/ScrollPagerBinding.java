/*
 * Exposes the views of one cart item screen. These include an image pager with dots, add-to-cart
 * and request buttons, quantity and kW inputs each with plus and minus labels, and two nested
 * bindings. The single model variable is set through an abstract setter that a concrete subclass
 * implements, and read back through getModel. The steppers are separate TextViews beside the
 * inputs, so changing a value in response to a tap is left to code outside this binding.
 */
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
 * Scrolling screen binding with a homeBannerImageViewpager and dot indicator, web view, radio group, list, panels and
 * two included bindings, for one cart item model.
 */
public abstract class ScrollPagerBinding extends ViewDataBinding {

    public final AppCompatButton btnAddToCart;
    public final AppCompatButton btnSendRequest;
    public final CardView card;
    public final EditText edittextKW;
    public final EditText edittextQuantity;
    /**
     * A SmoothPager from the app's utility package. Its paging behaviour comes from that class,
     * not from this binding.
     */
    public final SmoothPager homeBannerImageViewpager;
    public final ExpandableContentBinding headerBar;
    /**
     * Passed as the last constructor argument even though its field is declared near the top.
     * Callers must place it after webView.
     */
    public final DotsIndicator wormDotsIndicator;
    /**
     * The kW input group, paired with edittextKW, textViewKWMinus and textViewKWPlus.
     */
    public final LinearLayoutCompat kwInputLayout;
    public final LinearLayout llMain;
    /**
     * The quantity input group, paired with edittextQuantity, textViewMinus, textViewPlus and
     * textViewQty.
     */
    public final LinearLayoutCompat quantityInputLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView list;
    public final NestedScrollView scroll;
    public final TextView textViewKWMinus;
    public final TextView textViewKWPlus;
    public final TextView textViewMinus;
    public final TextView textViewPlus;
    public final TextView textViewQty;
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView labelF;
    public final WebView webView;

    /**
     * Arguments bind by position, following this parameter list rather than the field order:
     * wormDotsIndicator comes last and headerBar sits right after the pager. Swapping two TextView
     * arguments, such as the plus and minus labels, compiles but inverts their fields.
     */
    protected ScrollPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddToCart, AppCompatButton btnSendRequest, CardView card, EditText edittextKW, EditText edittextQuantity, SmoothPager homeBannerImageViewpager, ExpandableContentBinding headerBar, LinearLayoutCompat kwInputLayout, LinearLayout llMain, LinearLayoutCompat quantityInputLayout, RadioGroup radioGroup, RecyclerView list, NestedScrollView scroll, TextView textViewKWMinus, TextView textViewKWPlus, TextView textViewMinus, TextView textViewPlus, TextView textViewQty, ToolbarSimpleBackBinding toolbar, TextView labelF, WebView webView, DotsIndicator wormDotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToCart = btnAddToCart;
        this.btnSendRequest = btnSendRequest;
        this.card = card;
        this.edittextKW = edittextKW;
        this.edittextQuantity = edittextQuantity;
        this.homeBannerImageViewpager = homeBannerImageViewpager;
        this.headerBar = headerBar;
        this.kwInputLayout = kwInputLayout;
        this.llMain = llMain;
        this.quantityInputLayout = quantityInputLayout;
        this.radioGroup = radioGroup;
        this.list = list;
        this.scroll = scroll;
        this.textViewKWMinus = textViewKWMinus;
        this.textViewKWPlus = textViewKWPlus;
        this.textViewMinus = textViewMinus;
        this.textViewPlus = textViewPlus;
        this.textViewQty = textViewQty;
        this.toolbar = toolbar;
        this.labelF = labelF;
        this.webView = webView;
        this.wormDotsIndicator = wormDotsIndicator;
    }

    /**
     * Accepts a null cart item; how the views react to null is up to the subclass.
     */
    public abstract void setModel(@Nullable CartItem value);

    @Nullable
    protected CartItem model;

    /**
     * Returns the protected model field as is. It gives null until a value has been stored there.
     */
    @Nullable
    public CartItem getModel() {
        return model;
    }
}
