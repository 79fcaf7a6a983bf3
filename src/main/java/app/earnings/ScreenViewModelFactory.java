package app.earnings;

import ai.rida.driver.ui.screen.earning.EarningsViewModel;
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel;
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import app.di2.ActivityModule;
import app.di2.JobOfferDetailHandler;
import app.dialog.DialogFactory;
import app.logging.Logger;
import app.session.DriverSession;
import app.viewmodel.providers.HomeWidgetHandler;
import app.workaddress.WorkAddressNavigator;
import app.workaddress.WorkAddressScreenHolder;
import app.callbacks2.RemoteRepository;
import navigation.NavigationEventHandler;
import pc.j_2;
import app.resources.ResourcesProvider;
import session.SessionStore;

/**
 * Builds one of three screen view models from an owner and nine providers. Every get call
 * constructs a new view model.
 */
public final class ScreenViewModelFactory implements cc.a_2 {
  // Selects the view model to build: 0 earnings, 1 job offer detail, otherwise work address.
  public final int kind;
  /**
   * Must match kind: EarningsHost for 0, ActivityModule for 1, WorkAddressScreenHolder otherwise.
   * A mismatch throws ClassCastException in get.
   */
  public final Object owner;
  /**
   * The field names fit the earnings branch only. The other branches read some slots as different
   * types, so each provider must yield what its branch casts it to.
   */
  public final cc.a_2 alertViewModelProvider;
  public final cc.a_2 loadingViewModelProvider;
  public final cc.a_2 toastViewModelProvider;
  public final cc.a_2 navigationEventHandlerProvider;
  public final cc.a_2 repositoryProvider;
  public final cc.a_2 resourcesProvider;
  public final cc.a_2 logKitManagerProvider;
  public final cc.a_2 extraHandlerProvider;
  public final cc.a_2 extraDependencyProvider;

  /**
   * The int comes last and picks the branch. Any value besides 0 and 1, such as 2 or -1, builds
   * the work address view model.
   */
  public ScreenViewModelFactory(Object object, cc.a_2 provider, cc.a_2 provider2, cc.a_2 provider3, cc.a_2 provider4, cc.a_2 provider5, cc.a_2 provider6, cc.a_2 provider7, cc.a_2 provider8, cc.a_2 provider9, int i) {
    this.kind = i;
    this.owner = object;
    this.alertViewModelProvider = provider;
    this.loadingViewModelProvider = provider2;
    this.toastViewModelProvider = provider3;
    this.navigationEventHandlerProvider = provider4;
    this.repositoryProvider = provider5;
    this.resourcesProvider = provider6;
    this.logKitManagerProvider = provider7;
    this.extraHandlerProvider = provider8;
    this.extraDependencyProvider = provider9;
  }

