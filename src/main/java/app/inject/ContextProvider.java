package app.inject;

import android.content.Context;

public final class ContextProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public ContextProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Fetched from the component per call; nothing is held here.
    Context context = component.getContext();
    v6.a_2.s(context);
    return context;
  }
}
