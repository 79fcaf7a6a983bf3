/*
 * Provides the main screen from the shared ScreenHolder, reading holder.screen on each get() call
 * and throwing a NullPointerException when it is null.
 */
package app.main;

import ai.rida.driver.ui.screen.main.MainActivity;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainActivityFactory implements Provider {
    public final int kind;
    public final ScreenHolder holder;

    public MainActivityFactory(ScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Both branches return the same screen, so kinds 0 and 1, which MainComponent uses, give
        // equal results.
        switch (this.kind) {
            case 0:
                MainActivity screen = holder.screen;
                Preconditions.checkNotNullFromProvides(screen);
                return screen;
            default:
                MainActivity screen2 = holder.screen;
                Preconditions.checkNotNullFromProvides(screen2);
                return screen2;
        }
    }
}
