/*
 * Binds a checkbox, four text inputs and three images to one checklist form model. The views are
 * fixed at construction. The single abstract setter leaves it to a subclass to move model values
 * into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.model.CheckListItem;

public abstract class CheckboxFormBinding2 extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputD;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;

    /**
     * Order is positional: checkbox, inputs A to D, then images A to C. Swapping two arguments of
     * the same type compiles but wires the wrong views.
     */
    protected CheckboxFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, EditText inputA, EditText inputB, EditText inputC, EditText inputD, ImageView imageA, ImageView imageB, ImageView imageC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
    }

    /**
     * Accepts null, so the subclass's handling of a null model decides what the views show before
     * data arrives.
     */
    public abstract void setModel(@Nullable CheckListItem.CheckboxFormModel value);

    @Nullable
    protected CheckListItem.CheckboxFormModel model;
}
