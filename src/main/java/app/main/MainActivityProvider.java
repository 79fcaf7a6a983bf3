/*
 * Provides the main screen from the shared ScreenHolder under a kind number, reading holder.screen
 * afresh on each get() so later changes to the holder show through.
 */
package app.main;

import ai.rida.driver.ui.screen.main.MainActivity;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainActivityProvider implements Provider {
    public final int kind;
    public final ScreenHolder holder;

    public MainActivityProvider(ScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // All four branches return holder.screen after the same null check; MainComponent uses
        // kinds 0 to 3 for the permission requester, navigator, no-data handler and terms view
        // model, and each gets the same screen.
        switch (this.kind) {
            case 0:
                MainActivity screen = holder.screen;
                Preconditions.checkNotNullFromProvides(screen);
                return screen;
            case 1:
                MainActivity screen2 = holder.screen;
                Preconditions.checkNotNullFromProvides(screen2);
                return screen2;
            case 2:
                MainActivity screen3 = holder.screen;
                Preconditions.checkNotNullFromProvides(screen3);
                return screen3;
            default:
                MainActivity screen4 = holder.screen;
                Preconditions.checkNotNullFromProvides(screen4);
                return screen4;
        }
    }
}
