/*
 * Builds a new view model on each get, and the selector given at construction picks which one: 0
 * builds an AccountViewModel from an AccountScreenHolder, and any other value builds a
 * HomeViewModel from a ToggleHolder. Both branches use the same ten provider slots, but most slots
 * must supply a different type in each branch. The holder and every provider must therefore be
 * wired to match the selector. Each call asks every provider once, null-checks the results and
 * passes them to the chosen constructor.
 */
package app.di.screen;

import ai.rida.driver.ui.screen.account.AccountViewModel;
import ai.rida.driver.ui.screen.home.HomeViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import ai.rida.driver.ui.shareview.widget.WidgetViewModel;
import app.callbacks2.RemoteRepository;
import app.dialog.DialogFactory;
import app.logging.Logger;
import navigation.NavigationEventHandler;
import app.resources.ResourcesProvider;
import app.session.DriverSession;
import app.viewmodel.providers.HomeWidgetHandler;
import app.viewmodel.providers.OnlineStateListener;
import app.viewmodel.providers.ToggleHolder;

public final class AccountViewModelFactory implements javax.inject.Provider {
  /**
   * 0 selects the account branch; every other value selects the home branch.
   */
  public final int selector;
  /**
   * Must be an AccountScreenHolder when selector is 0 and a ToggleHolder otherwise; the cast in
   * get throws ClassCastException on a mismatch.
   */
  public final Object holder;
  public final javax.inject.Provider alertViewModelProvider;
  public final javax.inject.Provider loadingViewModelProvider;
  public final javax.inject.Provider toastViewModelProvider;
  public final javax.inject.Provider navigationEventHandlerProvider;
  public final javax.inject.Provider sharedPreferenceStorageProvider;
  /**
   * Yields a ResourcesProvider in the account branch but an OnlineStateListener, checked as
   * homeHandler, in the home branch.
   */
  public final javax.inject.Provider resourcesProviderProvider;
  /**
   * Yields a DialogFactory for selector 0 and a HomeWidgetHandler otherwise.
   */
  public final javax.inject.Provider dialogFactoryProvider;
  public final javax.inject.Provider repositoryProvider;
  /**
   * Yields AccountActions for selector 0 and a WidgetViewModel, checked as jobOffersViewModel,
   * otherwise.
   */
  public final javax.inject.Provider accountHandlerProvider;
  /**
   * Yields a Logger for selector 0 but the ResourcesProvider in the home branch.
   */
  public final javax.inject.Provider logKitManagerProvider;
  
