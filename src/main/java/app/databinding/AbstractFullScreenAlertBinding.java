/*
 * Declares the fields of a full-screen alert binding: one bindable alert view model plus two
 * buttons, an icon and two text views. A generated subclass passes the views into the constructor,
 * which stores them once as final fields.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFullScreenAlertBinding extends ViewDataBinding {
	@androidx.databinding.Bindable
	public AlertViewModel mAlertViewModel;

	public final Button primaryButton;

	public final Button secondaryButton;

	public final ImageView iconImage;

	public final TextView titleText;

	public final TextView messageText;

	public AbstractFullScreenAlertBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, ImageView iconImage, TextView titleText, TextView messageText) {
		// Eight is the number of observable local-field slots the base class sets aside for
		// listeners that a subclass registers with updateRegistration.
		super(bindingComponent, root, 8);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.messageText = messageText;
	}
}
