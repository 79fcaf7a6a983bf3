/*
 * Hands the LoadingViewModel from EarningsDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.earnings;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

public final class LoadingViewModelProvider implements javax.inject.Provider {
  public final EarningsDependencies dependencies;

  public LoadingViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    LoadingViewModel loadingViewModel = dependencies.getLoadingViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(loadingViewModel);
    return loadingViewModel;
  }
}
