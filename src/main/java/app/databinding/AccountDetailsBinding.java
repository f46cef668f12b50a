/*
 * Abstract view binding for an account details screen. It holds final references to a save button,
 * a code input, several text views, two layouts, a nested toolbar binding and footer and version
 * labels, and it carries one AccountModel variable. The constructor forwards the component, root
 * view and local field count to ViewDataBinding, then stores each view. setAccount is left to a
 * concrete subclass, which decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.AccountModel;

public abstract class AccountDetailsBinding extends ViewDataBinding {
    public final AppCompatButton saveButton;
    public final EditText edtCode;
    public final TextView txtContactNo;
    public final TextView subtitleText;
    public final TextView statusText;
    public final LinearLayout detailsLayout;
    public final FrameLayout llMainLayout;
    /**
     * Nested binding for the toolbar include, so the toolbar's own views are reached through
     * header rather than directly.
     */
    public final ToolbarSimpleBackBinding header;
    public final TextView footerText;
    public final TextView versionText;
    /**
     * Holds the AccountModel variable for subclasses; this class never assigns it.
     */
    protected AccountModel account;

    protected AccountDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatButton saveButton, EditText edtCode,
                                    TextView txtContactNo, TextView subtitleText, TextView statusText,
                                    LinearLayout detailsLayout, FrameLayout llMainLayout,
                                    ToolbarSimpleBackBinding header, TextView footerText, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.edtCode = edtCode;
        this.txtContactNo = txtContactNo;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.llMainLayout = llMainLayout;
        this.header = header;
        this.footerText = footerText;
        this.versionText = versionText;
    }

    public abstract void setAccount(AccountModel account);
}
