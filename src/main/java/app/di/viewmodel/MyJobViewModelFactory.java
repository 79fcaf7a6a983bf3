/*
 * Builds a new MyJobViewModel on each get from twelve typed providers. Each call asks every
 * provider once, in field order, and null-checks every result before the constructor runs. Nothing
 * is cached, so two get calls give two view models. They share whatever instances the providers
 * return.
 */
package app.di.viewmodel;

import ai.rida.driver.ui.screen.myjobs.MyJobViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import app.callbacks2.RemoteRepository;
import app.logging.Logger;
import app.main.MainCallbacks;
import navigation.NavigationEventHandler;
import app.resources.ResourcesProvider;
import app.session.DriverSession;

public final class MyJobViewModelFactory implements javax.inject.Provider {
  /**
   * Read in get only for the getClass null check.
   */
  public final JobStatusToggleBinder component;
  public final javax.inject.Provider<AlertViewModel> alertViewModelProvider;
  public final javax.inject.Provider<LoadingViewModel> loadingViewModelProvider;
  public final javax.inject.Provider<ToastViewModel> toastViewModelProvider;
  public final javax.inject.Provider<NavigationEventHandler> navigationEventHandlerProvider;
  public final javax.inject.Provider<DriverSession> sharedPreferenceStorageProvider;
  public final javax.inject.Provider<RemoteRepository> appDataRepositoryProvider;
  /**
   * Supplies the myJobHandler argument, typed as MyJobsView.
   */
  public final javax.inject.Provider<MyJobsView> myJobHandlerProvider;
  /**
   * Supplies the shareViewHandler argument as a MainCallbacks.
   */
  public final javax.inject.Provider<MainCallbacks> shareViewHandlerProvider;
  public final javax.inject.Provider<ResourcesProvider> resourcesProviderProvider;
  public final javax.inject.Provider<Logger> logKitManagerProvider;
  /**
   * Supplies the myJobItemHandler argument, typed as JobListActions.
   */
  public final javax.inject.Provider<JobListActions> myJobItemHandlerProvider;
  /**
   * Separate from alertViewModelProvider: this slot yields the embedded alert view model, which is
   * passed last to the constructor.
   */
  public final javax.inject.Provider<EmbedAlertViewModel> embedAlertViewModelProvider;
  
  @Override public final Object get() {
    final JobStatusToggleBinder component = this.component;
    // All twelve providers are called before any check, so each one runs even when an earlier
    // value is null.
    final AlertViewModel alertViewModel = alertViewModelProvider.get();
    final LoadingViewModel loadingViewModel = loadingViewModelProvider.get();
    final ToastViewModel toastViewModel = toastViewModelProvider.get();
    final NavigationEventHandler navigationEventHandler = navigationEventHandlerProvider.get();
    final DriverSession sharedPreferenceStorage = sharedPreferenceStorageProvider.get();
    final RemoteRepository appDataRepository = appDataRepositoryProvider.get();
    final MyJobsView myJobHandler = myJobHandlerProvider.get();
    final MainCallbacks shareViewHandler = shareViewHandlerProvider.get();
    final ResourcesProvider resourcesProvider = resourcesProviderProvider.get();
    final Logger logKitManager = logKitManagerProvider.get();
    final JobListActions myJobItemHandler = myJobItemHandlerProvider.get();
    final EmbedAlertViewModel alertViewModel2 = embedAlertViewModelProvider.get();
    // getClass throws NullPointerException when the component is null, so that failure comes
    // before any parameter check.
    component.getClass();
    // Checks run in fetch order and throw on the first null, reporting its quoted name; the
    // embedded alert view model is reported as embedAlertViewModel.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertViewModel, "alertViewModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastViewModel, "toastViewModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventHandler, "navigationEventHandler");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myJobHandler, "myJobHandler");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareViewHandler, "shareViewHandler");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myJobItemHandler, "myJobItemHandler");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertViewModel2, "embedAlertViewModel");
    // The arguments follow the fetch order exactly, with the two alert view models at opposite
    // ends.
    return new MyJobViewModel(alertViewModel, loadingViewModel, toastViewModel,
            navigationEventHandler, sharedPreferenceStorage, appDataRepository,
            myJobHandler, shareViewHandler, resourcesProvider,
            logKitManager, myJobItemHandler, alertViewModel2);
  }
  
  /**
   * The parameters are raw Providers stored into typed fields. A provider of the wrong type is
   * therefore only caught as a ClassCastException when get assigns its value.
   */
  public MyJobViewModelFactory(final JobStatusToggleBinder component, final javax.inject.Provider alertViewModelProvider, final javax.inject.Provider loadingViewModelProvider, final javax.inject.Provider toastViewModelProvider, final javax.inject.Provider navigationEventHandlerProvider, final javax.inject.Provider sharedPreferenceStorageProvider, final javax.inject.Provider appDataRepositoryProvider, final javax.inject.Provider myJobHandlerProvider, final javax.inject.Provider shareViewHandlerProvider, final javax.inject.Provider resourcesProviderProvider, final javax.inject.Provider logKitManagerProvider, final javax.inject.Provider myJobItemHandlerProvider, final javax.inject.Provider embedAlertViewModelProvider) {
    super();
    this.component = component;
    this.alertViewModelProvider = alertViewModelProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
    this.toastViewModelProvider = toastViewModelProvider;
    this.navigationEventHandlerProvider = navigationEventHandlerProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.myJobHandlerProvider = myJobHandlerProvider;
    this.shareViewHandlerProvider = shareViewHandlerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.logKitManagerProvider = logKitManagerProvider;
    this.myJobItemHandlerProvider = myJobItemHandlerProvider;
    this.embedAlertViewModelProvider = embedAlertViewModelProvider;
  }
}
