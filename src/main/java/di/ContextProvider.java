/*
 * Hands out the Context held by the AppComponent. It asks the component again on every get() call
 * and keeps no copy of its own in this provider.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {
   public final AppComponent appComponent;

   public ContextProvider(AppComponent component){
      this.appComponent = component;
   }
   @Override
   public Context get() {
      Context c = appComponent.context();
      // The value goes through Preconditions.checkNotNullFromComponent before it is returned.
      Preconditions.checkNotNullFromComponent(c);
      return c;
   }
}
