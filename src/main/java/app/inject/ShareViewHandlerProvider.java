package app.inject;

import app.main.MainCallbacks;

public final class ShareViewHandlerProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public ShareViewHandlerProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() goes back to the component; no instance is kept here.
    MainCallbacks shareViewHandler = component.getShareViewHandler();
    v6.a_2.s(shareViewHandler);
    return shareViewHandler;
  }
}
