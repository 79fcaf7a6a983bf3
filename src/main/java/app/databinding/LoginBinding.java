/*
 * Binds the login screen's edit texts, button, error text and register link, plus shared loading,
 * splash and alert views, to the login view model and three shared view models. setVariable,
 * onFieldChange and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * then snapshots and clears the bits and updates only the matching views. The edit texts bind both
 * ways: watchers attached on the first pass copy typed text into the model, and model changes
 * return through observable slots 0 to 4. Clicks come back through onClick with source ids 1 and
 * 2.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.login.LoginViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.splash.SplashView;
import ai.rida.driver.ui.shareview.splash.SplashViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.core.AppIntentsKt;
import app.core.ObservableValue;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class LoginBinding extends DriverBaseBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids whose views mapBindings places by id into slots 9 to 14; the constructor casts
     * them only into locals.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.img_logo, 9);
        viewIdIndexes.put(R.id.tv_welcome_back, 10);
        viewIdIndexes.put(R.id.v_input_layout, 11);
        viewIdIndexes.put(R.id.et_phone_number, 12);
        viewIdIndexes.put(R.id.et_password, 13);
        viewIdIndexes.put(R.id.tv_have_no_account, 14);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 are observable slots 0 to 4 (fieldsFilled, phoneNumber,
     * errorVisibility, errorMessage, password). Bit 32 is splash, 64 loading, 128 alert and 256
     * the login view model; 512 is a full refresh.
     */
    public long dirtyFlags = -1;

    public final ClickListener loginClickListener;
    public final TextView registerView;
    public final ClickListener registerClickListener;

    public final LoadingView loadingView;

    public final SplashView splashView;

    public final AlertView alertView;

    /**
     * After each text change, reads textInputEditText1 and stores it in the model's password
     * field; nothing happens when no login model is set or the field is null.
     */
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            String phoneNumber = TextViewBindingAdapter.getTextString(textInputEditText1);
            final LoginViewModel model = loginViewModel;
            if (model != null) {

                ObservableField password = model.password;
                if (password != null) {
                    password.set(phoneNumber);
                }
            }
        }
    };

    /**
     * Reads textInputEditText2 and stores it in the model's phoneNumber field, under the same null
     * checks.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            String phoneNumber = TextViewBindingAdapter.getTextString(textInputEditText2);
            final LoginViewModel model = loginViewModel;
            if (model != null) {

                ObservableField phoneNumber2 = model.phoneNumber;
                if (phoneNumber2 != null) {
                    phoneNumber2.set(phoneNumber);
                }
            }
        }
    };

    public LoginBinding(DataBindingComponent bindingComp, View view) {
        // Fifteen slots: the constructor casts 0 to 8 directly, and 9 to 14 come from
        // viewIdIndexes.
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 15, null, LoginBinding.viewIdIndexes));
    }

    private LoginBinding(DataBindingComponent bindingComp, View view, Object[] bindings) {

        // Slots 4, 2, 1 and 3 go to the base class, which keeps the fields this class later uses:
        // button, the two edit texts and textView.
        super(bindingComp, view,
                (Button) bindings[4],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (TextView) bindings[3]);

        TextInputLayout passwordLayout = (TextInputLayout) bindings[13];
        TextInputLayout phoneNumberLayout = (TextInputLayout) bindings[12];
        ImageView logoView = (ImageView) bindings[9];
        TextView noAccountView = (TextView) bindings[14];
        TextView welcomeBackView = (TextView) bindings[10];
        LinearLayout inputLayout = (LinearLayout) bindings[11];

        button.setTag(null);
        textInputEditText1.setTag(null);
        textInputEditText2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        registerView = (TextView) bindings[5];
        registerView.setTag(null);

        loadingView = (LoadingView) bindings[6];
        loadingView.setTag(null);

        splashView = (SplashView) bindings[7];
        splashView.setTag(null);

        alertView = (AlertView) bindings[8];
        alertView.setTag(null);

        textView.setTag(null);

        // Stores this binding on the root view so it can be fetched back from the view.
        view.setTag(R.id.dataBinding, this);

        // Source ids match the cases handled in onClick.
        registerClickListener = new ClickListener(this, 2);
        loginClickListener = new ClickListener(this, 1);

        // Forces the initial bind.
        synchronized (this) {
            dirtyFlags = 512;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {

        boolean result = true;

        // Each accepted id stores its model, sets its own bit and notifies observers of that id;
        // an unknown id returns false with no flags changed.
        if (11 == variableId) {

            splashViewModel = (SplashViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 32;
            }

            notifyPropertyChanged(11);
            requestRebind();

        } else if (8 == variableId) {

            loadingViewModel = (LoadingViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 64;
            }

            notifyPropertyChanged(8);
            requestRebind();

        } else if (1 == variableId) {

            alertViewModel = (AlertViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 128;
            }

            notifyPropertyChanged(1);
            requestRebind();

        } else if (15 == variableId) {

            loginViewModel = (LoginViewModel) viewModel;

            synchronized (this) {
                // Bit 256 is in every per-field mask from 0x301 to 0x310, so a new login model
                // re-reads and re-registers all five fields.
                dirtyFlags |= 256;
            }

            notifyPropertyChanged(15);
            requestRebind();

        } else {

            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {

        String error = null;

        String password = null;

        String phoneNumber = null;

        // These defaults apply when the model or a field is null: the button ends up disabled,
        // texts are cleared, and errorVisibility 0, which is View.VISIBLE, shows the error view.
        boolean fieldsFilled = false;

        int errorVisibility = 0;

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets changes arriving during this pass set new bits for the
            // next rebind.
            this.dirtyFlags = 0;
        }

        SplashViewModel splashViewModel = this.splashViewModel;
        LoadingViewModel loadingViewModel = this.loadingViewModel;
        AlertViewModel alertViewModel = this.alertViewModel;
        LoginViewModel loginViewModel = this.loginViewModel;

        // Each shared view model mask pairs its own bit with bit 512. Example: setVariable(8, m)
        // sets 64, so 64 & 0x240 is nonzero and loadingView gets m, while 64 & 0x31f is 0 and no
        // login field is read.
        final boolean dirtyMask_1 = (dirtyFlags & 0x220) != 0;

        boolean bool2 = (dirtyFlags & 0x240) != 0;

        boolean bool3 = (dirtyFlags & 0x280) != 0;

        // 0x31f matches any of the five field bits, the login model bit or a full refresh.
        if ((dirtyFlags & 0x31f) != 0) {

            ObservableField errorMessage = null;

            ObservableBoolean fieldsFilled2 = null;

            ObservableField phoneNumber2 = null;

            ObservableInt errorVisibility2 = null;

            ObservableField password2 = null;

            boolean dirtyMask_2 = (dirtyFlags & 0x301) != 0;
            if (dirtyMask_2) {

                if (loginViewModel != null) {
                    fieldsFilled2 = loginViewModel.fieldsFilled;
                }

                // Ties slot 0 to the current field so its changes arrive in onFieldChange as
                // localFieldId 0; calling it with null drops the watch on a replaced model's
                // field.
                updateRegistration(0, fieldsFilled2);

                if (fieldsFilled2 != null) {

                    fieldsFilled = fieldsFilled2.get();
                }
            }

            // The same pattern repeats for slots 1 to 4, each gated by its own bit plus bits 256
            // and 512.
            dirtyMask_2 = (dirtyFlags & 0x302) != 0;
            if (dirtyMask_2) {

                if (loginViewModel != null) {
                    phoneNumber2 = loginViewModel.phoneNumber;
                }

                updateRegistration(1, phoneNumber2);

                if (phoneNumber2 != null) {

                    phoneNumber = (String) phoneNumber2.get();
                }
            }

            dirtyMask_2 = (dirtyFlags & 0x304) != 0;
            if (dirtyMask_2) {

                if (loginViewModel != null) {
                    errorVisibility2 = loginViewModel.errorVisibility;
                }

                updateRegistration(2, errorVisibility2);

                if (errorVisibility2 != null) {

                    errorVisibility = errorVisibility2.get();
                }
            }

            dirtyMask_2 = (dirtyFlags & 0x308) != 0;
            if (dirtyMask_2) {

                if (loginViewModel != null) {
                    errorMessage = loginViewModel.errorMessage;
                }

                updateRegistration(3, errorMessage);

                if (errorMessage != null) {

                    error = (String) errorMessage.get();
                }
            }

            dirtyMask_2 = (dirtyFlags & 0x310) != 0;
            if (dirtyMask_2) {

                if (loginViewModel != null) {
                    password2 = loginViewModel.password;
                }

                updateRegistration(4, password2);

                if (password2 != null) {
                    password = (String) password2.get();
                }
            }
        }

        if ((dirtyFlags & 0x301) != 0) {
            // Enabled state follows fieldsFilled, and stays false when there is no model.
            button.setEnabled(fieldsFilled);
        }

        // Listeners are attached only on the initial bind.
        if ((dirtyFlags & 0x200) != 0) {

            button.setOnClickListener(loginClickListener);

            // The watcher calls the inverse listener after each edit, which writes into the model.
            // The field change then triggers a rebind that sets the same text back, which
            // TextViewBindingAdapter.setText skips when the text is unchanged.
            TextViewBindingAdapter.setTextWatcher(textInputEditText1, null, null, null, phoneNumberListener);

            TextViewBindingAdapter.setTextWatcher(textInputEditText2, null, null, null, passwordListener);

            registerView.setOnClickListener(registerClickListener);
        }

        if ((dirtyFlags & 0x310) != 0) {
            // textInputEditText1 shows the password field and textInputEditText2 the phoneNumber
            // field, matching the fields their listeners write.
            TextViewBindingAdapter.setText(textInputEditText1, password);
        }

        if ((dirtyFlags & 0x302) != 0) {
            TextViewBindingAdapter.setText(textInputEditText2, phoneNumber);
        }

        if (bool2) {

            loadingView.setViewModel(loadingViewModel);
        }

        if (dirtyMask_1) {

            splashView.setViewModel(splashViewModel);
        }

        if (bool3) {

            alertView.setViewModel(alertViewModel);
        }

        if ((dirtyFlags & 0x308) != 0) {
            TextViewBindingAdapter.setText(textView, error);
        }

        if ((dirtyFlags & 0x304) != 0) {
            // Visibility is passed as a raw int from the model, so it must be one of the View
            // visibility constants.
            textView.setVisibility(errorVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in every mask in executeBindings, so all views are rebound and the
            // listeners are attached again.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int variableId) {
        // Slots 0 to 4 map to bits 1, 2, 4, 8 and 16. Only variableId 0 sets a bit, and returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {

            case 0:

                ObservableBoolean fieldsFilled = (ObservableBoolean) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }

                    return true;
                }

                break;

            case 1:

                ObservableValue phoneNumber = (ObservableValue) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 2;
                    }

                    return true;
                }

                break;

            case 2:

                ObservableInt errorVisibility = (ObservableInt) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 4;
                    }

                    return true;
                }

                break;

            case 3:

                ObservableField errorMessage = (ObservableField) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 8;
                    }

                    return true;
                }

                break;

            case 4:

                ObservableValue password = (ObservableValue) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 0x10;
                    }

                    return true;
                }

                break;
        }

        return false;
    }

    @Override
    public final void onClick(int i, View view) {
        // Source id 1 is the login button and 2 the register link, per the listeners built in the
        // constructor; with no login model the click does nothing.
        switch (i) {
            case 1:

                final LoginViewModel model = loginViewModel;
                if (model != null) {
                    model.login();
                }
                break;

            case 2:

                final LoginViewModel model2 = loginViewModel;
                if (model2 != null) {

                    // Builds an intent with AppIntentsKt.whatsAppIntent from the model's
                    // resourcesProvider and passes it to startIntent with a null second argument.
                    model2.startIntent(
                            AppIntentsKt.whatsAppIntent(model2.resourcesProvider, null), null);
                }
                break;
        }
    }
}
