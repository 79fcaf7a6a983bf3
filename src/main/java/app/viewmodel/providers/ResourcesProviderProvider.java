package app.viewmodel.providers;

import app.resources.ResourcesProvider;

public final class ResourcesProviderProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public ResourcesProviderProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Return type is Object, so callers such as WidgetViewModelProvider cast the result to
     * ResourcesProvider.
     */
    @Override
    public final Object get() {
        ResourcesProvider resourcesProvider = dependencies.getResourcesProvider();
        v6.a_2.s(resourcesProvider);
        return resourcesProvider;
    }
}
