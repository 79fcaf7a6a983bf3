/*
 * Supplies the component's RemoteRepository on each get() call, asking ScreenDependencies every
 * time and failing through Dagger's null check if it returns null.
 */
package app.inject;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public AppDataRepositoryProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RemoteRepository appDataRepository = component.getAppDataRepository();
    dagger.internal.Preconditions.checkNotNullFromComponent(appDataRepository);
    return appDataRepository;
  }
}
