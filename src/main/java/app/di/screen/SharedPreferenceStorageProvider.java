package app.di.screen;

import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements cc.a_2 {
  public final AccountView component;
  
  @Override public final Object get() {
    // The DriverSession comes from getPreferenceStorage() and is fetched anew on every call.
    final DriverSession preferenceStorage = this.component.getPreferenceStorage();
    v6.a_2.s(preferenceStorage);
    return preferenceStorage;
  }
  
  public SharedPreferenceStorageProvider(final AccountView component) {
    this.component = component;
  }
}
