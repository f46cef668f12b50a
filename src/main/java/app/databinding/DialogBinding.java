/*
 * Abstract binding base for a dialog with title and body text, a message input and a confirm
 * button inside a coordinator layout; it only stores those views once as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinator;

	public final Button confirmButton;

	/**
	 * messageInput is an EditText, while titleText and bodyText are plain TextViews.
	 */
	public final EditText messageInput;

	public final TextView titleText;

	public final TextView bodyText;

	protected DialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CoordinatorLayout coordinator, final Button confirmButton, final EditText messageInput,
			final TextView titleText, final TextView bodyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
		this.confirmButton = confirmButton;
		this.messageInput = messageInput;
		this.titleText = titleText;
		this.bodyText = bodyText;
	}
}
