/*
 * Supplies the Logger from EarningsDependencies' getLogger, throwing through Dagger's
 * checkNotNullFromComponent when that call returns null.
 */
package app.earnings;

import app.logging.Logger;

public final class LogKitManagerProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public LogKitManagerProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    Logger logger = dependencies.getLogger();
    dagger.internal.Preconditions.checkNotNullFromComponent(logger);
    return logger;
  }
}
