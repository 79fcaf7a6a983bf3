/*
 * A javax.inject.Provider that fetches the AlertViewModel from the ScreenDependencies component on
 * each get() call and throws through Dagger's checkNotNullFromComponent when it is null.
 */
package app.inject;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public AlertViewModelProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AlertViewModel alertViewModel = component.getAlertViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(alertViewModel);
    return alertViewModel;
  }
}
