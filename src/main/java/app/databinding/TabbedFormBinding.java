/*
 * Abstract binding for a tabbed form with duration, promo code and user inputs, apply and pay
 * buttons, a list, a scroll view, tabs, labels, an empty state and a toolbar. Two Boolean
 * variables are set through abstract setters. The constructor forwards to ViewDataBinding and
 * stores thirteen views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedFormBinding extends ViewDataBinding {
    /**
     * Fields take their arguments by position, not by name. btnApply gets cancelButton and
     * btnPayNow gets saveButton, while edtDuration, edtPromoCode and edtUsers get nameInput,
     * emailInput and phoneInput, so callers must pass views in that order.
     */
    public final AppCompatButton btnApply;
    public final AppCompatButton btnPayNow;
    public final EditText edtDuration;
    public final EditText edtPromoCode;
    public final EditText edtUsers;
    public final BottomBarBinding emptyState;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final TabLayout tabs;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ToolbarSimpleBackBinding toolbar;
    /**
     * Boxed flags, so null is allowed; this class never writes them.
     */
    protected Boolean selectedFlag;
    protected Boolean expandedFlag;

    /**
     * formCard, firstTab and secondTab are accepted but not kept.
     */
    protected TabbedFormBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton cancelButton, AppCompatButton saveButton,
                                CardView formCard, EditText nameInput, EditText emailInput,
                                EditText phoneInput, BottomBarBinding emptyState, RecyclerView list,
                                NestedScrollView scrollView, TabLayout tabs,
                                TabItem firstTab, TabItem secondTab, TextView titleText,
                                TextView subtitleText, TextView footerText, ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = cancelButton;
        this.btnPayNow = saveButton;
        this.edtDuration = nameInput;
        this.edtPromoCode = emailInput;
        this.edtUsers = phoneInput;
        this.emptyState = emptyState;
        this.list = list;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    public abstract void setSelectedFlag(Boolean selectedFlag);

    public abstract void setExpandedFlag(Boolean expandedFlag);
}
