package app.viewmodel.providers;

import app.logging.Logger;

public final class SessionProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public SessionProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Supplies the Logger from dependencies, read again on every call.
     */
    @Override
    public final Object get() {
        Logger logger = dependencies.getLogger();
        v6.a_2.s(logger);
        return logger;
    }
}
