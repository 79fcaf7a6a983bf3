package app.di.viewmodel;

import app.logging.Logger;

public final class LogKitManagerProvider implements cc.a_2 {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    // Asks the component each time. This provider holds nothing between calls.
    final Logger logKitManager = this.component.getLogKitManager();
    v6.a_2.s(logKitManager);
    return logKitManager;
  }
  
  public LogKitManagerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
