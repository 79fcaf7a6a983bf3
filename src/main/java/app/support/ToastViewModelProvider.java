package app.support;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

/**
 * Supplies the ToastViewModel from SupportDependencies, asking for it anew on every get call.
 */
public final class ToastViewModelProvider implements cc.a_2 {
  public final SupportDependencies dependencies;

  public ToastViewModelProvider(SupportDependencies supportDependencies) {
    this.dependencies = supportDependencies;
  }

  @Override
  public final Object get() {
    ToastViewModel toastViewModel = dependencies.getToastViewModel();
    v6.a_2.s(toastViewModel);
    return toastViewModel;
  }
}
