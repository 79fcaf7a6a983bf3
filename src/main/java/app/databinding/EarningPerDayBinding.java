/*
 * Holds the views and bindable view model for a per-day earnings layout, leaving the actual
 * binding of the view model to a concrete subclass.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earning.perday.EarningPerDayViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EarningPerDayBinding extends ViewDataBinding {

	public final TextView earningsText;
	public final TextView countText;

	@Bindable
	public EarningPerDayViewModel mViewModel;

	public EarningPerDayBinding(Object bindingComponent, View root, TextView earningsText, TextView countText) {
		// The third argument is the number of observable fields the binding may register listeners
		// for.
		super(bindingComponent, root, 3);
		this.earningsText = earningsText;
		this.countText = countText;
	}
}
