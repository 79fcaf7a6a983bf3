package toast;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

/**
 * Creates a new [ToastViewModel] on each request.
 */
public final class ToastViewModelFactory implements javax.inject.Provider<ToastViewModel> {
    /**
     * Holds the single instance of `ToastViewModelFactory`.
     */
    public static final class InstanceHolder {
        public static final ToastViewModelFactory INSTANCE = new ToastViewModelFactory();
    }

    @Override
    public final ToastViewModel get() {
        return new ToastViewModel();
    }
}
