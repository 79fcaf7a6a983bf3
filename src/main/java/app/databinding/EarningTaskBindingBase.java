/*
 * Base for the earning task binding. It holds three text views (title, subtitle and amount) plus
 * the bindable task view model, which a subclass reads when it binds.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earningdetails.earningtask.EarningTaskViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EarningTaskBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;

    @Bindable
    public EarningTaskViewModel earningTaskViewModel;

    public EarningTaskBindingBase(Object obj, View view,
                                  TextView textView,
                                  TextView textView2,
                                  TextView textView3) {

        // Reserves three observable slots for a subclass to register fields into.
        super(obj, view, 3);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.amountView = textView3;
    }
}
