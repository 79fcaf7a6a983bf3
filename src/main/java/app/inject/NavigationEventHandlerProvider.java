/*
 * A javax.inject.Provider that fetches the NavigationEventHandler from ScreenDependencies on each
 * get() call and fails through Dagger's checkNotNullFromComponent when the value is null.
 */
package app.inject;

import navigation.NavigationEventHandler;

public final class NavigationEventHandlerProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public NavigationEventHandlerProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    NavigationEventHandler navigationEventHandler = component.getNavigationEventHandler();
    dagger.internal.Preconditions.checkNotNullFromComponent(navigationEventHandler);
    return navigationEventHandler;
  }
}
