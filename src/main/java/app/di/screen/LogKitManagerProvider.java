package app.di.screen;

import app.logging.Logger;

public final class LogKitManagerProvider implements cc.a_2 {
  public final AccountView component;

  @Override
  public final Object get() {
    // Asks the component on each call. Nothing is kept between calls.
    final Logger logKitManager = this.component.getLogKitManager();
    v6.a_2.s(logKitManager);
    return logKitManager;
  }

  public LogKitManagerProvider(final AccountView component) {
    this.component = component;
  }
}
