/*
 * Wires the main screen's dependency graph: the constructor turns a ScreenHolder and the parent
 * MainScreenContract into a set of providers, and the interface getters hand out values from them.
 * Getters for preferences, logger, config repository, context and resources go straight to the
 * parent contract and throw a NullPointerException if it returns null. Screen-bound values come
 * from the small Provider classes that read holder.screen, several of which return the screen
 * itself under different interface types. Provider-backed getters read fields that only the
 * constructor fills.
 */
package app.main;

import ai.rida.driver.ui.screen.main.MainViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.content.Context;

import app.callbacks.PermissionRequester;
import app.callbacks.PermissionRequesterImpl;
import ai.rida.driver.ui.screen.main.MainActivity;
import toast.ToastViewModelFactory;
import app.callbacks2.RemoteRepository;
import app.databinding.ViewModelFactoryProvider;
import app.di.ScopedProvider;
import app.di.viewmodel.MyJobsComponent;
import app.di.viewmodel.MyJobsNoDataView;
import app.dialog.DialogFactory;
import app.dialog.ViewModelFactory;
import app.earnings.EarningsDependencies;
import app.handler.EarningHandler;
import app.inject.ScreenDependencies;
import app.logging.Logger;
import navigation.NavigationEventHandler;
import javax.inject.Provider;
import app.resources.ResourcesProvider;
import app.session.DriverSession;
import app.support.SupportDependencies;
import dagger.internal.Preconditions;
import app.viewmodel.factories.LoadingViewModelFactory;
import app.viewmodel.providers.HomeDependencies;
import app.viewmodel.providers.HomeWidgetHandler;

import lifecycle.LifecycleListener;


public final class MainComponent implements HomeDependencies, MyJobsComponent, ScreenDependencies, EarningsDependencies, SupportDependencies, EarningHandler {
    /**
     * Parent contract that the pass-through getters query on each call; the nested provider
     * classes hold their own reference to the same object.
     */
    public final MainScreenContract component;
    /**
     * Screen from MainActivityProvider kind 1, handed out as a HomeWidgetHandler by getNavigator.
     */
    public Provider<HomeWidgetHandler> repositoryProvider;
    /**
     * Despite coming from a FragmentManagerProvider, kind 1 makes it return the screen itself;
     * getEmbedAlertViewModel casts that screen to MainCallbacks on return.
     */
    public Provider<MainCallbacks> sessionProvider;
    /**
     * Screen from MainActivityFactory kind 0, used only as an input to both alert view model
     * providers.
     */
    public Provider<LifecycleListener> viewModelProvider;
    /**
     * Yields the parent's ResourcesProvider, the second input to both alert view model providers.
     */
    public NavigationProvider navigationProvider;
    public Provider<AlertViewModel> alertProvider;
    public Provider<ToastViewModel> toastProvider;
    public Provider<LoadingViewModel> loadingProvider;
    /**
     * Screen from MainActivityFactory kind 1, served as the NavigationEventHandler by
     * getDialogHandler and fed into the main view model.
     */
    public Provider<NavigationEventHandler> settingsViewModelProvider;
    /**
     * Screen from MainActivityProvider kind 2, served by getNoDataHandler.
     */
    public Provider<MyJobsNoDataView> termsProvider;
    public ContextProvider contextSource;
    /**
     * Dialog factory built from the context provider and a fragment manager provider;
     * getResourceProvider returns it despite the method name.
     */
    public Provider<DialogFactory> activityHolderProvider;
    /**
     * Builds a PermissionRequesterImpl around the screen from MainActivityProvider kind 0.
     */
    public Provider<PermissionRequester> loggerProvider;
    /**
     * Built from the same two inputs as alertProvider but through a separate ScopedProvider.of
     * call, so it is a distinct provider object.
     */
    public Provider<AlertViewModel> failureProvider;
    /**
     * Yields the parent's DriverSession preference storage; also passed to the main view model,
     * the terms view model and the pager adapter.
     */
    public SettingsProvider componentBridge;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<TermsAndConditionViewModel> termsViewModelProvider;
    /**
     * Builds a MainPagerAdapter from the screen and the preference storage.
     */
    public Provider<MainPagerAdapter> profileProvider;
    // The same providers under the names the main screen reads.
    public Provider<DriverSession> preferenceStorageProvider;
    public Provider<AlertViewModel> alertViewModelProvider;
    public Provider<NavigationEventHandler> navigationEventHandlerProvider;
    public Provider<ToastViewModel> toastViewModelProvider;
    public Provider<LoadingViewModel> loadingViewModelProvider;
    public Provider<TermsAndConditionViewModel> termsAndConditionViewModelProvider;
    public Provider<MainPagerAdapter> mainPagerAdapterProvider;
    public Provider<DialogFactory> dialogFactoryProvider;

