/*
 * Builds a new JobOffersViewModel on each get() call from thirteen dependencies, each pulled from
 * its own stored provider at that moment. The constructor copies the providers into typed fields,
 * and get() asks them in a fixed order and passes the results positionally to the
 * JobOffersViewModel constructor. Because providers are asked on every call, whether two view
 * models share a dependency is decided by those providers, not here.
 */
package app.inject;

import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import app.callbacks2.RemoteRepository;
import app.dialog.DialogFactory;
import app.joboffer.ui.JobOfferListener;
import app.logging.Logger;
import app.main.MainCallbacks;
import navigation.NavigationEventHandler;
import app.resources.ResourcesProvider;
import app.session.DriverSession;

public final class JobOffersViewModelProvider implements javax.inject.Provider {
  /**
   * Each provider field is asked once per get(), in declaration order, for the JobOffersViewModel
   * argument at the same position.
   */
  public final javax.inject.Provider<AlertViewModel> alertViewModelProvider;

  public final javax.inject.Provider<LoadingViewModel> loadingViewModelProvider;

  public final javax.inject.Provider<ToastViewModel> toastViewModelProvider;

  public final javax.inject.Provider<NavigationEventHandler> navigationEventHandlerProvider;

  public final javax.inject.Provider<RemoteRepository> appDataRepositoryProvider;

  public final javax.inject.Provider<DriverSession> sharedPreferenceStorageProvider;

  /**
   * Yields the JobOffersView passed as the view model's seventh argument.
   */
  public final javax.inject.Provider<JobOffersView> jobOfferHandlerProvider;

  public final javax.inject.Provider<ResourcesProvider> resourcesProviderProvider;

  public final javax.inject.Provider<Logger> logKitManagerProvider;

  public final javax.inject.Provider<JobOfferListener> navigationFromItemHandlerProvider;

  /**
   * Both rxDialogFactoryProvider and shareViewHandlerProvider are filled from classes that resolve
   * their value through the ScreenDependencies component.
   */
  public final javax.inject.Provider<DialogFactory> rxDialogFactoryProvider;

  public final javax.inject.Provider<MainCallbacks> shareViewHandlerProvider;

  public final javax.inject.Provider<EmbedAlertViewModel> embedAlertViewModelProvider;

  public final ProviderScope scope;

  /**
   * Most parameters are raw javax.inject.Provider, so passing providers in the wrong order still compiles. The
   * mismatch surfaces as a ClassCastException when get() assigns a result to its typed local. Keep
   * this order in step with the fields.
   */
  public JobOffersViewModelProvider(ProviderScope scope, javax.inject.Provider alertViewModelProvider,
      javax.inject.Provider loadingViewModelProvider, javax.inject.Provider toastViewModelProvider,
      javax.inject.Provider navigationEventHandlerProvider, javax.inject.Provider appDataRepositoryProvider,
      javax.inject.Provider sharedPreferenceStorageProvider, javax.inject.Provider jobOfferHandlerProvider,
      javax.inject.Provider resourcesProviderProvider, javax.inject.Provider logKitManagerProvider,
      javax.inject.Provider navigationFromItemHandlerProvider, RxDialogFactoryProvider rxDialogFactoryProvider,
      ShareViewHandlerProvider shareViewHandlerProvider, javax.inject.Provider embedAlertViewModelProvider) {
    // rxDialogFactoryProvider and shareViewHandlerProvider are the only parameters with concrete
    // class types, so only those two positions are checked by the compiler.
    this.scope = scope;
    this.alertViewModelProvider = alertViewModelProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
    this.toastViewModelProvider = toastViewModelProvider;
    this.navigationEventHandlerProvider = navigationEventHandlerProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
    this.jobOfferHandlerProvider = jobOfferHandlerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.logKitManagerProvider = logKitManagerProvider;
    this.navigationFromItemHandlerProvider = navigationFromItemHandlerProvider;
    this.rxDialogFactoryProvider = rxDialogFactoryProvider;
    this.shareViewHandlerProvider = shareViewHandlerProvider;
    this.embedAlertViewModelProvider = embedAlertViewModelProvider;
  }

  @Override
  public final Object get() {
    // A provider that throws here stops the whole build, and no view model is created.
    AlertViewModel alertViewModel = alertViewModelProvider.get();
    LoadingViewModel loadingViewModel = loadingViewModelProvider.get();
    ToastViewModel toastViewModel = toastViewModelProvider.get();
    NavigationEventHandler navigationEventHandler = navigationEventHandlerProvider.get();
    RemoteRepository appDataRepository = appDataRepositoryProvider.get();
    DriverSession sharedPreferenceStorage = sharedPreferenceStorageProvider.get();
    JobOffersView jobOfferHandler = jobOfferHandlerProvider.get();
    ResourcesProvider resourcesProvider = resourcesProviderProvider.get();
    Logger logKitManager = logKitManagerProvider.get();
    JobOfferListener navigationFromItemHandler = navigationFromItemHandlerProvider.get();
    DialogFactory rxDialogFactory = rxDialogFactoryProvider.get();
    MainCallbacks shareViewHandler = shareViewHandlerProvider.get();
    EmbedAlertViewModel embedAlertViewModel = embedAlertViewModelProvider.get();
    // Arguments are positional and must match JobOffersViewModel's constructor order; nothing is
    // cached, so every call yields a distinct instance.
    return new JobOffersViewModel(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler, appDataRepository, sharedPreferenceStorage, jobOfferHandler, resourcesProvider, logKitManager, navigationFromItemHandler, rxDialogFactory, shareViewHandler, embedAlertViewModel);
  }
}
