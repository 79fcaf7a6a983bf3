/*
 * Supplies the NavigationEventHandler that SupportDependencies returns from getDialogHandler,
 * throwing through Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.support;

import navigation.NavigationEventHandler;

public final class NavigationEventHandlerProvider implements javax.inject.Provider {
  public final SupportDependencies dependencies;

  public NavigationEventHandlerProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
    dagger.internal.Preconditions.checkNotNullFromComponent(navigationEventHandler);
    return navigationEventHandler;
  }
}
