/*
 * Returns the Logger from ScreenDependencies on each get() call, throwing via Dagger's
 * checkNotNullFromComponent when the component gives null.
 */
package app.inject;

import app.logging.Logger;

public final class LogKitManagerProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public LogKitManagerProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    Logger logKitManager = component.getLogKitManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(logKitManager);
    return logKitManager;
  }
}
