/*
 * Hands the ToastViewModel from SupportDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.support;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

public final class ToastViewModelProvider implements javax.inject.Provider {
  public final SupportDependencies dependencies;

  public ToastViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    ToastViewModel toastViewModel = dependencies.getToastViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastViewModel);
    return toastViewModel;
  }
}
