/*
 * Supplies the component's LoadingViewModel on each get() call, asking ScreenDependencies every
 * time and throwing through Dagger's null check if it returns null.
 */
package app.inject;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

public final class LoadingViewModelProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public LoadingViewModelProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    LoadingViewModel loadingViewModel = component.getLoadingViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(loadingViewModel);
    return loadingViewModel;
  }
}
