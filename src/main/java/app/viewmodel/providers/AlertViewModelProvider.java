package app.viewmodel.providers;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

/**
 * Provides [AlertViewModel].
 */
public final class AlertViewModelProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public AlertViewModelProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call reads the view model from dependencies again; this class caches nothing.
     */
    @Override
    public final Object get() {
        AlertViewModel alertViewModel = dependencies.getAlertViewModel();
        v6.a_2.s(alertViewModel);
        return alertViewModel;
    }
}
