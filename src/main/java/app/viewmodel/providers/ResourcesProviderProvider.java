/*
 * Exposes the ResourcesProvider from HomeDependencies as an untyped javax.inject.Provider, looking
 * it up on each get call and throwing a NullPointerException via Dagger's check when it is null.
 */
package app.viewmodel.providers;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public ResourcesProviderProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(resourcesProvider);
        return resourcesProvider;
    }
}
