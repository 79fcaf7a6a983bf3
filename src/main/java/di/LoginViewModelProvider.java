/*
 * Builds a new LoginViewModel on every get() call and caches no instance. It pulls one value from
 * each of eleven injected providers and passes them, with the LoginHolder, to a static factory.
 * The factory null-checks each value and then calls the view model's constructor. So every get()
 * calls each provider's get() exactly once, and the view models, repository, session and logging
 * objects it receives are whatever those providers return at that moment.
 */
package di;

import ai.rida.driver.ui.screen.login.LoginViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.splash.SplashViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import app.callbacks2.RemoteRepository;
import app.logging.Logger;
import app.session.DriverSession;
import session.SessionStore;
import app.resources.ResourcesProvider;
import navigation.NavigationEventHandler;
import login.LoginHostHolder;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class LoginViewModelProvider implements Provider<LoginViewModel> {

    public final LoginHolder component;
    public final Provider<AlertViewModel> alertViewModelProvider;
    public final Provider<LoadingViewModel> loadingViewModelProvider;
    public final Provider<ToastViewModel> toastViewModelProvider;
    public final Provider<NavigationEventHandler> navigationEventHandlerProvider;
    /**
     * This field yields a RemoteRepository and the next one yields a SessionStore; their names do
     * not match the types, so go by the type parameters when wiring.
     */
    public final Provider<RemoteRepository> appDataRepositoryProvider;
    public final Provider<SessionStore> userManagerProvider;
    public final Provider<SplashViewModel> splashViewModelProvider;
    public final Provider<Logger> logKitManagerProvider;
    public final Provider<ResourcesProvider> resourcesProviderProvider;
    public final Provider<DriverSession> sharedPreferenceStorageProvider;
    public final Provider<LoginHostHolder> loginHandlerProvider;

    /**
     * Callers must pass the session-store provider before the repository provider, which is the
     * reverse of the field order above; swapping them still compiles, because the types differ
     * only in their type arguments.
     */
    public LoginViewModelProvider(
            LoginHolder component,
            Provider<AlertViewModel> alertViewModelProvider,
            Provider<LoadingViewModel> loadingViewModelProvider,
            Provider<ToastViewModel> toastViewModelProvider,
            Provider navigationEventHandlerProvider,
            Provider<SessionStore> userManagerProvider,
            Provider<RemoteRepository> appDataRepositoryProvider,
            Provider<SplashViewModel> splashViewModelProvider,
            Provider<Logger> logKitManagerProvider,
            Provider<ResourcesProvider> resourcesProviderProvider,
            Provider<DriverSession> sharedPreferenceStorageProvider,
            Provider loginHandlerProvider) {
        this.component = component;
        this.alertViewModelProvider = alertViewModelProvider;
        this.loadingViewModelProvider = loadingViewModelProvider;
        this.toastViewModelProvider = toastViewModelProvider;
        this.navigationEventHandlerProvider = navigationEventHandlerProvider;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.splashViewModelProvider = splashViewModelProvider;
        this.logKitManagerProvider = logKitManagerProvider;
        this.resourcesProviderProvider = resourcesProviderProvider;
        this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
        this.loginHandlerProvider = loginHandlerProvider;
    }

    /**
     * Values are pulled in the factory's parameter order. Whether each call hands back a new
     * object or a shared one depends on the provider behind it, not on this class.
     */
    @Override
    public LoginViewModel get() {
        return createLoginViewModel(
                component,
                alertViewModelProvider.get(),
                loadingViewModelProvider.get(),
                toastViewModelProvider.get(),
                navigationEventHandlerProvider.get(),
                appDataRepositoryProvider.get(),
                userManagerProvider.get(),
                splashViewModelProvider.get(),
                logKitManagerProvider.get(),
                resourcesProviderProvider.get(),
                sharedPreferenceStorageProvider.get(),
                loginHandlerProvider.get()
        );
    }

    private static LoginViewModel createLoginViewModel(
            LoginHolder instance,
            AlertViewModel alertViewModel,
            LoadingViewModel loadingViewModel,
            ToastViewModel toastViewModel,
            NavigationEventHandler navigationEventHandler,
            RemoteRepository appDataRepository,
            SessionStore userManager,
            SplashViewModel splashViewViewModel,
            Logger logKitManager,
            ResourcesProvider resourcesProvider,
            DriverSession sharedPreferenceStorage,
            LoginHostHolder loginHandler) {

        // A null holder makes throw null raise a NullPointerException with no message, before any
        // of the named dependency checks below run.
        if (instance == null) {
            throw null;
        }

        // Every dependency goes through Intrinsics.checkNotNullParameter with its own parameter name before the view model is
        // created.
        Intrinsics.checkNotNullParameter(alertViewModel, "alertViewModel");
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        Intrinsics.checkNotNullParameter(toastViewModel, "toastViewModel");
        Intrinsics.checkNotNullParameter(navigationEventHandler, "navigationEventHandler");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(splashViewViewModel, "splashViewViewModel");
        Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(loginHandler, "loginHandler");
        // The constructor takes the dependencies in its own order: it starts with the logger,
        // resources provider and session store and ends with the four screen view models. Keep
        // this call aligned with LoginViewModel's constructor signature, not with the factory's
        // parameter list.
        LoginViewModel loginViewModel = new LoginViewModel(
                logKitManager,
                resourcesProvider,
                userManager,
                appDataRepository,
                sharedPreferenceStorage,
                navigationEventHandler,
                loginHandler,
                alertViewModel,
                loadingViewModel,
                splashViewViewModel,
                toastViewModel
        );
        // Each call returns a distinct view model; the caller owns it and nothing here keeps a
        // reference.
        return loginViewModel;
    }
}
