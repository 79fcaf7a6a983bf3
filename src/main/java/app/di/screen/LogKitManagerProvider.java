/*
 * Hands out the Logger of an AccountView component, asking again on every get and throwing
 * NullPointerException if it is null.
 */
package app.di.screen;

import app.logging.Logger;

public final class LogKitManagerProvider implements javax.inject.Provider {
  public final AccountView component;

  @Override
  public final Object get() {
    final Logger logKitManager = this.component.getLogKitManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(logKitManager);
    return logKitManager;
  }

  public LogKitManagerProvider(final AccountView component) {
    this.component = component;
  }
}
