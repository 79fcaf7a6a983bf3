package di;

import app.session.DriverSession;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fetches the DriverSession from the component on every get(). The value goes through Preconditions.checkNotNullFromComponent
 * before it is returned.
 */
public final class SharedPreferenceStorageProvider implements Provider<DriverSession> {
    public final AppComponent appComponent;

    public SharedPreferenceStorageProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public DriverSession get() {
        DriverSession c = appComponent.driverSession();
        Preconditions.checkNotNullFromComponent(c);
        return c;
    }
}
