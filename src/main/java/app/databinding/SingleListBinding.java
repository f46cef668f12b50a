/*
 * Binds one project option section to a single list. The abstract setter leaves it to a subclass
 * to feed the section's data into that list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.ProjectDetailResponse;

public abstract class SingleListBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected SingleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * Takes the nested section type, not the whole response. Callers pass one section, which may
     * be null.
     */
    public abstract void setModel(@Nullable ProjectDetailResponse.ProjectOptionSection value);

    @Nullable
    protected ProjectDetailResponse.ProjectOptionSection model;
}
