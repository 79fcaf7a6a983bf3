/*
 * A javax.inject.Provider that fetches the DriverSession from the ScreenDependencies component on
 * each get() call and fails through Dagger's checkNotNullFromComponent when it is null.
 */
package app.inject;

import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public SharedPreferenceStorageProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DriverSession sharedPreferenceStorage = component.getSharedPreferenceStorage();
    dagger.internal.Preconditions.checkNotNullFromComponent(sharedPreferenceStorage);
    return sharedPreferenceStorage;
  }
}
