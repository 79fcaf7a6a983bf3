package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    public MainBinding(View view, Object component) {
        // The 0 matches MainBindingImpl.k, which accepts no local field and always returns false.
        super(component, view, 0);
    }

}
