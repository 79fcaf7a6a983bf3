/*
 * Builds one of three screen view models on each get call, picked by kind: earnings, job offer
 * detail or work address. An owner object of the matching type and nine providers are fixed at
 * construction. get pulls every provider once, null-checks the owner and each value, then passes
 * the values to the view model's constructor. The providers are positional slots, and from the
 * fifth slot on what each slot must supply changes with kind.
 */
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
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourcesProvider;
import session.SessionStore;

public final class ScreenViewModelFactory implements javax.inject.Provider {
  // Selects the view model to build: 0 earnings, 1 job offer detail, otherwise work address.
  public final int kind;
  /**
   * Cast in get to EarningsScreenHolder for kind 0, ActivityModule for kind 1 and
   * WorkAddressScreenHolder otherwise; an owner of any other type throws ClassCastException there.
   */
  public final Object owner;
  /**
   * Only the first four providers supply the same type for every kind; the other five are read
   * under different types per kind, as the casts in get show.
   */
  public final javax.inject.Provider alertViewModelProvider;
  public final javax.inject.Provider loadingViewModelProvider;
  public final javax.inject.Provider toastViewModelProvider;
  public final javax.inject.Provider navigationEventHandlerProvider;
  public final javax.inject.Provider repositoryProvider;
  public final javax.inject.Provider resourcesProvider;
  public final javax.inject.Provider logKitManagerProvider;
  public final javax.inject.Provider extraHandlerProvider;
  public final javax.inject.Provider extraDependencyProvider;

