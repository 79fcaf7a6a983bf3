/*
 * Supplies the AlertViewModel that a MyJobsComponent returns, asking again on every get and
 * throwing NullPointerException if the component gives null.
 */
package app.di.viewmodel;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final AlertViewModel alertViewModel = this.component.getAlertViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(alertViewModel);
    return alertViewModel;
  }
  
  public AlertViewModelProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
