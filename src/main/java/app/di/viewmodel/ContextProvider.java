/*
 * Supplies the Context of a MyJobsComponent, asking on every call and throwing
 * NullPointerException if none is returned.
 */
package app.di.viewmodel;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    final Context context = this.component.getContext();
    dagger.internal.Preconditions.checkNotNullFromComponent(context);
    return context;
  }
  
  public ContextProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
