package di;

import session.SessionStore;

import cc.a_2;

/**
 * Fetches the SessionStore from the component on every get(). The value goes through v6.a_2.s
 * first.
 */
public final class UserManagerProvider implements a_2 {
    public final AppComponent appComponent;

    public UserManagerProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public Object get() {
        SessionStore c = appComponent.sessionStore();
        v6.a_2.s(c);
        return c;
    }
}
