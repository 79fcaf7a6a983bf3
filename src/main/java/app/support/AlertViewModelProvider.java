package app.support;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

/**
 * Supplies the AlertViewModel from SupportDependencies, asking for it anew on every get call.
 */
public final class AlertViewModelProvider implements cc.a_2 {
  public final SupportDependencies dependencies;

  public AlertViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    AlertViewModel alertViewModel = dependencies.getAlertViewModel();
    v6.a_2.s(alertViewModel);
    return alertViewModel;
  }
}
