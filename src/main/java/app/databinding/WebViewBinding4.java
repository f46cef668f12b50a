/*
 * Binds a web page screen. mapBindings fills 3 slots with the tagged root layout, the included
 * toolbar binding and the WebView found by id, and the WebView goes to WebPageBinding. There are
 * no binding variables, so the dirty flag only records a pending pass. Each pass just resets it
 * and flushes the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

public class WebViewBinding4 extends WebPageBinding {
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final LinearLayout rootLayout;
    /**
     * Slot 0 is the root, slot 1 the toolbar include hosted by the root, and slot 2 the WebView.
     */
    private final static ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    private final static SparseIntArray viewIdMap; // Map for view IDs
    /**
     * Only zero versus nonzero matters. The constructor replaces -1 with 1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1}, new int[]{R.layout.toolbar_simple_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webView, 2);
    }

    public WebViewBinding4(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private WebViewBinding4(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (WebView) objArr[2]);
        this.toolbarBinding = (ToolbarSimpleBackBinding) objArr[1];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit selects any work, so a pass only clears the flag before flushing the toolbar.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With nothing pending here, the toolbar's state decides the answer.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is a nonzero marker. Invalidating the toolbar as well means both report pending
            // until the next pass.
            dirtyFlags = 1L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
