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

/**
 * Builds a MyJobViewModel from twelve typed providers. It has no selector and casts nothing,
 * unlike the screen factory.
 */
public final class MyJobViewModelFactory implements cc.a_2 {
  public final JobStatusToggleBinder component;
  public final cc.a_2<AlertViewModel> alertViewModelProvider;
  public final cc.a_2<LoadingViewModel> loadingViewModelProvider;
  public final cc.a_2<ToastViewModel> toastViewModelProvider;
  public final cc.a_2<NavigationEventHandler> navigationEventHandlerProvider;
  public final cc.a_2<DriverSession> sharedPreferenceStorageProvider;
  public final cc.a_2<RemoteRepository> appDataRepositoryProvider;
  public final cc.a_2<MyJobsView> myJobHandlerProvider;
  public final cc.a_2<MainCallbacks> shareViewHandlerProvider;
  public final cc.a_2<ResourcesProvider> resourcesProviderProvider;
  public final cc.a_2<Logger> logKitManagerProvider;
  public final cc.a_2<JobListActions> myJobItemHandlerProvider;
  public final cc.a_2<EmbedAlertViewModel> embedAlertViewModelProvider;
  
  /**
   * Each call asks every provider once, in field order, and returns a new MyJobViewModel.
   */
  @Override public final Object get() {
    final JobStatusToggleBinder component = this.component;
    final AlertViewModel alertViewModel = alertViewModelProvider.get();
    final LoadingViewModel loadingViewModel = loadingViewModelProvider.get();
    final ToastViewModel toastViewModel = toastViewModelProvider.get();
    final NavigationEventHandler navigationEventHandler = navigationEventHandlerProvider.get();
    final DriverSession sharedPreferenceStorage = sharedPreferenceStorageProvider.get();
    final RemoteRepository appDataRepository = appDataRepositoryProvider.get();
    // myJobHandlerProvider yields a MyJobsView, which is passed on as myJobHandler.
    final MyJobsView myJobHandler = myJobHandlerProvider.get();
    final MainCallbacks shareViewHandler = shareViewHandlerProvider.get();
    final ResourcesProvider resourcesProvider = resourcesProviderProvider.get();
    final Logger logKitManager = logKitManagerProvider.get();
    final JobListActions myJobItemHandler = myJobItemHandlerProvider.get();
    // This is the EmbedAlertViewModel, separate from the full-screen AlertViewModel above despite
    // the name alertViewModel2.
    final EmbedAlertViewModel alertViewModel2 = embedAlertViewModelProvider.get();
    // getClass() dereferences the binder, so a null component fails here, after every provider has
    // been asked.
    component.getClass();
    pc.j_2.f(alertViewModel, "alertViewModel");
    pc.j_2.f(loadingViewModel, "loadingViewModel");
    pc.j_2.f(toastViewModel, "toastViewModel");
    pc.j_2.f(navigationEventHandler, "navigationEventHandler");
    pc.j_2.f(sharedPreferenceStorage, "sharedPreferenceStorage");
    pc.j_2.f(appDataRepository, "appDataRepository");
    pc.j_2.f(myJobHandler, "myJobHandler");
    pc.j_2.f(shareViewHandler, "shareViewHandler");
    pc.j_2.f(resourcesProvider, "resourcesProvider");
    pc.j_2.f(logKitManager, "logKitManager");
    pc.j_2.f(myJobItemHandler, "myJobItemHandler");
    pc.j_2.f(alertViewModel2, "embedAlertViewModel");
    // Arguments follow field order, with the embed alert view model last. Keep this order in step
    // with the MyJobViewModel constructor.
    return new MyJobViewModel(alertViewModel, loadingViewModel, toastViewModel,
            navigationEventHandler, sharedPreferenceStorage, appDataRepository,
            myJobHandler, shareViewHandler, resourcesProvider,
            logKitManager, myJobItemHandler, alertViewModel2);
  }
  
  public MyJobViewModelFactory(final JobStatusToggleBinder component, final cc.a_2 alertViewModelProvider, final cc.a_2 loadingViewModelProvider, final cc.a_2 toastViewModelProvider, final cc.a_2 navigationEventHandlerProvider, final cc.a_2 sharedPreferenceStorageProvider, final cc.a_2 appDataRepositoryProvider, final cc.a_2 myJobHandlerProvider, final cc.a_2 shareViewHandlerProvider, final cc.a_2 resourcesProviderProvider, final cc.a_2 logKitManagerProvider, final cc.a_2 myJobItemHandlerProvider, final cc.a_2 embedAlertViewModelProvider) {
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