    public MainComponent(ScreenHolder screenModule, v6.MainDataModule dataModule, MainScreenContract component) {
        this.component = component;
        // Each provider is created before any later line passes it on, so no provider argument in
        // this constructor is null.
        this.repositoryProvider = ScopedProvider.of(new MainActivityProvider(screenModule, 1));
        this.sessionProvider = ScopedProvider.of(new FragmentManagerProvider(screenModule, 1));
        this.viewModelProvider = ScopedProvider.of(new MainActivityFactory(screenModule, 0));
        this.navigationProvider = new NavigationProvider(component);
        this.alertProvider = ScopedProvider.of(ViewModelFactory.ofAlertHandler(this.viewModelProvider, this.navigationProvider));
        this.toastProvider = ScopedProvider.of(ToastViewModelFactory.InstanceHolder.INSTANCE);
        this.loadingProvider = ScopedProvider.of(LoadingViewModelFactory.InstanceHolder.instance);
        this.settingsViewModelProvider = ScopedProvider.of(new MainActivityFactory(screenModule, 1));
        this.termsProvider = ScopedProvider.of(new MainActivityProvider(screenModule, 2));
        this.contextSource = new ContextProvider(component);
        // The only FragmentManagerProvider of kind 0, and so the only source of a real
        // FragmentManager; it stays local and feeds the dialog factory alone.
        Provider fragmentManagerProvider = ScopedProvider.of(new FragmentManagerProvider(screenModule, 0));
        this.activityHolderProvider = ScopedProvider.of(ViewModelFactory.ofFragmentManager(this.contextSource, fragmentManagerProvider));
        Provider<MainActivity> permissionActivityProvider = ScopedProvider.of(new MainActivityProvider(screenModule, 0));
        // The lambda calls permissionActivityProvider.get() each time it runs, so the screen is
        // fetched when a requester is built, not when the component is.
        this.loggerProvider = ScopedProvider.of((Provider<PermissionRequester>) () -> new PermissionRequesterImpl(permissionActivityProvider.get()));
        this.failureProvider = ScopedProvider.of(ViewModelFactory.ofAlertHandler(this.viewModelProvider, this.navigationProvider));
        this.componentBridge = new SettingsProvider(component);
        UserProfileProvider userProfileProvider = new UserProfileProvider(component);
        InstallationProvider installationProvider = new InstallationProvider(component);
        // UserProfileProvider feeds in the config repository and InstallationProvider the logger,
        // as their get() bodies show.
        this.mainViewModelProvider = ScopedProvider.of(new ViewModelFactoryProvider(screenModule, this.alertProvider, this.loadingProvider, this.toastProvider, this.settingsViewModelProvider, this.componentBridge, userProfileProvider, installationProvider, 2));
        Provider mainActivityProvider = ScopedProvider.of(new MainActivityProvider(screenModule, 3));
        this.termsViewModelProvider = ScopedProvider.of(new ViewModelFactory(mainActivityProvider, this.componentBridge, 2));
        // The lambda reads screenModule.screen and the componentBridge field only when it runs;
        // the cast holds because SettingsProvider.get returns a DriverSession.
        this.profileProvider = ScopedProvider.of((Provider<MainPagerAdapter>) () -> new MainPagerAdapter(screenModule.screen, (DriverSession) componentBridge.get()));
        // Assigned last because each alias copies a provider already built above; moving these
        // lines earlier would copy null.
        this.preferenceStorageProvider = this.componentBridge;
        this.alertViewModelProvider = this.alertProvider;
        this.navigationEventHandlerProvider = this.settingsViewModelProvider;
        this.toastViewModelProvider = this.toastProvider;
        this.loadingViewModelProvider = this.loadingProvider;
        this.termsAndConditionViewModelProvider = this.termsViewModelProvider;
        this.mainPagerAdapterProvider = this.profileProvider;
        this.dialogFactoryProvider = this.activityHolderProvider;
    }

