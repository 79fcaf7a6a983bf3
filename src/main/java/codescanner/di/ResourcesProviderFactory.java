package codescanner.di;

import app.preconditions.Preconditions;
import app.provider.Provider;
import app.resources.ResourcesProvider;

public final class ResourcesProviderFactory implements Provider {
    public final ResourcesModule module;

    public ResourcesProviderFactory(ResourcesModule resourcesModule) {
        this.module = resourcesModule;
    }

    @Override
    // app.provider.Provider
    public final Object get() {
        // Asks the module for a new provider on every get and runs checkProvided on it before
        // returning.
        ResourcesProvider resourcesProvider = module.createResourcesProvider();
        Preconditions.checkProvided(resourcesProvider);
        return resourcesProvider;
    }
}
