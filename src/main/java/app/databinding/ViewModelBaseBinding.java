/*
 * Abstract base for a binding with no views of its own. It holds a FinalizeReport.CumulativeDetail
 * model, which subclasses store in setViewModel and read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model3.FinalizeReport;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    protected ViewModelBaseBinding(Object bindingComponent, View root, int localFieldCount) {

        // localFieldCount is passed straight through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }


    protected FinalizeReport.CumulativeDetail viewModel; //for binding property

    public abstract void setViewModel(@Nullable FinalizeReport.CumulativeDetail viewModel); // for binding property
}
