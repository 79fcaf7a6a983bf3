package codescanner.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.resources.ResourcesProvider;

public final class ResourcesProviderFactory implements Provider {
    public final ResourcesModule module;

    public ResourcesProviderFactory(ResourcesModule resourcesModule) {
        this.module = resourcesModule;
    }

    @Override
    // javax.inject.Provider
    public final Object get() {
        // Asks the module for a new provider on every get and checks it is not null before
        // returning.
        ResourcesProvider resourcesProvider = module.createResourcesProvider();
        Preconditions.checkNotNullFromProvides(resourcesProvider);
        return resourcesProvider;
    }
}
