/*
 * Abstract binding with no fields of its own; the constructor only passes component, root view and
 * layout id on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    protected WebViewBinding(Object component, View view, int rLayout, WebView WebView) {
        super(component, view, rLayout);
    }
}
