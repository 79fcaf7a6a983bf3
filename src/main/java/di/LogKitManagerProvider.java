package di;

import app.logging.Logger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fetches the Logger from the component on every get(). The value goes through Preconditions.checkNotNullFromComponent before it
 * is returned.
 */
public final class LogKitManagerProvider implements Provider<Logger> {
    public final AppComponent appComponent;

    public LogKitManagerProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public Logger get() {
        Logger c = appComponent.logger();
        Preconditions.checkNotNullFromComponent(c);
        return c;
    }
}
