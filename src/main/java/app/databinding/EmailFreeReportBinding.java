/*
 * Declares final typed fields for an e-mail input and a submit button, so a subclass only has to
 * supply the looked-up views once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sheet that emails a free report: the e-mail address and Submit.
 */
public abstract class EmailFreeReportBinding extends ViewDataBinding {
    public final EditText emailInput;
    public final AppCompatButton submitButton;

    protected EmailFreeReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailInput, AppCompatButton submitButton) {
        // The local field count goes straight to ViewDataBinding and sets how many observable
        // fields it can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }
}
