/*
 * Abstract binding for a signature screen with a SignaturePad to draw on, a clear button and a
 * nested back toolbar binding. Each is stored after the constructor forwards component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding extends ViewDataBinding {
    public final AppCompatButton clearButton;
    public final SignaturePad signaturePad;
    public final ToolbarSimpleBackBinding toolbar;

    protected SignatureBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatButton clearButton, SignaturePad signaturePad,
                               ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }
}