    /**
     * My jobs and Job offers ask for the repository under this name too.
     */
    @Override
    public final RemoteRepository getAppDataRepository() {
        // Same object as getConfigManager, including its null check.
        return getConfigManager();
    }

    @Override
    public final MyJobsNoDataView getNoDataHandler() {
        return termsProvider.get();
    }

    @Override
    public final NavigationEventHandler getDialogHandler() {
        return settingsViewModelProvider.get();
    }

    @Override
    public final ToastViewModel getToastViewModel() {
        return toastProvider.get();
    }

    @Override
    public final AlertViewModel getAlertViewModel() {
        return alertProvider.get();
    }

    @Override
    public final LoadingViewModel getLoadingViewModel() {
        return loadingProvider.get();
    }

    /**
     * HomeDependencies and EarningsDependencies both give getLogger() a default: one answer for both.
     */
    @Override
    public final Logger getLogger() {
        // Delegates to getLogKitManager, so the parent's logger is null-checked in one place.
        return getLogKitManager();
    }

    @Override
    public final MainCallbacks getEmbedAlertViewModel() {
        // Returns the screen itself, cast to MainCallbacks on the way out of the provider.
        return sessionProvider.get();
    }

    @Override
    public final HomeWidgetHandler getNavigator() {
        return repositoryProvider.get();
    }

    @Override
    public final DriverSession getPreferenceStorage() {
        DriverSession preferences = component.getPreferenceStorage();
        // Throws a NullPointerException if the parent returns null rather than passing null on;
        // the same check guards each pass-through getter below.
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public final Logger getLogKitManager() {
        Logger logkitManager = component.getLogKitManager();
        Preconditions.checkNotNull(logkitManager);
        return logkitManager;
    }

    @Override
    public final RemoteRepository getConfigManager() {
        RemoteRepository configManager = component.getConfigManager();
        Preconditions.checkNotNull(configManager);
        return configManager;
    }

    @Override
    public final DialogFactory getResourceProvider() {
        // Returns the dialog factory built from the context and the fragment manager.
        return activityHolderProvider.get();
    }

    @Override
    public final Context getContext() {
        Context context = component.getContext();
        Preconditions.checkNotNull(context);
        return context;
    }

    @Override
    public final ResourcesProvider getResourcesProvider() {
        ResourcesProvider resourcesProvider = component.getResourcesProvider();
        Preconditions.checkNotNull(resourcesProvider);
        return resourcesProvider;
    }

    /**
     * Raw Provider that fetches the parent's preference storage on every get() call and
     * null-checks it; MainComponent uses one instance as componentBridge and also as
     * preferenceStorageProvider.
     */
    public static final class SettingsProvider implements Provider {
        public final MainScreenContract component;

        public SettingsProvider(MainScreenContract component) {
            this.component = component;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            DriverSession preferences = component.getPreferenceStorage();
            Preconditions.checkNotNull(preferences);
            return preferences;
        }
    }

    /**
     * Despite its name, yields the parent's config repository, null-checked on each get().
     */
    public static final class UserProfileProvider implements Provider {
        public final MainScreenContract component;

        public UserProfileProvider(MainScreenContract component) {
            this.component = component;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            RemoteRepository configManager = component.getConfigManager();
            Preconditions.checkNotNull(configManager);
            return configManager;
        }
    }

    /**
     * Yields the parent's ResourcesProvider, null-checked on each get(), not a navigation object.
     */
    public static final class NavigationProvider implements Provider {
        public final MainScreenContract component;

        public NavigationProvider(MainScreenContract component) {
            this.component = component;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            ResourcesProvider resourcesProvider = component.getResourcesProvider();
            Preconditions.checkNotNull(resourcesProvider);
            return resourcesProvider;
        }
    }

    /**
     * Yields the parent's Context, null-checked on each get(); feeds the dialog factory.
     */
    public static final class ContextProvider implements Provider {
        public final MainScreenContract component;

        public ContextProvider(MainScreenContract component) {
            this.component = component;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            Context context = component.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * Yields the parent's logger, null-checked on each get(); used only as an input to the main
     * view model.
     */
    public static final class InstallationProvider implements Provider {
        public final MainScreenContract component;

        public InstallationProvider(MainScreenContract component) {
            this.component = component;
        }

        @Override // javax.inject.Provider
        public final Object get() {
            Logger logkitManager = component.getLogKitManager();
            Preconditions.checkNotNull(logkitManager);
            return logkitManager;
        }
    }
}
