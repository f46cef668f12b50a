/*
 * Abstract data-binding base whose only exposed view is a WebView; it declares no variables, so
 * callers configure and load the view directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding
{
	protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, WebView webView)
	{
		super(bindingComponent, root, localFieldCount);
		this.webView = webView;
	}
	
	public final WebView webView;
}
