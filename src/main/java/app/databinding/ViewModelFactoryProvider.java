/*
 * Builds a fresh view model on every get call from seven injected providers, and the kind set at
 * construction chooses the view model type. Both types read the same provider fields, but two of
 * them are cast differently. The resources slot becomes a ResourcesProvider or a DriverSession,
 * and the handler slot becomes a ChangePasswordNavigator or a Logger. Callers must pair the
 * providers they pass with the kind, or get fails with ClassCastException.
 */
package app.databinding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;
import ai.rida.driver.ui.screen.main.MainViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import app.ui.binding.ChangePasswordNavigator;
import app.logging.Logger;
import navigation.NavigationEventHandler;
import app.callbacks2.RemoteRepository;
import app.resources.ResourcesProvider;
import app.session.DriverSession;

/**
 * View model provider: kind 1 builds the change password view model, any other kind the main view model.
 *
 */

public final class ViewModelFactoryProvider implements javax.inject.Provider {
    /**
     * Compared only against 1 in get; any other value selects the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * The providers are held as Object and cast to javax.inject.Provider only inside get.
     */
    public final Object alertProvider;
    public final Object loadingProvider;
    public final Object toastProvider;
    public final Object navigationProvider;
    public final Object resourcesProvider;
    public final Object repositoryProvider;
	public final Object handlerProvider;

    /**
     * @param alertProvider      Alert view model provider.
     * @param loadingProvider    Loading view model provider.
     * @param toastProvider      Toast view model provider.
     * @param navigationProvider Navigation event handler provider.
     * @param resourcesProvider  Resources provider, or shared preference storage provider for the main view model.
     * @param repositoryProvider App data repository provider.
	 * @param handlerProvider    Change password handler provider, or logger provider for the main view model.
     * @param kind               Which view model to build.
     */
    public ViewModelFactoryProvider(
            final Object owner,
            final Object alertProvider,
            final Object loadingProvider,
            final Object toastProvider,
            final Object navigationProvider,
            final Object resourcesProvider,
            final Object repositoryProvider,
			final Object handlerProvider,
            final int kind) {
        // The constructor only stores references; no provider is queried until get.
        this.kind = kind;
        this.owner = owner;
        this.alertProvider = alertProvider;
        this.loadingProvider = loadingProvider;
        this.toastProvider = toastProvider;
        this.navigationProvider = navigationProvider;
        this.resourcesProvider = resourcesProvider;
        this.repositoryProvider = repositoryProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Each branch queries the providers in the same order: alert, loading, toast, navigation,
        // resources slot, repository, then handler slot. An exception from any of them stops
        // construction.
        switch (this.kind) {
            case 1: {
                final AlertViewModel alertViewModel = (AlertViewModel) ((javax.inject.Provider) this.alertProvider).get();
                final LoadingViewModel loadingViewModel = (LoadingViewModel) ((javax.inject.Provider) this.loadingProvider).get();
                final ToastViewModel toastViewModel = (ToastViewModel) ((javax.inject.Provider) this.toastProvider).get();
                final NavigationEventHandler navigationEventHandler = (NavigationEventHandler) ((javax.inject.Provider) this.navigationProvider).get();
                // For kind 1 the resources slot must yield a ResourcesProvider.
                final ResourcesProvider resourcesProvider = (ResourcesProvider) ((javax.inject.Provider) this.resourcesProvider).get();
                final RemoteRepository appDataRepository = (RemoteRepository) ((javax.inject.Provider) this.repositoryProvider).get();
                // For kind 1 the handler slot must yield a ChangePasswordNavigator.
                final ChangePasswordNavigator authHandler = (ChangePasswordNavigator) ((javax.inject.Provider) this.handlerProvider).get();
                return new ChangePasswordViewModel(
                        alertViewModel,
                        loadingViewModel,
                        toastViewModel,
                        navigationEventHandler,
                        resourcesProvider,
                        appDataRepository,
                        authHandler
                );
            }
            // Also taken for 0 and for negative kinds.
            default: {
				final AlertViewModel alertViewModel = (AlertViewModel) ((javax.inject.Provider) this.alertProvider).get();
				final LoadingViewModel loadingViewModel = (LoadingViewModel) ((javax.inject.Provider) this.loadingProvider).get();
				final ToastViewModel toastViewModel = (ToastViewModel) ((javax.inject.Provider) this.toastProvider).get();
				final NavigationEventHandler navigationEventHandler = (NavigationEventHandler) ((javax.inject.Provider) this.navigationProvider).get();
				// Here the same resources slot must yield a DriverSession.
				final DriverSession sharedPreferenceStorage = (DriverSession) ((javax.inject.Provider) this.resourcesProvider).get();
				final RemoteRepository appDataRepository = (RemoteRepository) ((javax.inject.Provider) this.repositoryProvider).get();
				// Here the handler slot must yield a Logger.
				final Logger logKitManager = (Logger) ((javax.inject.Provider) this.handlerProvider).get();
				// A new instance is built on every call, so repeated get calls return distinct
				// view models unless the caller keeps one.
				return new MainViewModel(
						alertViewModel,
						loadingViewModel,
						toastViewModel,
						navigationEventHandler,
						sharedPreferenceStorage,
						appDataRepository,
						logKitManager
				);
            }
        }
    }
}
