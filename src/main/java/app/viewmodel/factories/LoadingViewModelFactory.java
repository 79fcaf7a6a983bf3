package app.viewmodel.factories;

import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

/**
 * Creates a new [LoadingViewModel] on each request.
 */
public final class LoadingViewModelFactory implements javax.inject.Provider<LoadingViewModel> {
    /**
     * Holds the single instance of `LoadingViewModelFactory`.
     */
    public static final class InstanceHolder {
        /**
         * The JVM creates this instance when InstanceHolder is first used, and the stateless
         * factory can be shared.
         */
        public static final LoadingViewModelFactory INSTANCE = new LoadingViewModelFactory();
        public static final LoadingViewModelFactory instance = INSTANCE;
    }

    @Override
    public final LoadingViewModel get() {
        return new LoadingViewModel();
    }
}
