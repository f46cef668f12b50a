/*
 * Declares an abstract binding whose views are set once by the constructor and whose only bound
 * value is a Boolean passed to the abstract setIsEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a media rvMedia with an add button, inputs, a imgAddDocument and an empty-state text.
 */
public abstract class MediaListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final EditText edtComments;
    @NonNull
    public final EditText edtSelectSubject;
    @NonNull
    public final ImageView imgAddDocument;
    @NonNull
    public final RecyclerView rvMedia;
    @NonNull
    public final TextView tvProjectName;
    /**
     * The only Boolean field. setIsEmpty takes a parameter named Enabled, and nothing here writes
     * this field, so any link between the two is up to a subclass.
     */
    protected Boolean mEnabled;

    /**
     * Six views in fixed order: the submit button, two text inputs, the add image, the
     * RecyclerView and the project name text.
     */
    protected MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnSubmit
        , EditText edtComments
        , EditText edtSelectSubject
        , ImageView imgAddDocument
        , RecyclerView rvMedia
        , TextView tvProjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtComments = edtComments;
        this.edtSelectSubject = edtSelectSubject;
        this.imgAddDocument = imgAddDocument;
        this.rvMedia = rvMedia;
        this.tvProjectName = tvProjectName;
    }
    /**
     * Accepts null; how a null flag is shown is decided by the subclass that implements it.
     */
    public abstract void setIsEmpty(@Nullable Boolean Enabled);
}
