/*
 * Supplies the NavigationEventHandler that a MyJobsComponent returns from getDialogHandler, and
 * throws NullPointerException if it is null.
 */
package app.di.viewmodel;

import navigation.NavigationEventHandler;

public final class NavigationEventHandlerProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final NavigationEventHandler dialogHandler = this.component.getDialogHandler();
    // Throws NullPointerException on a null handler, so injection never receives null here.
    dagger.internal.Preconditions.checkNotNullFromComponent(dialogHandler);
    return dialogHandler;
  }
  
  public NavigationEventHandlerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
