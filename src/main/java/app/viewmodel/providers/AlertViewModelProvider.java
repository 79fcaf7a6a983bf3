/*
 * Hands out the AlertViewModel held by a HomeDependencies instance, fetching it again on every get
 * call and rejecting a null result through Dagger's null check.
 */
package app.viewmodel.providers;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

/**
 * Provides [AlertViewModel].
 */
public final class AlertViewModelProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public AlertViewModelProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        AlertViewModel alertViewModel = dependencies.getAlertViewModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(alertViewModel);
        return alertViewModel;
    }
}
