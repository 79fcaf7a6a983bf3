/*
 * Supplies the HomeWidgetHandler that EarningsDependencies returns from getNavigator, throwing
 * through Dagger's checkNotNullFromComponent when that call returns null.
 */
package app.earnings;

import app.viewmodel.providers.HomeWidgetHandler;

public final class WidgetHandlerProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public WidgetHandlerProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    HomeWidgetHandler homeWidgetHandler = dependencies.getNavigator();
    dagger.internal.Preconditions.checkNotNullFromComponent(homeWidgetHandler);
    return homeWidgetHandler;
  }
}
