package app.support;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

/**
 * Supplies the LoadingViewModel from SupportDependencies, asking for it anew on every get call.
 */
public final class LoadingViewModelProvider implements cc.a_2 {
  public final SupportDependencies dependencies;

  public LoadingViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    LoadingViewModel loadingViewModel = dependencies.getLoadingViewModel();
    v6.a_2.s(loadingViewModel);
    return loadingViewModel;
  }
}
