package app.earnings;

import navigation.NavigationEventHandler;

/**
 * Supplies whatever getDialogHandler returns as the NavigationEventHandler, asking
 * EarningsDependencies on every get call.
 */
public final class NavigationEventHandlerProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public NavigationEventHandlerProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
    v6.a_2.s(navigationEventHandler);
    return navigationEventHandler;
  }
}
