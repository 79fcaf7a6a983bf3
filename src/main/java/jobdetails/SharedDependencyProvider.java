package jobdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources.ResourcesProvider;

/**
 * The resources of the job detail screen's dependencies, asked on every get().
 */
public final class SharedDependencyProvider implements Provider<ResourcesProvider> {
    public final JobDetailScreen dependencies;

    public SharedDependencyProvider(JobDetailScreen dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
    }
}
