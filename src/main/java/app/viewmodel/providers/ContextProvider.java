package app.viewmodel.providers;

import android.content.Context;

/**
 * Provides the [Context].
 */
public final class ContextProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public ContextProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call asks dependencies again, and the value passes through Preconditions.checkNotNullFromComponent before return.
     */
    @Override
    public final Object get() {
        Context context = dependencies.getContext();
        dagger.internal.Preconditions.checkNotNullFromComponent(context);
        return context;
    }
}
