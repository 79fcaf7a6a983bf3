/*
 * Hands the ToastViewModel from EarningsDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.earnings;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

public final class ToastViewModelProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public ToastViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    ToastViewModel toastViewModel = dependencies.getToastViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastViewModel);
    return toastViewModel;
  }
}
