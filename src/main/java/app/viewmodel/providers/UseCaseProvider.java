/*
 * Returns the RemoteRepository from HomeDependencies, fetched anew per get call, and relies on
 * Dagger's null check to throw a NullPointerException when the dependency yields null.
 */
package app.viewmodel.providers;

import app.callbacks2.RemoteRepository;

public final class UseCaseProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public UseCaseProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        RemoteRepository remoteRepository = dependencies.getRemoteRepository();
        dagger.internal.Preconditions.checkNotNullFromComponent(remoteRepository);
        return remoteRepository;
    }
}
