/*
 * Returns the MainCallbacks from ScreenDependencies on each get() call, throwing via Dagger's
 * checkNotNullFromComponent when the component gives null.
 */
package app.inject;

import app.main.MainCallbacks;

public final class ShareViewHandlerProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public ShareViewHandlerProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    MainCallbacks shareViewHandler = component.getShareViewHandler();
    dagger.internal.Preconditions.checkNotNullFromComponent(shareViewHandler);
    return shareViewHandler;
  }
}
