package app.support;

import navigation.NavigationEventHandler;

/**
 * Supplies whatever getDialogHandler returns as the NavigationEventHandler, asking
 * SupportDependencies on every get call.
 */
public final class NavigationEventHandlerProvider implements cc.a_2 {
  public final SupportDependencies dependencies;

  public NavigationEventHandlerProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
    v6.a_2.s(navigationEventHandler);
    return navigationEventHandler;
  }
}