  @Override
  public final Object get() {
    JobOfferDetailViewModel jobOfferDetailViewModel;
    // Each branch calls all nine providers in slot order before checking anything. A provider that
    // throws, or a wrong-typed result, stops the build with no view model created.
    switch (kind) {
      case 0: {
        EarningsScreenHolder earningsHost = (EarningsScreenHolder) owner;
        AlertViewModel alertViewModel = (AlertViewModel) alertViewModelProvider.get();
        LoadingViewModel loadingViewModel = (LoadingViewModel) loadingViewModelProvider.get();
        ToastViewModel toastViewModel = (ToastViewModel) toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler = (NavigationEventHandler) navigationEventHandlerProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) repositoryProvider.get();
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.resourcesProvider.get();
        Logger logger = (Logger) logKitManagerProvider.get();
        EmbedAlertHost earningHandler = (EmbedAlertHost) extraHandlerProvider.get();
        HomeWidgetHandler homeWidgetHandler = (HomeWidgetHandler) extraDependencyProvider.get();
        // Throws NullPointerException when owner is null. All providers have already been called
        // by this point.
        earningsHost.getClass();
        j_2.f(alertViewModel, "alertViewViewModel");
        j_2.f(loadingViewModel, "loadingViewModel");
        j_2.f(toastViewModel, "toastViewModel");
        j_2.f(navigationEventHandler, "navigationEventHandler");
        j_2.f(remoteRepository, "repository");
        j_2.f(resourcesProvider, "resourcesProvider");
        j_2.f(logger, "logKitManager");
        j_2.f(earningHandler, "earningHandler");
        j_2.f(homeWidgetHandler, "homeWidgetHandler");
        return new EarningsViewModel(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler, remoteRepository, resourcesProvider, logger, earningHandler, homeWidgetHandler);
      }
      case 1: {
        ActivityModule activityModule = (ActivityModule) owner;
        AlertViewModel alertViewModel2 = (AlertViewModel) alertViewModelProvider.get();
        LoadingViewModel loadingViewModel2 = (LoadingViewModel) loadingViewModelProvider.get();
        ToastViewModel toastViewModel2 = (ToastViewModel) toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler2 = (NavigationEventHandler) navigationEventHandlerProvider.get();
        RemoteRepository remoteRepository2 = (RemoteRepository) repositoryProvider.get();
        // In this branch two slots are swapped against their field names: resourcesProvider yields
        // the Logger and logKitManagerProvider yields the ResourcesProvider.
        Logger logger2 = (Logger) resourcesProvider.get();
        ResourcesProvider resourcesProvider2 = (ResourcesProvider) logKitManagerProvider.get();
        DialogFactory dialogFactory = (DialogFactory) extraHandlerProvider.get();
        JobOfferDetailHandler jobOfferDetailHandler = (JobOfferDetailHandler) extraDependencyProvider.get();
        activityModule.getClass();
        j_2.f(alertViewModel2, "alertViewModel");
        j_2.f(loadingViewModel2, "loadingViewModel");
        j_2.f(toastViewModel2, "toastViewModel");
        j_2.f(navigationEventHandler2, "navigationEventHandler");
        j_2.f(remoteRepository2, "appDataRepository");
        j_2.f(logger2, "logKitManager");
        j_2.f(resourcesProvider2, "resourcesProvider");
        j_2.f(dialogFactory, "dialogFactory");
        j_2.f(jobOfferDetailHandler, "jobOfferDetailHandler");
        jobOfferDetailViewModel = new JobOfferDetailViewModel(alertViewModel2, loadingViewModel2, toastViewModel2, navigationEventHandler2, remoteRepository2, logger2, resourcesProvider2, dialogFactory, jobOfferDetailHandler);
        return jobOfferDetailViewModel;
      }
      default: {
        WorkAddressScreenHolder workAddressScreenHolder = (WorkAddressScreenHolder) owner;
        AlertViewModel alertViewModel3 = (AlertViewModel) alertViewModelProvider.get();
        LoadingViewModel loadingViewModel3 = (LoadingViewModel) loadingViewModelProvider.get();
        ToastViewModel toastViewModel3 = (ToastViewModel) toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler3 = (NavigationEventHandler) navigationEventHandlerProvider.get();
        // In this branch repositoryProvider yields a SessionStore and logKitManagerProvider yields
        // the RemoteRepository, whatever the field names say.
        SessionStore sessionStore = (SessionStore) repositoryProvider.get();
        ResourcesProvider resourcesProvider3 = (ResourcesProvider) resourcesProvider.get();
        RemoteRepository remoteRepository3 = (RemoteRepository) logKitManagerProvider.get();
        WorkAddressNavigator workAddressNavigator = (WorkAddressNavigator) extraHandlerProvider.get();
        DriverSession preferenceStorage = (DriverSession) extraDependencyProvider.get();
        workAddressScreenHolder.getClass();
        j_2.f(alertViewModel3, "alertViewModel");
        j_2.f(loadingViewModel3, "loadingViewModel");
        j_2.f(toastViewModel3, "toastViewModel");
        j_2.f(navigationEventHandler3, "navigationEventHandler");
        j_2.f(sessionStore, "userManager");
        j_2.f(resourcesProvider3, "resourcesProvider");
        j_2.f(remoteRepository3, "repository");
        j_2.f(workAddressNavigator, "setWorkAddressHandler");
        j_2.f(preferenceStorage, "sharedPreferenceStorage");
        return new WorkAddressViewModel(alertViewModel3, loadingViewModel3, toastViewModel3, navigationEventHandler3, sessionStore, resourcesProvider3, remoteRepository3, workAddressNavigator, preferenceStorage);
      }
    }
  }
}
