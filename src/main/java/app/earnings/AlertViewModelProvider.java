/*
 * Hands the AlertViewModel from EarningsDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.earnings;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public AlertViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    AlertViewModel alertViewModel = dependencies.getAlertViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(alertViewModel);
    return alertViewModel;
  }
}
