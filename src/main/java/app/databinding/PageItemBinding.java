/*
 * A binding without view fields; its only state is a ModuleDetail, the class nested in
 * ExecutionDocumentationResponse.ExecutionDocumentationData, set through setPageModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.ExecutionDocumentationResponse;

public abstract class PageItemBinding extends ViewDataBinding {
    @Bindable
    protected ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail pageModel;

    /**
     * Only the root view and the observed-field count go to ViewDataBinding, since there are no
     * views to store.
     */
    protected PageItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPageModel(@Nullable ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail pageModel);
}
