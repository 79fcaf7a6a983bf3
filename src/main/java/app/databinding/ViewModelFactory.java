/*
 * Builds objects on request through javax.inject.Provider, choosing what to build by the id given
 * at construction. Ids 1 and 2 yield a ToggleController, and any other id yields a
 * SupportViewModel. The five provider fields are read in the same order in every branch, but their
 * results are cast to different types for each id. The providers must therefore match the id. Each
 * get call takes one value from each provider and builds a new object.
 */
package app.databinding;

import ai.rida.driver.ui.screen.support.SupportViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import app.di.viewmodel.JobStatusToggleBinder;
import app.main.MainCallbacks;
import javax.inject.Provider;
import app.logging.Logger;
import navigation.NavigationEventHandler;
import app.viewmodel.providers.ToggleHolder;
import app.callbacks2.RemoteRepository;
import app.resources.ResourcesProvider;
import app.session.DriverSession;
import toggle.ToggleController;

public final class ViewModelFactory implements Provider {
  /**
   * Chooses the branch in both get and create.
   */
  public final int id;

  /**
   * For id 1 it must be a ToggleHolder and for id 2 a JobStatusToggleBinder. get does not use it
   * for other ids.
   */
  public final Object owner;
  public final Object rawRepositoryProvider;

  public final Object sharedPreferenceStorageProvider;
  public final Object logKitManagerProvider;
  public final Object shareViewHandlerProvider;
  public final Object resourcesProviderProvider;

  public ViewModelFactory(
      Object owner,
      Object rawRepositoryProvider,
      Object sharedPreferenceStorageProvider,
      Object logKitManagerProvider,
      Object shareViewHandlerProvider,
      Object resourcesProviderProvider,
      int id) {
    this.id = id;
    this.owner = owner;
    this.rawRepositoryProvider = rawRepositoryProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
    this.logKitManagerProvider = logKitManagerProvider;
    this.shareViewHandlerProvider = shareViewHandlerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  // Builds the toggle controller from the owning module of id 1 or of any other id.
  public final ToggleController create() {
    switch (id) {
      case 1: {
          // The cast throws ClassCastException if owner is not a ToggleHolder. The holder supplies
          // jobStateToggle and its screen's disposables.
          ToggleHolder instance = (ToggleHolder) owner;
          // In this branch the five providers, read in field order, yield a Logger,
          // RemoteRepository, DriverSession, MainCallbacks and ResourcesProvider. A provider of
          // the wrong type fails its cast.
          Logger logKitManager = (Logger)((Provider) rawRepositoryProvider).get();
          RemoteRepository repository = (RemoteRepository)((Provider) sharedPreferenceStorageProvider).get();
          DriverSession sharedPreferenceStorage = (DriverSession)((Provider) logKitManagerProvider).get();
          MainCallbacks shareViewHandler = (MainCallbacks)((Provider) shareViewHandlerProvider).get();
          ResourcesProvider resourcesProvider = (ResourcesProvider)((Provider) resourcesProviderProvider).get();
          return
              new ToggleController(
                  instance.jobStateToggle,
                    instance.screen.getDisposables(),
                    logKitManager,
                    repository,
                    sharedPreferenceStorage,
                    shareViewHandler,
                    resourcesProvider
              );
      }
      // Every id other than 1 lands here. That includes 2, and also any id for which create is
      // called directly. owner must then be a JobStatusToggleBinder, and its toggle is used.
      default: {
          JobStatusToggleBinder instance = (JobStatusToggleBinder) owner;
          Logger logKitManager = (Logger)((Provider) rawRepositoryProvider).get();
          RemoteRepository repository = (RemoteRepository)((Provider) sharedPreferenceStorageProvider).get();
          DriverSession sharedPreferenceStorage = (DriverSession)((Provider) logKitManagerProvider).get();
          MainCallbacks shareViewHandler = (MainCallbacks)((Provider) shareViewHandlerProvider).get();
          ResourcesProvider resourcesProvider = (ResourcesProvider)((Provider) resourcesProviderProvider).get();
          return
              new ToggleController(
                  instance.toggle,
                    instance.screen.getDisposables(),
                    logKitManager,
                    repository,
                    sharedPreferenceStorage,
                    shareViewHandler,
                    resourcesProvider
              );
      }
    }
  }

  @Override
  public final Object get() {
    // Ids 1 and 2 both call create, and create tells them apart by the owner's type.
    switch (id) {
      case 1: return create();
      case 2: return create();
      default: {
          // For the remaining ids the same five providers supply, in order, the alert, loading and
          // toast view models, the navigation handler and the resources provider for
          // SupportViewModel.
          AlertViewModel arg0 = (AlertViewModel)(((Provider) rawRepositoryProvider).get());
          LoadingViewModel arg1 = (LoadingViewModel)(((Provider) sharedPreferenceStorageProvider).get());
          ToastViewModel arg2 = (ToastViewModel)(((Provider) logKitManagerProvider).get());
          NavigationEventHandler arg3 = (NavigationEventHandler)(((Provider) shareViewHandlerProvider).get());
          ResourcesProvider arg4 = (ResourcesProvider)(((Provider) resourcesProviderProvider).get());
          return new SupportViewModel(
              arg0,
              arg1,
              arg2,
              arg3,
              arg4
              );
      }
    }
  }
}
