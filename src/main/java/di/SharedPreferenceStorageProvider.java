package di;

import app.session.DriverSession;

import cc.a_2;

/**
 * Fetches the DriverSession from the component on every get(). The value goes through v6.a_2.s
 * before it is returned.
 */
public final class SharedPreferenceStorageProvider implements a_2 {
    public final AppComponent appComponent;

    public SharedPreferenceStorageProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public Object get() {
        DriverSession c = appComponent.driverSession();
        v6.a_2.s(c);
        return c;
    }
}
