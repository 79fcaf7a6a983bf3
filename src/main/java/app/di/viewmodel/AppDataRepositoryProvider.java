package app.di.viewmodel;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements cc.a_2 {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    // Delegates to the component on each call. The provider itself keeps no instance.
    final RemoteRepository appDataRepository = this.component.getAppDataRepository();
    v6.a_2.s(appDataRepository);
    return appDataRepository;
  }
  
  public AppDataRepositoryProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
