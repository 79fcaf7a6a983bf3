package app.inject;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

public final class ToastViewModelProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public ToastViewModelProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call asks the component anew; nothing is cached in this class.
    ToastViewModel toastViewModel = component.getToastViewModel();
    v6.a_2.s(toastViewModel);
    return toastViewModel;
  }
}
