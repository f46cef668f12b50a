/*
 * Abstract binding for a WebView screen with a search input and a container layout, bound to two
 * String variables, title and url, through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final EditText searchInput;
    /**
     * Holds the llInsertWebView argument under the name container.
     */
    public final LinearLayout container;
    public final WebView webView;
    /**
     * Neither string is assigned in this class.
     */
    protected String title;
    protected String url;

    protected WebViewBinding3(Object bindingComponent, View root, int localFieldCount, EditText searchInput, LinearLayout llInsertWebView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.container = llInsertWebView;
        this.webView = webView;
    }

    public abstract void setTitle(String title);
    public abstract void setUrl(String url);
}
