package di;

import session.SessionStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fetches the SessionStore from the component on every get(). The value goes through Preconditions.checkNotNullFromComponent
 * first.
 */
public final class UserManagerProvider implements Provider<SessionStore> {
    public final AppComponent appComponent;

    public UserManagerProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public SessionStore get() {
        SessionStore c = appComponent.sessionStore();
        Preconditions.checkNotNullFromComponent(c);
        return c;
    }
}
