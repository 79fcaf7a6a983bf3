/*
 * Supplies the Context of an AccountView component, asking again on each call and throwing
 * NullPointerException if it is null.
 */
package app.di.screen;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
  public final AccountView component;

  @Override
  public final Object get() {
    final Context context = this.component.getContext();
    dagger.internal.Preconditions.checkNotNullFromComponent(context);
    return context;
  }

  public ContextProvider(final AccountView component) {
    this.component = component;
  }
}
