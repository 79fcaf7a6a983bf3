/*
 * Returns the NavigationEventHandler that HomeDependencies exposes through getDialogHandler,
 * fetched on each get call; Dagger's null check throws a NullPointerException if none is supplied.
 */
package app.viewmodel.providers;

import navigation.NavigationEventHandler;

public final class RepositoryProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public RepositoryProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
        dagger.internal.Preconditions.checkNotNullFromComponent(navigationEventHandler);
        return navigationEventHandler;
    }
}
