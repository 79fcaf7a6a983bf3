/*
 * Returns the Logger from HomeDependencies on every get call; Dagger's null check throws a
 * NullPointerException rather than let a missing logger through.
 */
package app.viewmodel.providers;

import app.logging.Logger;

public final class SessionProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public SessionProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        Logger logger = dependencies.getLogger();
        dagger.internal.Preconditions.checkNotNullFromComponent(logger);
        return logger;
    }
}
