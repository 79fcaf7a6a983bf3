package di;

import android.content.Context;

import cc.a_2;

/**
 * Fetches the Context from the component on every get() and caches nothing.
 */
public final class ContextProvider implements a_2 {
   public final AppComponent appComponent;

   public ContextProvider(AppComponent component){
      this.appComponent = component;
   }
   @Override
   public Object get() {
      Context c = appComponent.context();
      // The value goes through v6.a_2.s before it is returned.
      v6.a_2.s(c);
      return c;
   }
}
