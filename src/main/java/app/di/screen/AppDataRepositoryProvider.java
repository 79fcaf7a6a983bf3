package app.di.screen;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements cc.a_2 {
  public final AccountView component;
  
  @Override public final Object get() {
    // Delegates to the component on every call, so the current repository is always returned.
    final RemoteRepository appDataRepository = this.component.getAppDataRepository();
    v6.a_2.s(appDataRepository);
    return appDataRepository;
  }
  
  public AppDataRepositoryProvider(final AccountView component) {
    this.component = component;
  }
}
