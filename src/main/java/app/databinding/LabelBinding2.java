/*
 * Wraps a single AppCompatTextView and a bindable nullable String text that a concrete subclass
 * sets through setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    protected LabelBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            AppCompatTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
    }

    public final AppCompatTextView labelView;

    /**
     * Java starts it as null, and setText also accepts null, so any bound expression reading it
     * has to allow that case.
     */
    @Bindable
    protected String text;

    public abstract void setText(@Nullable String text);
}
