package app.viewmodel.providers;

import app.session.DriverSession;

public final class ExecutorProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public ExecutorProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Supplies the DriverSession from getSession, read from dependencies on every call.
     */
    @Override
    public final Object get() {
        DriverSession session = dependencies.getSession();
        v6.a_2.s(session);
        return session;
    }
}
