/*
 * Supplies the DriverSession that an AccountView component returns from getPreferenceStorage, and
 * throws NullPointerException when that is null.
 */
package app.di.screen;

import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements javax.inject.Provider {
  public final AccountView component;
  
  @Override public final Object get() {
    final DriverSession preferenceStorage = this.component.getPreferenceStorage();
    dagger.internal.Preconditions.checkNotNullFromComponent(preferenceStorage);
    return preferenceStorage;
  }
  
  public SharedPreferenceStorageProvider(final AccountView component) {
    this.component = component;
  }
}
