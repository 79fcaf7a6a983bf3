/*
 * Turns eight untyped providers into a FailToDeliverViewModel. The constructor only stores its
 * arguments; get asks each provider once, casts its value and passes it on. Nothing is cached, so
 * every get builds a new view model, and any sharing of its parts depends on the providers.
 */
package jobdetails;

import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import app.listener.Listener;
import app.resources.ResourcesProvider;
import app.session.DriverSession;

import javax.inject.Provider;

import navigation.NavigationEventHandler;
import reasonlist.ReasonItemCallback;

/**
 * Builds a new FailToDeliverViewModel on every get() from the values of its providers.
 */
public final class FailToDeliverViewModelProvider implements Provider<FailToDeliverViewModel> {
    public final FailToDeliverHolder module;
    /**
     * The providers are raw types, so their values are checked only by the casts in get; a wrong
     * binding shows up there as a ClassCastException.
     */
    public final Provider alertProvider;
    public final Provider loadingProvider;
    public final Provider toastProvider;
    public final Provider navigationProvider;
    public final Provider reasonCallbackProvider;
    public final Provider sessionProvider;
    public final Provider listenerProvider;
    public final Provider resourcesProvider;
    public final int kind;

    /**
     * No provider is asked here, so the providers can be wired before their values exist.
     */
    public FailToDeliverViewModelProvider(FailToDeliverHolder module, Provider alertProvider, Provider loadingProvider,
            Provider toastProvider, Provider navigationProvider, Provider reasonCallbackProvider, Provider sessionProvider,
            Provider listenerProvider, Provider resourcesProvider, int kind) {
        this.module = module;
        this.alertProvider = alertProvider;
        this.loadingProvider = loadingProvider;
        this.toastProvider = toastProvider;
        this.navigationProvider = navigationProvider;
        this.reasonCallbackProvider = reasonCallbackProvider;
        this.sessionProvider = sessionProvider;
        this.listenerProvider = listenerProvider;
        this.resourcesProvider = resourcesProvider;
        this.kind = kind;
    }

    @Override
    public final FailToDeliverViewModel get() {
        // The arguments follow the order of FailToDeliverViewModel's constructor: alert, loading,
        // toast, navigation, reason callback, session, listener, resources. A provider that
        // returns null passes null through, since a Java cast of null does not throw.
        return new FailToDeliverViewModel(
                (AlertViewModel) alertProvider.get(),
                (LoadingViewModel) loadingProvider.get(),
                (ToastViewModel) toastProvider.get(),
                (NavigationEventHandler) navigationProvider.get(),
                (ReasonItemCallback) reasonCallbackProvider.get(),
                (DriverSession) sessionProvider.get(),
                (Listener) listenerProvider.get(),
                (ResourcesProvider) resourcesProvider.get());
    }
}
