/*
 * Abstract binding holding one bindable loading view model with one observable slot; its
 * constructor takes the root first but passes the binding component first to super.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public LoadingViewModel loadingViewModel;
    public LoadingBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
    }
}
