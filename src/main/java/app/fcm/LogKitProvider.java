/*
 * Provider that fetches the Logger from the app component on every get call, with no caching.
 */
package app.fcm;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.logging.Logger;

public final class LogKitProvider implements Provider {

    public final AppComponent component;

    public LogKitProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Logger provideLogKitManager = this.component.logKitManager();
        // A null from the component throws NullPointerException here instead of being handed on.
        Preconditions.checkNotNull(provideLogKitManager);
        return provideLogKitManager;
    }
}
