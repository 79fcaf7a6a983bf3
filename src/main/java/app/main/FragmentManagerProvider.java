/*
 * Serves the main screen's fragment manager or the screen itself as a javax.inject.Provider,
 * picked by the kind fixed at construction, and reads holder.screen afresh on every get() call.
 */
package app.main;

import ai.rida.driver.ui.screen.main.MainActivity;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FragmentManagerProvider implements Provider {

    public final int kind;
    public final ScreenHolder holder;

    public FragmentManagerProvider(ScreenHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FragmentManager fragmentManager = holder.screen.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "screen.supportFragmentManager");
                return fragmentManager;
            // Any kind other than 0 returns the screen itself, not a fragment manager;
            // MainComponent builds kind 1 this way for its MainCallbacks provider.
            default:
                MainActivity screen = holder.screen;
                Preconditions.checkNotNullFromProvides(screen);
                return screen;
        }
    }
}
