package app.viewmodel.providers;

import navigation.NavigationEventHandler;

public final class RepositoryProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public RepositoryProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Supplies the NavigationEventHandler from getDialogHandler, read from dependencies on every
     * call.
     */
    @Override
    public final Object get() {
        NavigationEventHandler navigationEventHandler = dependencies.getDialogHandler();
        v6.a_2.s(navigationEventHandler);
        return navigationEventHandler;
    }
}
