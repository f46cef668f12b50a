/*
 * Abstract binding for a row with an image and two text views, holding a ChatItem variable that
 * concrete subclasses receive through setItem. The constructor keeps the three views as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ChatItem;

public abstract class ItemDetailBinding extends ViewDataBinding {

	public final TextView titleText;

	public final TextView subtitleText;

	public final ImageView imageView;

	protected ChatItem item;

	protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.ImageView imageView
		, android.widget.TextView titleText
		, android.widget.TextView subtitleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.imageView = imageView;
	}

	public abstract void setItem(ChatItem Item);


}
