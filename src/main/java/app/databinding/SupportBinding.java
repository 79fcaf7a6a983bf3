package app.databinding;

import ai.rida.driver.ui.screen.support.SupportViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of fragment_support; the concrete binding keeps its two buttons itself.
 */
public abstract class SupportBinding extends ViewDataBinding {

    @Bindable
    public SupportViewModel mViewModel;

    public SupportBinding(Object bindingComponent, View root) {
        // No observable fields.
        super(bindingComponent, root, 0);
    }
}