  /**
   * Arguments map in order onto the fields, with kind last; nothing is checked here, so a provider
   * of the wrong type only fails when get runs.
   */
  public ScreenViewModelFactory(Object object, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, int i) {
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

  /**
   * Returns a new view model on every call. Each value is checked with Kotlin's
   * Intrinsics.checkNotNullParameter, which throws on null and reports the quoted name.
   */
  @Override
  public final Object get() {
    JobOfferDetailViewModel jobOfferDetailViewModel;
    switch (kind) {
      // Kind 0 uses the slots as their field names say; slot eight is an EmbedAlertHost and slot
      // nine a HomeWidgetHandler.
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
        // The call only null-checks the owner: a null owner throws after the providers have been
        // called but before any view model is built.
        earningsHost.getClass();
        // Checks follow the constructor's argument order, so when several values are null, the one
        // reported is the earliest argument.
        Intrinsics.checkNotNullParameter(alertViewModel, "alertViewViewModel");
        Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
        Intrinsics.checkNotNullParameter(toastViewModel, "toastViewModel");
        Intrinsics.checkNotNullParameter(navigationEventHandler, "navigationEventHandler");
        Intrinsics.checkNotNullParameter(remoteRepository, "repository");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(logger, "logKitManager");
        Intrinsics.checkNotNullParameter(earningHandler, "earningHandler");
        Intrinsics.checkNotNullParameter(homeWidgetHandler, "homeWidgetHandler");
        return new EarningsViewModel(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler, remoteRepository, resourcesProvider, logger, earningHandler, homeWidgetHandler);
      }
      // Kind 1 builds a JobOfferDetailViewModel, with the owner read as an ActivityModule.
      case 1: {
        ActivityModule activityModule = (ActivityModule) owner;
        AlertViewModel alertViewModel2 = (AlertViewModel) alertViewModelProvider.get();
        LoadingViewModel loadingViewModel2 = (LoadingViewModel) loadingViewModelProvider.get();
        ToastViewModel toastViewModel2 = (ToastViewModel) toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler2 = (NavigationEventHandler) navigationEventHandlerProvider.get();
        RemoteRepository remoteRepository2 = (RemoteRepository) repositoryProvider.get();
        // For this kind the sixth slot supplies the Logger and the seventh the ResourcesProvider,
        // the reverse of their field names; the providers passed in must follow this order.
        Logger logger2 = (Logger) resourcesProvider.get();
        ResourcesProvider resourcesProvider2 = (ResourcesProvider) logKitManagerProvider.get();
        // Slot eight supplies a DialogFactory and slot nine a JobOfferDetailHandler.
        DialogFactory dialogFactory = (DialogFactory) extraHandlerProvider.get();
        JobOfferDetailHandler jobOfferDetailHandler = (JobOfferDetailHandler) extraDependencyProvider.get();
        activityModule.getClass();
        Intrinsics.checkNotNullParameter(alertViewModel2, "alertViewModel");
        Intrinsics.checkNotNullParameter(loadingViewModel2, "loadingViewModel");
        Intrinsics.checkNotNullParameter(toastViewModel2, "toastViewModel");
        Intrinsics.checkNotNullParameter(navigationEventHandler2, "navigationEventHandler");
        Intrinsics.checkNotNullParameter(remoteRepository2, "appDataRepository");
        Intrinsics.checkNotNullParameter(logger2, "logKitManager");
        Intrinsics.checkNotNullParameter(resourcesProvider2, "resourcesProvider");
        Intrinsics.checkNotNullParameter(dialogFactory, "dialogFactory");
        Intrinsics.checkNotNullParameter(jobOfferDetailHandler, "jobOfferDetailHandler");
        jobOfferDetailViewModel = new JobOfferDetailViewModel(alertViewModel2, loadingViewModel2, toastViewModel2, navigationEventHandler2, remoteRepository2, logger2, resourcesProvider2, dialogFactory, jobOfferDetailHandler);
        return jobOfferDetailViewModel;
      }
      // Any kind other than 0 or 1, negative values included, builds a WorkAddressViewModel.
      default: {
        WorkAddressScreenHolder workAddressScreenHolder = (WorkAddressScreenHolder) owner;
        AlertViewModel alertViewModel3 = (AlertViewModel) alertViewModelProvider.get();
        LoadingViewModel loadingViewModel3 = (LoadingViewModel) loadingViewModelProvider.get();
        ToastViewModel toastViewModel3 = (ToastViewModel) toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler3 = (NavigationEventHandler) navigationEventHandlerProvider.get();
        // For this kind the fifth slot supplies a SessionStore, checked under the name
        // userManager, and the seventh supplies the RemoteRepository.
        SessionStore sessionStore = (SessionStore) repositoryProvider.get();
        ResourcesProvider resourcesProvider3 = (ResourcesProvider) resourcesProvider.get();
        RemoteRepository remoteRepository3 = (RemoteRepository) logKitManagerProvider.get();
        // The last two slots supply a WorkAddressNavigator and a DriverSession, checked as
        // setWorkAddressHandler and sharedPreferenceStorage.
        WorkAddressNavigator workAddressNavigator = (WorkAddressNavigator) extraHandlerProvider.get();
        DriverSession preferenceStorage = (DriverSession) extraDependencyProvider.get();
        workAddressScreenHolder.getClass();
        Intrinsics.checkNotNullParameter(alertViewModel3, "alertViewModel");
        Intrinsics.checkNotNullParameter(loadingViewModel3, "loadingViewModel");
        Intrinsics.checkNotNullParameter(toastViewModel3, "toastViewModel");
        Intrinsics.checkNotNullParameter(navigationEventHandler3, "navigationEventHandler");
        Intrinsics.checkNotNullParameter(sessionStore, "userManager");
        Intrinsics.checkNotNullParameter(resourcesProvider3, "resourcesProvider");
        Intrinsics.checkNotNullParameter(remoteRepository3, "repository");
        Intrinsics.checkNotNullParameter(workAddressNavigator, "setWorkAddressHandler");
        Intrinsics.checkNotNullParameter(preferenceStorage, "sharedPreferenceStorage");
        return new WorkAddressViewModel(alertViewModel3, loadingViewModel3, toastViewModel3, navigationEventHandler3, sessionStore, resourcesProvider3, remoteRepository3, workAddressNavigator, preferenceStorage);
      }
    }
  }
}
