/*
 * Declares the views of the received-documents screen as final fields, plus one loading variable;
 * a concrete subclass maps the views and decides how loading is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Documents received for a project (fragment_document_received): project search, zip status message, document list. */
public abstract class FragmentDocumentReceivedBinding extends ViewDataBinding {
    public final CardView cardMessage;
    public final TextView statusText;
    public final CardView cardViewSearchProject;
    public final AutoCompleteTextView edtProjectName;
    /**
     * Binding of the included no-data layout rather than a plain view, so it has its own root and
     * its own rebind cycle.
     */
    public final ExpandableContentBinding layoutNoResultFound;
    public final RecyclerView resultList;
    public final ProgressBar progressBar;
    /**
     * Read by the subclass when it binds: only Boolean.TRUE shows progressBar, and null counts as
     * false.
     */
    protected Boolean loading;

    protected FragmentDocumentReceivedBinding(Object bindingComponent, View root, int localFieldCount, CardView cardMessage, TextView statusText, CardView cardViewSearchProject, AutoCompleteTextView edtProjectName, ExpandableContentBinding layoutNoResultFound, RecyclerView resultList, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.cardMessage = cardMessage;
        this.statusText = statusText;
        this.cardViewSearchProject = cardViewSearchProject;
        this.edtProjectName = edtProjectName;
        this.layoutNoResultFound = layoutNoResultFound;
        this.resultList = resultList;
        this.progressBar = progressBar;
    }

    /**
     * The subclass stores the value and schedules a rebind; progressBar changes on the next bind,
     * not during this call.
     */
    public abstract void setLoading(Boolean loading);
}
