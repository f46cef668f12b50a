package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model3.SolarEnquiryFilterListResponse;

/**
 * The item is a filter list response, and the subclass binds it through setItem.
 */
public abstract class DetailFormBinding extends ViewDataBinding {

    /**
     * Each field takes its argument by position under a different name: confirmButton becomes
     * saveButton, idEdit becomes codeEdit, locationEdit becomes placeEdit and statusEdit becomes
     * tagEdit.
     */
    protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, EditText nameEdit, EditText idEdit, EditText amountEdit, EditText noteEdit, EditText dateEdit, EditText timeEdit, EditText locationEdit, EditText statusEdit, EditText metadataEdit, EditText remarkEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = confirmButton;
        this.nameEdit = nameEdit;
        this.codeEdit = idEdit;
        this.amountEdit = amountEdit;
        this.noteEdit = noteEdit;
        this.dateEdit = dateEdit;
        this.timeEdit = timeEdit;
        this.placeEdit = locationEdit;
        this.tagEdit = statusEdit;
        // The metadata edit becomes extraEditOne and the remark edit becomes extraEditTwo, so
        // callers should use the field names.
        this.extraEditOne = metadataEdit;
        this.extraEditTwo = remarkEdit;
    }

    public abstract void setItem(SolarEnquiryFilterListResponse item);

    public final AppCompatButton cancelButton;

    public final AppCompatButton saveButton;

    public final EditText nameEdit;

    public final EditText codeEdit;

    public final EditText amountEdit;

    public final EditText noteEdit;

    public final EditText dateEdit;

    public final EditText timeEdit;

    public final EditText placeEdit;

    public final EditText tagEdit;

    public final EditText extraEditOne;

    public final EditText extraEditTwo;

    protected SolarEnquiryFilterListResponse item;
}
