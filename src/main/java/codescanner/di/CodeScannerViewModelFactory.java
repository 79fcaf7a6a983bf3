/*
 * Builds a new CodeScannerViewModel on each get by pulling one instance from each of six injected
 * providers and passing them to its constructor. Whether those dependencies are shared or created
 * anew on each call is decided by the providers handed in.
 */
package codescanner.di;

import ai.rida.driver.ui.screen.codescanner.CodeScannerViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import navigation.NavigationEventHandler;
import javax.inject.Provider;
import app.resources.ResourcesProvider;

public final class CodeScannerViewModelFactory implements Provider {
    public final CodeScannerModule module;
    /**
     * The constructor takes raw Provider arguments, so a provider of the wrong type is caught only
     * when get assigns its result to the typed local.
     */
    public final Provider<AlertViewModel> alertViewModelProvider;
    public final Provider<LoadingViewModel> loadingViewModelProvider;
    public final Provider<ToastViewModel> toastViewModelProvider;
    public final Provider<NavigationEventHandler> navigationEventHandlerProvider;
    public final Provider<ResourcesProvider> resourcesProvider;
    public final Provider<Host> codeScannerHandlerProvider;


    /**
     * @param module The CodeScannerModule.
     * @param alertViewModelProvider The AlertViewModel provider.
     * @param loadingViewModelProvider The LoadingViewModel provider.
     * @param toastViewModelProvider The ToastViewModel provider.
     * @param navigationEventHandlerProvider The NavigationEventHandler provider.
     * @param resourcesProvider The ResourcesProvider provider.
     * @param codeScannerHandlerProvider The Host provider.
     */

    public CodeScannerViewModelFactory(CodeScannerModule module, Provider alertViewModelProvider, Provider loadingViewModelProvider, Provider toastViewModelProvider, Provider navigationEventHandlerProvider, Provider resourcesProvider, Provider codeScannerHandlerProvider) {
        // Only references are kept here; no provider is invoked until get runs.
        this.module = module;
        this.alertViewModelProvider = alertViewModelProvider;
        this.loadingViewModelProvider = loadingViewModelProvider;
        this.toastViewModelProvider = toastViewModelProvider;
        this.navigationEventHandlerProvider = navigationEventHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.codeScannerHandlerProvider = codeScannerHandlerProvider;
    }

    @Override
    // javax.inject.Provider
    public final Object get() {
        // Every call asks each provider again, in this fixed order; a scoped provider may return
        // the same instance across calls.
        AlertViewModel alertViewModel = this.alertViewModelProvider.get();
        LoadingViewModel loadingViewModel = this.loadingViewModelProvider.get();
        ToastViewModel toastViewModel = this.toastViewModelProvider.get();
        NavigationEventHandler navigationEventHandler = this.navigationEventHandlerProvider.get();
        ResourcesProvider resources = this.resourcesProvider.get();
        Host codeScannerHandler = this.codeScannerHandlerProvider.get();
        // Arguments follow the view model constructor's order: alert, loading, toast, navigation,
        // resources, then the scanner handler.
        return new CodeScannerViewModel(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler,
                resources, codeScannerHandler);
    }
}
