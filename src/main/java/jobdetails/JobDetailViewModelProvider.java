/*
 * Assembles the job detail screen's view model from eleven injected providers. Each get() asks
 * every provider once, casts what it returns to the type the view model's constructor expects and
 * passes it straight in, so nothing is kept between calls. The providers are raw, so a binding
 * that gives the wrong type is not caught when this class is built, only as a ClassCastException
 * when get() runs.
 */
package jobdetails;

import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import app.callbacks2.RemoteRepository;
import app.logging.Logger;
import app.resources.ResourcesProvider;
import app.session.DriverSession;

import javax.inject.Provider;

import navigation.NavigationEventHandler;
import taskitem.TaskItemActions;

/**
 * Builds a new JobDetailViewModel on every get(), its arguments in the constructor's order.
 */
public final class JobDetailViewModelProvider implements Provider<JobDetailViewModel> {
    public final FailToDeliverHolder module;
    /**
     * Each provider is tied to its cast in get() only by name and position. The raw type means the
     * compiler cannot check that this one, for example, really gives an AlertViewModel.
     */
    public final Provider alertProvider;
    public final Provider loadingProvider;
    public final Provider toastProvider;
    public final Provider navigationProvider;
    public final Provider repositoryProvider;
    public final Provider loggerProvider;
    public final Provider resourcesProvider;
    public final Provider taskItemActionsProvider;
    public final Provider sessionProvider;
    public final Provider failToDeliverViewModelProvider;
    public final Provider viewActionsProvider;

    /**
     * Stores the providers without calling any of them, so nothing is built until get(). All
     * eleven provider parameters share the raw Provider type, so a swapped pair still compiles and
     * only fails at the casts.
     */
    public JobDetailViewModelProvider(FailToDeliverHolder module, Provider alertProvider, Provider loadingProvider,
            Provider toastProvider, Provider navigationProvider, Provider repositoryProvider, Provider loggerProvider,
            Provider resourcesProvider, Provider taskItemActionsProvider, Provider sessionProvider,
            Provider failToDeliverViewModelProvider, Provider viewActionsProvider) {
        this.module = module;
        this.alertProvider = alertProvider;
        this.loadingProvider = loadingProvider;
        this.toastProvider = toastProvider;
        this.navigationProvider = navigationProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = resourcesProvider;
        this.taskItemActionsProvider = taskItemActionsProvider;
        this.sessionProvider = sessionProvider;
        this.failToDeliverViewModelProvider = failToDeliverViewModelProvider;
        this.viewActionsProvider = viewActionsProvider;
    }

    @Override
    public final JobDetailViewModel get() {
        // Java evaluates the arguments left to right, so the providers are asked in this order. If
        // one throws, the later ones are not asked and no view model is returned.
        return new JobDetailViewModel(
                (AlertViewModel) alertProvider.get(),
                (LoadingViewModel) loadingProvider.get(),
                (ToastViewModel) toastProvider.get(),
                (NavigationEventHandler) navigationProvider.get(),
                (RemoteRepository) repositoryProvider.get(),
                (Logger) loggerProvider.get(),
                (ResourcesProvider) resourcesProvider.get(),
                (TaskItemActions) taskItemActionsProvider.get(),
                (DriverSession) sessionProvider.get(),
                (FailToDeliverViewModel) failToDeliverViewModelProvider.get(),
                (JobDetailViewActions) viewActionsProvider.get());
    }
}
