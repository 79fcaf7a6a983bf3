package app.inject;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public AppDataRepositoryProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Looked up on every get(); any sharing of instances is up to the component.
    RemoteRepository appDataRepository = component.getAppDataRepository();
    v6.a_2.s(appDataRepository);
    return appDataRepository;
  }
}
