/*
 * Hands out the Logger of a MyJobsComponent, asking again on every get and throwing
 * NullPointerException if it is null.
 */
package app.di.viewmodel;

import app.logging.Logger;

public final class LogKitManagerProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final Logger logKitManager = this.component.getLogKitManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(logKitManager);
    return logKitManager;
  }
  
  public LogKitManagerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
