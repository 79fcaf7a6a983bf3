/*
 * Gives injection the app data repository of an AccountView component, asking the component on
 * every get call.
 */
package app.di.screen;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements javax.inject.Provider {
  public final AccountView component;
  
  @Override public final Object get() {
    final RemoteRepository appDataRepository = this.component.getAppDataRepository();
    // Throws NullPointerException instead of handing out a null repository.
    dagger.internal.Preconditions.checkNotNullFromComponent(appDataRepository);
    return appDataRepository;
  }
  
  public AppDataRepositoryProvider(final AccountView component) {
    this.component = component;
  }
}
