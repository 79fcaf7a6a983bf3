package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public ForgotPasswordBinding(View view, Object component) {
        // The 0 matches ForgotPasswordBindingImpl.k, which accepts no local field and always returns false.
        super(component, view, 0);
    }

}
