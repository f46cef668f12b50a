/*
 * Abstract binding base for a coordinator-layout screen with reason and comment text fields, an
 * add-document image, a list and a save button; it only stores the views passed to its constructor
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorScreenBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	public final AppCompatButton btnSave;

	public final EditText edtComments;

	public final EditText edtReason;

	public final ImageView imgAddDocument;

	public final RecyclerView recyclerView;

	/**
	 * edtComments and edtReason share the EditText type, so only their order among these
	 * positional arguments keeps them from being swapped; a swap still compiles and silently binds
	 * each field to the other view.
	 */
	protected CoordinatorScreenBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CoordinatorLayout coordinator, final AppCompatButton btnSave, final EditText edtComments,
			final EditText edtReason, final ImageView imgAddDocument, final LinearLayout headerLayout,
			final RecyclerView recyclerView, final TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
		this.btnSave = btnSave;
		this.edtComments = edtComments;
		this.edtReason = edtReason;
		this.imgAddDocument = imgAddDocument;
		this.recyclerView = recyclerView;
	}
}
