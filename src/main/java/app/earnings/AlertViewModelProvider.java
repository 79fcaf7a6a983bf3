package app.earnings;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

/**
 * Supplies the AlertViewModel from EarningsDependencies, asking for it anew on every get call.
 */
public final class AlertViewModelProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public AlertViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    AlertViewModel alertViewModel = dependencies.getAlertViewModel();
    v6.a_2.s(alertViewModel);
    return alertViewModel;
  }
}
