package app.di.viewmodel;

import navigation.NavigationEventHandler;

public final class NavigationEventHandlerProvider implements cc.a_2 {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    // The NavigationEventHandler comes from getDialogHandler(). The getter's name differs from the
    // type it returns.
    final NavigationEventHandler dialogHandler = this.component.getDialogHandler();
    v6.a_2.s(dialogHandler);
    return dialogHandler;
  }
  
  public NavigationEventHandlerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
