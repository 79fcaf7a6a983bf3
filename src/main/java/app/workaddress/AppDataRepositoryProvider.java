/*
 * Hands out the `RemoteRepository` exposed by the `WorkAddressScreen` component, passing it
 * through `AppModule.requireComponentValue` first; each `get()` asks the component again.
 */
package app.workaddress;

import app.callbacks2.RemoteRepository;
import app.di.AppModule;

public final class AppDataRepositoryProvider implements javax.inject.Provider {
    public final WorkAddressScreen component;

    public AppDataRepositoryProvider(WorkAddressScreen component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RemoteRepository appDataRepository = this.component.appDataRepository();
        AppModule.requireComponentValue(appDataRepository);
        return appDataRepository;
    }
}
