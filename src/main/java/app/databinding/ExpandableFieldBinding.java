/*
 * Abstract binding for an input row made of an edit text, an image and a ConstraintLayout
 * container, with an expanded flag that concrete bindings set through setExpanded. The edit text
 * and the image go both to the parent constructor and into this class's own public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableFieldBinding extends IncludedFooterBinding {

	public final ImageView imageView;

	public final AppCompatEditText editText;

	public final ConstraintLayout container;

	protected Boolean expanded;

	protected ExpandableFieldBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatEditText editText
		, android.widget.ImageView imageView
		, android.widget.ImageView extraImageView
		, androidx.constraintlayout.widget.ConstraintLayout container
	) {
		super(bindingComponent, root, localFieldCount, editText, imageView);
		this.editText = editText;
		this.imageView = imageView;
		this.container = container;
	}

	public abstract void setExpanded(Boolean Expanded);


}
