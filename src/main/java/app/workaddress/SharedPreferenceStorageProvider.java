/*
 * Hands out the component's `DriverSession` through `AppModule.requireComponentValue`; nothing is
 * stored here, so each `get()` returns whatever `sharedPreferenceStorage()` gives at that moment.
 */
package app.workaddress;

import app.di.AppModule;
import app.session.DriverSession;

public final class SharedPreferenceStorageProvider implements javax.inject.Provider {
    public final WorkAddressScreen component;

    public SharedPreferenceStorageProvider(WorkAddressScreen component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DriverSession sharedPreferenceStorage = this.component.sharedPreferenceStorage();
        AppModule.requireComponentValue(sharedPreferenceStorage);
        return sharedPreferenceStorage;
    }
}
