/*
 * Creates a new ToggleController on each get() call, combining the scope's owner and its
 * dependency's toggleState with five collaborators fetched fresh from their providers. The scope
 * is read at call time, so scope.dependency must be non-null before get() runs, or reading
 * toggleState throws a NullPointerException.
 */
package app.inject;

import app.callbacks2.RemoteRepository;
import app.logging.Logger;
import app.main.MainCallbacks;
import app.resources.ResourcesProvider;
import app.session.DriverSession;
import toggle.ToggleController;

public final class ShareRepositoryViewModelProvider implements javax.inject.Provider {
  public final javax.inject.Provider<Logger> logKitManagerProvider;

  public final javax.inject.Provider<RemoteRepository> appDataRepositoryProvider;

  public final javax.inject.Provider<DriverSession> sharedPreferenceStorageProvider;

  public final javax.inject.Provider<MainCallbacks> shareViewHandlerProvider;

  public final javax.inject.Provider<ResourcesProvider> resourcesProviderProvider;

  public final ProviderScope scope;

  public ShareRepositoryViewModelProvider(ProviderScope scope, javax.inject.Provider logKitManagerProvider,
      javax.inject.Provider appDataRepositoryProvider, javax.inject.Provider sharedPreferenceStorageProvider,
      javax.inject.Provider shareViewHandlerProvider, javax.inject.Provider resourcesProviderProvider) {
    this.scope = scope;
    this.logKitManagerProvider = logKitManagerProvider;
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
    this.shareViewHandlerProvider = shareViewHandlerProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public final Object get() {
    // Logger, repository, session, callbacks and resources are then fetched in the controller
    // constructor's argument order.
    ProviderScope scope = this.scope;
    Logger logKitManager = logKitManagerProvider.get();
    RemoteRepository appDataRepository = appDataRepositoryProvider.get();
    DriverSession sharedPreferenceStorage = sharedPreferenceStorageProvider.get();
    MainCallbacks shareViewHandler = shareViewHandlerProvider.get();
    ResourcesProvider resourcesProvider = resourcesProviderProvider.get();
    // toggleState is read at this moment, so each controller gets the scope's current value, not
    // one captured when this provider was built.
    return new ToggleController(scope.owner, scope.dependency.toggleState, logKitManager, appDataRepository, sharedPreferenceStorage, shareViewHandler, resourcesProvider);
  }
}
