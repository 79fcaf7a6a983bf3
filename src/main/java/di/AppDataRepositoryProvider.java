package di;

import app.callbacks2.RemoteRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fetches the RemoteRepository from the component on every get(). The value goes through Preconditions.checkNotNullFromComponent
 * first.
 */
public final class AppDataRepositoryProvider implements Provider<RemoteRepository> {
   public final AppComponent appComponent;

   public AppDataRepositoryProvider(AppComponent component){
         this.appComponent = component;
   }
   @Override
   public RemoteRepository get() {
      RemoteRepository c = appComponent.remoteRepository();
      Preconditions.checkNotNullFromComponent(c);
      return c;
   }
}
