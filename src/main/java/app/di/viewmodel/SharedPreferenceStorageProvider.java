/*
 * Supplies the DriverSession from a MyJobsComponent's getPreferenceStorage on every get, and
 * throws NullPointerException rather than return null.
 */
package app.di.viewmodel;

import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final DriverSession preferenceStorage = this.component.getPreferenceStorage();
    dagger.internal.Preconditions.checkNotNullFromComponent(preferenceStorage);
    return preferenceStorage;
  }
  
  public SharedPreferenceStorageProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
