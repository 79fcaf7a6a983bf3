package di;

import ai.rida.driver.ui.screen.login.LoginViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.splash.SplashViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import app.callbacks2.RemoteRepository;
import logging.Logger;
import app.session.DriverSession;
import session.SessionStore;
import providers.ResourcesProvider;
import navigation.NavigationEventHandler;

import app.internal.j_2;

import cc.a_2;

/**
 * Builds a new LoginViewModel on every get() and caches nothing. Any scoping is up to whatever
 * wraps this provider.
 */
public final class LoginViewModelProvider implements a_2 {

    public final LoginHolder component;
    public final a_2<AlertViewModel> alertViewModelProvider;
    public final a_2<LoadingViewModel> loadingViewModelProvider;
    public final a_2<ToastViewModel> toastViewModelProvider;
    public final a_2<NavigationEventHandler> navigationEventHandlerProvider;
    public final a_2<RemoteRepository> appDataRepositoryProvider;
    public final a_2<SessionStore> userManagerProvider;
    public final a_2<SplashViewModel> splashViewModelProvider;
    public final a_2<Logger> logKitManagerProvider;
    public final a_2<ResourcesProvider> resourcesProviderProvider;
    public final a_2<DriverSession> sharedPreferenceStorageProvider;
    public final a_2<OfferAmount> loginHandlerProvider;

    /**
     * Only stores the providers. None of them is called until get(), so the order in which
     * dependencies are created does not matter here.
     */
    public LoginViewModelProvider(
            LoginHolder component,
            a_2<AlertViewModel> alertViewModelProvider,
            a_2<LoadingViewModel> loadingViewModelProvider,
            a_2<ToastViewModel> toastViewModelProvider,
            a_2<NavigationEventHandler> navigationEventHandlerProvider,
            a_2<RemoteRepository> appDataRepositoryProvider,
            a_2<SessionStore> userManagerProvider,
            a_2<SplashViewModel> splashViewModelProvider,
            a_2<Logger> logKitManagerProvider,
            a_2<ResourcesProvider> resourcesProviderProvider,
            a_2<DriverSession> sharedPreferenceStorageProvider,
            a_2<OfferAmount> loginHandlerProvider) {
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

    @Override
    public Object get() {
        // Every dependency provider is asked again on each call, in argument order, before any
        // checks run.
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

    /**
     * The holder must be non-null, but it is not passed on to the view model.
     */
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
            OfferAmount loginHandler) {

        if (instance == null) {
            // Throwing null raises a NullPointerException with no message.
            throw null;
        }

        // Every dependency goes through j_2.f with its own parameter name before the view model is
        // created.
        j_2.f(alertViewModel, "alertViewModel");
        j_2.f(loadingViewModel, "loadingViewModel");
        j_2.f(toastViewModel, "toastViewModel");
        j_2.f(navigationEventHandler, "navigationEventHandler");
        j_2.f(appDataRepository, "appDataRepository");
        j_2.f(userManager, "userManager");
        j_2.f(splashViewViewModel, "splashViewViewModel");
        j_2.f(logKitManager, "logKitManager");
        j_2.f(resourcesProvider, "resourcesProvider");
        j_2.f(sharedPreferenceStorage, "sharedPreferenceStorage");
        j_2.f(loginHandler, "loginHandler");
        // The constructor takes its arguments in a different order from this method's parameters.
        // Match that order when adding or moving a dependency, because several parameters could be
        // swapped by mistake.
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
        return loginViewModel;
    }
}
