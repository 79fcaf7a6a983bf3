package app.inject;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public AlertViewModelProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Asks the component again on every call; this class keeps no instance.
    AlertViewModel alertViewModel = component.getAlertViewModel();
    v6.a_2.s(alertViewModel);
    return alertViewModel;
  }
}
