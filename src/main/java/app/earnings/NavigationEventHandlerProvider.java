/*
 * Supplies the NavigationEventHandler that EarningsDependencies returns from getDialogHandler,
 * throwing through Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.earnings;

import navigation.NavigationEventHandler;

public final class NavigationEventHandlerProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public NavigationEventHandlerProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
    dagger.internal.Preconditions.checkNotNullFromComponent(navigationEventHandler);
    return navigationEventHandler;
  }
}
