package di;

import app.callbacks2.RemoteRepository;

import cc.a_2;

/**
 * Fetches the RemoteRepository from the component on every get(). The value goes through v6.a_2.s
 * first.
 */
public final class AppDataRepositoryProvider implements a_2 {
   public final AppComponent appComponent;

   public AppDataRepositoryProvider(AppComponent component){
         this.appComponent = component;
   }
   @Override
   public Object get() {
      RemoteRepository c = appComponent.remoteRepository();
      v6.a_2.s(c);
      return c;
   }
}
