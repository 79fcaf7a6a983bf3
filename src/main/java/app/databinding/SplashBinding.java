/*
 * Abstract base for the splash binding, holding a bindable SplashViewModel and the root
 * ConstraintLayout a subclass passes in.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.splash.SplashViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public SplashViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public SplashBinding(Object component, View view, ConstraintLayout rootLayout) {
        // Reserves one observable-field slot for a subclass.
        super(component, view, 1);
        this.rootLayout = rootLayout;
    }

}
