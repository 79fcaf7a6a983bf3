package app.earnings;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

/**
 * Supplies the ToastViewModel from EarningsDependencies, asking for it anew on every get call.
 */
public final class ToastViewModelProvider implements cc.a_2 {
  public final EarningsDependencies dependencies;

  public ToastViewModelProvider(EarningsDependencies earningsDependencies) {
    this.dependencies = earningsDependencies;
  }

  @Override
  public final Object get() {
    ToastViewModel toastViewModel = dependencies.getToastViewModel();
    v6.a_2.s(toastViewModel);
    return toastViewModel;
  }
}
