/*
 * Supplies the splash screen's view model through the Provider interface, using one shared factory
 * instance.
 */
package splash;

import ai.rida.driver.ui.shareview.splash.SplashViewModel;

/**
 * A new splash view model on every get().
 */
public final class SplashViewModelFactory implements javax.inject.Provider<SplashViewModel> {
    /**
     * The nested holder class is initialised only when INSTANCE is first read, so the factory is
     * created lazily and once.
     */
    public static final class InstanceHolder {
        public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel();
    }
}
