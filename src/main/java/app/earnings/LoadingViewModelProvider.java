package app.earnings;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

/**
 * Supplies the LoadingViewModel from EarningsDependencies, asking for it anew on every get call.
 */
public final class LoadingViewModelProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public LoadingViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    LoadingViewModel loadingViewModel = dependencies.getLoadingViewModel();
    v6.a_2.s(loadingViewModel);
    return loadingViewModel;
  }
}
