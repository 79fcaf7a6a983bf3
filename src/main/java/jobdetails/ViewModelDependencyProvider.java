package jobdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.session.DriverSession;

/**
 * The driver session of the job detail screen's dependencies, asked on every get().
 */
public final class ViewModelDependencyProvider implements Provider<DriverSession> {
    public final JobDetailScreen dependencies;

    public ViewModelDependencyProvider(JobDetailScreen dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final DriverSession get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPreferenceStorage());
    }
}
