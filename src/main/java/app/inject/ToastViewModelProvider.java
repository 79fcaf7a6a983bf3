/*
 * Supplies the component's ToastViewModel on each get() call, asking ScreenDependencies every time
 * and throwing through Dagger's null check if it returns null.
 */
package app.inject;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

public final class ToastViewModelProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public ToastViewModelProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ToastViewModel toastViewModel = component.getToastViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastViewModel);
    return toastViewModel;
  }
}
