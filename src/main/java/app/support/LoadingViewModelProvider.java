/*
 * Hands the LoadingViewModel from SupportDependencies to dependency injection; Dagger's
 * checkNotNullFromComponent throws if the dependencies return null instead of an instance.
 */
package app.support;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

public final class LoadingViewModelProvider implements javax.inject.Provider {
  public final SupportDependencies dependencies;

  public LoadingViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    LoadingViewModel loadingViewModel = dependencies.getLoadingViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(loadingViewModel);
    return loadingViewModel;
  }
}
