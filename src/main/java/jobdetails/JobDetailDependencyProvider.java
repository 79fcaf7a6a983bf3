package jobdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.callbacks2.RemoteRepository;

/**
 * The repository of the job detail screen's dependencies, asked on every get().
 */
public final class JobDetailDependencyProvider implements Provider<RemoteRepository> {
    public final JobDetailScreen dependencies;

    public JobDetailDependencyProvider(JobDetailScreen dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final RemoteRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getConfigManager());
    }
}
