package jobdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.logging.Logger;

/**
 * The logger of the job detail screen's dependencies, asked on every get().
 */
public final class JobDetailServiceProvider implements Provider<Logger> {
    public final JobDetailScreen dependencies;

    public JobDetailServiceProvider(JobDetailScreen dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Logger get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getLogKitManager());
    }
}
