/*
 * Provides the base for bindings of a layout with a button, two text inputs and a text view. It
 * also has four bindable view-model slots (login, loading, alert, splash) for subclasses to fill.
 */
package app.databinding;

import ai.rida.driver.ui.screen.login.LoginViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.splash.SplashViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DriverBaseBinding extends ViewDataBinding {

    /**
     * The four view fields are final and set once from the constructor arguments.
     */
    public final Button button;
    public final TextInputEditText textInputEditText1;
    public final TextInputEditText textInputEditText2;
    public final TextView textView;

    @androidx.databinding.Bindable
    public LoginViewModel loginViewModel;
    @androidx.databinding.Bindable
    public LoadingViewModel loadingViewModel;
    @androidx.databinding.Bindable
    public AlertViewModel alertViewModel;
    @androidx.databinding.Bindable
    public SplashViewModel splashViewModel;

    public DriverBaseBinding(Object _bindingComponent, View _root, Button button,
            TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, TextView textView) {
        // 5 tells ViewDataBinding how many local observable ids the subclasses may register
        // through updateRegistration.
        super(_bindingComponent, _root, 5);
        this.button = button;
        this.textInputEditText1 = textInputEditText1;
        this.textInputEditText2 = textInputEditText2;
        this.textView = textView;
    }

}
