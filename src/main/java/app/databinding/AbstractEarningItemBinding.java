/*
 * Declares the view model and the two text views shared by the generated earning-row binding; the
 * constructor stores the views and reserves four observable slots in ViewDataBinding.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earningdetails.earningline.EarningItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A concrete subclass supplies the two views, and the four slots are enough for the observable
 * fields its binding code tracks.
 */
public abstract class AbstractEarningItemBinding extends ViewDataBinding {
	@androidx.databinding.Bindable
	public EarningItemViewModel viewModel;

	public final TextView firstText;

	public final TextView secondText;

	public AbstractEarningItemBinding(Object bindingComponent, View root, TextView firstText, TextView secondText) {
		super(bindingComponent, root, 4);
		this.firstText = firstText;
		this.secondText = secondText;
	}
}
