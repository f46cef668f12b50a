/*
 * Declares the views and two string variables shared by the financial incentives binding: a text
 * view used for the state and a WebView for the page.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the financial incentives of a state: the state picker and the incentives page.
 */
public abstract class FinancialIncentiveBinding extends ViewDataBinding {
    public final TextView searchInput;
    public final WebView webView;
    /**
     * Protected so the subclass's setters and executeBindings can read them.
     */
    protected String url;
    protected String title;

    protected FinancialIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchInput, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.webView = webView;
    }

    public abstract void setUrl(String url);

    public abstract void setTitle(String title);
}
