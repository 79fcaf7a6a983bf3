/*
 * Supplies the LoadingViewModel from HomeDependencies, asking for it on every get call rather than
 * keeping it, and throws a NullPointerException through Dagger's check if the dependency returns
 * null.
 */
package app.viewmodel.providers;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

/**
 * Provides [LoadingViewModel].
 */
public final class LoadingViewModelProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public LoadingViewModelProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        LoadingViewModel loadingViewModel = dependencies.getLoadingViewModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(loadingViewModel);
        return loadingViewModel;
    }
}
