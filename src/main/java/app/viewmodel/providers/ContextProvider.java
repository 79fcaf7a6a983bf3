package app.viewmodel.providers;

import android.content.Context;

/**
 * Provides the [Context].
 */
public final class ContextProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public ContextProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Each call asks dependencies again, and the value passes through v6.a_2.s before return.
     */
    @Override
    public final Object get() {
        Context context = dependencies.getContext();
        v6.a_2.s(context);
        return context;
    }
}
