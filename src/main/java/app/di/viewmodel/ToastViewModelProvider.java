/*
 * Supplies the ToastViewModel of a MyJobsComponent, asking again on each call and throwing
 * NullPointerException on null.
 */
package app.di.viewmodel;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

public final class ToastViewModelProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final ToastViewModel toastViewModel = this.component.getToastViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastViewModel);
    return toastViewModel;
  }
  
  public ToastViewModelProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
