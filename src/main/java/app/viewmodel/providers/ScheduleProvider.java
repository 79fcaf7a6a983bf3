package app.viewmodel.providers;

import app.main.MainCallbacks;

public final class ScheduleProvider implements cc.a_2 {
    public final HomeDependencies dependencies;

    public ScheduleProvider(HomeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Supplies the MainCallbacks from getEmbedAlertViewModel, fetched from dependencies on every
     * call.
     */
    @Override
    public final Object get() {
        MainCallbacks embedAlertViewModel = dependencies.getEmbedAlertViewModel();
        v6.a_2.s(embedAlertViewModel);
        return embedAlertViewModel;
    }
}
