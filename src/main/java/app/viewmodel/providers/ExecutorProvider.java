/*
 * Returns the DriverSession obtained from HomeDependencies on each get call; Dagger's check throws
 * a NullPointerException instead of passing a null session on.
 */
package app.viewmodel.providers;

import app.session.DriverSession;

public final class ExecutorProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public ExecutorProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        DriverSession session = dependencies.getSession();
        dagger.internal.Preconditions.checkNotNullFromComponent(session);
        return session;
    }
}