  @Override public final Object get() {
    switch (this.selector) {
    case 0: {
      // The holder is cast first, so a holder of the wrong type fails before any provider is
      // called.
      AccountScreenHolder accountScreenHolder = (AccountScreenHolder)this.holder;
      // All ten providers are called before any null check, so each one runs even if an earlier
      // value turns out to be null.
      final AlertViewModel alertViewModel = (AlertViewModel)alertViewModelProvider.get();
      final LoadingViewModel loadingViewModel = (LoadingViewModel)loadingViewModelProvider.get();
      final ToastViewModel toastViewModel = (ToastViewModel)toastViewModelProvider.get();
      final NavigationEventHandler navigationEventHandler = (NavigationEventHandler)navigationEventHandlerProvider.get();
      final DriverSession sharedPreferenceStorage = (DriverSession)sharedPreferenceStorageProvider.get();
      final ResourcesProvider resourcesProvider = (ResourcesProvider)resourcesProviderProvider.get();
      final DialogFactory dialogFactory = (DialogFactory)dialogFactoryProvider.get();
      final RemoteRepository repository = (RemoteRepository)repositoryProvider.get();
      final AccountActions accountHandler = (AccountActions)accountHandlerProvider.get();
      final Logger logKitManager = (Logger)logKitManagerProvider.get();
      // Calling getClass throws NullPointerException when the holder is null, so a missing holder
      // fails before the parameter checks.
      accountScreenHolder.getClass();
      // Each check throws when its value is null and reports the quoted name. The checks run in
      // this order, so the first null in the list is the one reported.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertViewModel, "alertViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingViewModel, "loadingViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastViewModel, "toastViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventHandler, "navigationEventHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogFactory, "dialogFactory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountHandler, "accountHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logKitManager, "logKitManager");
      // The constructor order differs from the fetch order: dialogFactory and logKitManager come
      // first, and the alert, loading and toast view models come last.
      return new AccountViewModel(dialogFactory, logKitManager, resourcesProvider, repository, sharedPreferenceStorage, navigationEventHandler, accountHandler, alertViewModel, loadingViewModel, toastViewModel);
    } default: {
      // Home branch. The cast throws ClassCastException unless the holder is a ToggleHolder.
      ToggleHolder toggleHolder = (ToggleHolder)holder;
      AlertViewModel alertViewModel2 = (AlertViewModel)alertViewModelProvider.get();
      LoadingViewModel loadingViewModel2 = (LoadingViewModel)loadingViewModelProvider.get();
      ToastViewModel toastViewModel2 = (ToastViewModel)toastViewModelProvider.get();
      NavigationEventHandler navigationEventHandler2 = (NavigationEventHandler)navigationEventHandlerProvider.get();
      DriverSession sharedPreferenceStorage2 = (DriverSession)sharedPreferenceStorageProvider.get();
      // The slots carry other types here. resourcesProviderProvider gives the homeHandler,
      // dialogFactoryProvider the widget handler, accountHandlerProvider the job offers view
      // model, and logKitManagerProvider the ResourcesProvider.
      OnlineStateListener homeHandler = (OnlineStateListener)resourcesProviderProvider.get();
      HomeWidgetHandler homeWidgetHandler = (HomeWidgetHandler)dialogFactoryProvider.get();
      RemoteRepository appDataRepository = (RemoteRepository)repositoryProvider.get();
      WidgetViewModel jobOffersViewModel = (WidgetViewModel)accountHandlerProvider.get();
      final ResourcesProvider resourcesProvider2 = (ResourcesProvider)logKitManagerProvider.get();
      toggleHolder.getClass();
      // In this branch a null alert view model is reported under the name alertViewViewModel.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertViewModel2, "alertViewViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingViewModel2, "loadingViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toastViewModel2, "toastViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventHandler2, "navigationEventHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceStorage2, "sharedPreferenceStorage");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeHandler, "homeHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeWidgetHandler, "homeWidgetHandler");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobOffersViewModel, "jobOffersViewModel");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider2, "resourcesProvider");
      // Unlike the account branch, the last argument comes from the holder: the result launcher of
      // its screen, read again on every get.
      return new HomeViewModel(alertViewModel2, loadingViewModel2, toastViewModel2,
                    navigationEventHandler2, sharedPreferenceStorage2, homeHandler,
                    homeWidgetHandler, appDataRepository, jobOffersViewModel,
                    resourcesProvider2, toggleHolder.screen.getResultLauncher());
    }
    }
  }
  
  /**
   * The selector is the last argument. The providers are passed in the same order as the fields,
   * which is also the order in which get reads them.
   */
  public AccountViewModelFactory(final Object holder, final javax.inject.Provider alertViewModelProvider, final javax.inject.Provider loadingViewModelProvider, final javax.inject.Provider toastViewModelProvider, final javax.inject.Provider navigationEventHandlerProvider, final javax.inject.Provider sharedPreferenceStorageProvider, final javax.inject.Provider resourcesProviderProvider, final javax.inject.Provider dialogFactoryProvider, final javax.inject.Provider repositoryProvider, final javax.inject.Provider accountHandlerProvider, final javax.inject.Provider logKitManagerProvider, final int selector) {
    this.selector = selector;
    this.holder = holder;
    this.alertViewModelProvider = alertViewModelProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
    this.toastViewModelProvider = toastViewModelProvider;
    this.navigationEventHandlerProvider = navigationEventHandlerProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.logKitManagerProvider = logKitManagerProvider;
  }
}
