package app.inject;

import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public SharedPreferenceStorageProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Fetched from the component on every call; this provider holds no reference to it.
    DriverSession sharedPreferenceStorage = component.getSharedPreferenceStorage();
    v6.a_2.s(sharedPreferenceStorage);
    return sharedPreferenceStorage;
  }
}
