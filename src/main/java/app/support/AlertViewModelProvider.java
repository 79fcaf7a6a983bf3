/*
 * Hands the AlertViewModel from SupportDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.support;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

public final class AlertViewModelProvider implements javax.inject.Provider {
  public final SupportDependencies dependencies;

  public AlertViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    AlertViewModel alertViewModel = dependencies.getAlertViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(alertViewModel);
    return alertViewModel;
  }
}
