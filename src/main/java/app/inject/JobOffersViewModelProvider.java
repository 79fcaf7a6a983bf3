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

/**
 * Builds a new JobOffersViewModel on every get(); whether its dependencies are shared depends only
 * on the providers passed in.
 */
public final class JobOffersViewModelProvider implements cc.a_2 {
  public final cc.a_2<AlertViewModel> alertViewModelProvider;

  public final cc.a_2<LoadingViewModel> loadingViewModelProvider;

  public final cc.a_2<ToastViewModel> toastViewModelProvider;

  public final cc.a_2<NavigationEventHandler> navigationEventHandlerProvider;

  public final cc.a_2<RemoteRepository> appDataRepositoryProvider;

  public final cc.a_2<DriverSession> sharedPreferenceStorageProvider;

  public final cc.a_2<JobOffersView> jobOfferHandlerProvider;

  public final cc.a_2<ResourcesProvider> resourcesProviderProvider;

  public final cc.a_2<Logger> logKitManagerProvider;

  public final cc.a_2<JobOfferListener> navigationFromItemHandlerProvider;

  public final cc.a_2<DialogFactory> rxDialogFactoryProvider;

  public final cc.a_2<MainCallbacks> shareViewHandlerProvider;

  public final cc.a_2<EmbedAlertViewModel> embedAlertViewModelProvider;

  public final ProviderScope scope;

  /**
   * Most parameters are raw cc.a_2, so passing providers in the wrong order still compiles. The
   * mismatch surfaces as a ClassCastException when get() assigns a result to its typed local. Keep
   * this order in step with the fields.
   */
  public JobOffersViewModelProvider(ProviderScope scope, cc.a_2 alertViewModelProvider,
      cc.a_2 loadingViewModelProvider, cc.a_2 toastViewModelProvider,
      cc.a_2 navigationEventHandlerProvider, cc.a_2 appDataRepositoryProvider,
      cc.a_2 sharedPreferenceStorageProvider, cc.a_2 jobOfferHandlerProvider,
      cc.a_2 resourcesProviderProvider, cc.a_2 logKitManagerProvider,
      cc.a_2 navigationFromItemHandlerProvider, RxDialogFactoryProvider rxDialogFactoryProvider,
      ShareViewHandlerProvider shareViewHandlerProvider, cc.a_2 embedAlertViewModelProvider) {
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
    // All dependencies are fetched in this order before construction; if any provider throws, no
    // view model is built.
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
    // Arguments are positional and must follow the JobOffersViewModel constructor's parameter
    // order exactly.
    return new JobOffersViewModel(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler, appDataRepository, sharedPreferenceStorage, jobOfferHandler, resourcesProvider, logKitManager, navigationFromItemHandler, rxDialogFactory, shareViewHandler, embedAlertViewModel);
  }
}
