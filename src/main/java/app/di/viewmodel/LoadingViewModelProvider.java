/*
 * Supplies the LoadingViewModel of a MyJobsComponent on every get call, and throws
 * NullPointerException if the component returns null.
 */
package app.di.viewmodel;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

public final class LoadingViewModelProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final LoadingViewModel loadingViewModel = this.component.getLoadingViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(loadingViewModel);
    return loadingViewModel;
  }
  
  public LoadingViewModelProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
