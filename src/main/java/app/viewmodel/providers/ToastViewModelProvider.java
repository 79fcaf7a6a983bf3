/*
 * Supplies the ToastViewModel held by HomeDependencies, calling getToastViewModel on every get so
 * no instance is kept here, and throws a NullPointerException via Dagger's check on null.
 */
package app.viewmodel.providers;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

/**
 * Provides [ToastViewModel].
 */
public final class ToastViewModelProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public ToastViewModelProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ToastViewModel toastViewModel = dependencies.getToastViewModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(toastViewModel);
        return toastViewModel;
    }
}
