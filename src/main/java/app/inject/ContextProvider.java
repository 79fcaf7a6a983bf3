/*
 * Returns the Context from ScreenDependencies on each get() call, throwing via Dagger's
 * checkNotNullFromComponent when it is null.
 */
package app.inject;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public ContextProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    Context context = component.getContext();
    dagger.internal.Preconditions.checkNotNullFromComponent(context);
    return context;
  }
}
