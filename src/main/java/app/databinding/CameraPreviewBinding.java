/*
 * Abstract data-binding base for a camera layout: a subclass passes two ImageViews and a CameraX
 * PreviewView to the protected constructor, which keeps them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    /**
     * Given to the constructor by the subclass and never reassigned afterwards.
     */
    public final PreviewView previewView;

    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, ImageView imageSecond, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.previewView = previewView;
    }

}
