package app.di.viewmodel;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements cc.a_2 {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    // Delegates to the component on each call. The provider itself keeps no instance.
    final AlertViewModel alertViewModel = this.component.getAlertViewModel();
    v6.a_2.s(alertViewModel);
    return alertViewModel;
  }
  
  public AlertViewModelProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
