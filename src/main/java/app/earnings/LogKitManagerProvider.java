package app.earnings;

import app.logging.Logger;

/**
 * Supplies the Logger from EarningsDependencies, asking for it anew on every get call.
 */
public final class LogKitManagerProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public LogKitManagerProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    Logger logger = dependencies.getLogger();
    v6.a_2.s(logger);
    return logger;
  }
}
