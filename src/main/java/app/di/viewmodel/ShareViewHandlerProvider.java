/*
 * Supplies the MainCallbacks that a MyJobsComponent returns from getEmbedAlertViewModel, and
 * throws NullPointerException when that is null.
 */
package app.di.viewmodel;

import app.main.MainCallbacks;

public final class ShareViewHandlerProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final MainCallbacks embedAlertViewModel = this.component.getEmbedAlertViewModel();
    dagger.internal.Preconditions.checkNotNullFromComponent(embedAlertViewModel);
    return embedAlertViewModel;
  }
  
  public ShareViewHandlerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
