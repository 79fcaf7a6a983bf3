/*
 * Returns the MainCallbacks object that HomeDependencies gives from getEmbedAlertViewModel,
 * fetched fresh per get call, with Dagger's check throwing a NullPointerException on a null value.
 */
package app.viewmodel.providers;

import app.main.MainCallbacks;

public final class ScheduleProvider implements javax.inject.Provider {
    public final HomeDependencies dependencies;

    public ScheduleProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        MainCallbacks embedAlertViewModel = dependencies.getEmbedAlertViewModel();
        dagger.internal.Preconditions.checkNotNullFromComponent(embedAlertViewModel);
        return embedAlertViewModel;
    }
}
