/*
 * Base for the weekly earnings row binding. It holds the week label view and the bindable row view
 * model, which the subclass reads when it pushes text into the views.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earning.perweek.EarningPerWeekItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EarningPerWeekItemBindingBase extends ViewDataBinding {

    public final TextView weekLabel;

    @Bindable
    public EarningPerWeekItemViewModel viewModel;

    public EarningPerWeekItemBindingBase(Object obj, View view, TextView textView) {

        // 2 equals the number of observable slots EarningPerWeekItemBindingImpl registers (0 and 1).
        super(obj, view, 2);
        this.weekLabel = textView;
    }
}
