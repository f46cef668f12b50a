/*
 * Holds final references to a header layout's views: a cancel image view and two LinearLayouts
 * named as send actions. A subclass passes the views to the protected constructor, which stores
 * each one once; no binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView btnCancel;

    public final LinearLayout btnSendExcel;

    public final LinearLayout btnSendPdf;

    protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnCancel, LinearLayout btnSendExcel, LinearLayout btnSendPdf,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSendExcel = btnSendExcel;
        this.btnSendPdf = btnSendPdf;
    }
}
