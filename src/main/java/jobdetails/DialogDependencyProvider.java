package jobdetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

/**
 * The context of the job detail screen's dependencies, asked on every get().
 */
public final class DialogDependencyProvider implements Provider<Context> {
    public final JobDetailScreen dependencies;

    public DialogDependencyProvider(JobDetailScreen dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
}
