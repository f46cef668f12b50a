/*
 * Abstract base for a project row binding. It keeps three of the five image views it is given and
 * holds the selected flag and the order model for subclasses to render.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ProjectModel;

/**
 * Binding base of a project row (OrderDetailBinding binds it), from its super call and fields: the
 * three tagged images (slots 2, 3 and 4) are its fields in slot order.
 */
public abstract class ProjectRowBinding extends ViewDataBinding {
    public final ImageView imageViewOne;
    public final ImageView imageViewThree;
    public final ImageView imageViewStatus;
    protected Boolean selected;
    protected ProjectModel order;

    /**
     * Of the five image views passed in, only imageViewThree, imageViewStatus and imageViewOne are
     * stored; imageViewCall and imageViewOption go into no field. The parameter order differs from
     * the field order, so callers must pass views by position.
     */
    protected ProjectRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageViewThree,
            ImageView imageViewCall, ImageView imageViewStatus, ImageView imageViewOption, ImageView imageViewOne) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewThree = imageViewThree;
        this.imageViewStatus = imageViewStatus;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setOrder(ProjectModel order);

    /**
     * No value can be set by id; callers use setSelected and setOrder instead.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
