/*
 * Supplies the RemoteRepository from a MyJobsComponent's getAppDataRepository on each get, and
 * throws NullPointerException rather than return null.
 */
package app.di.viewmodel;

import app.callbacks2.RemoteRepository;

public final class AppDataRepositoryProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final RemoteRepository appDataRepository = this.component.getAppDataRepository();
    dagger.internal.Preconditions.checkNotNullFromComponent(appDataRepository);
    return appDataRepository;
  }
  
  public AppDataRepositoryProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
