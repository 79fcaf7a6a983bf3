/*
 * Serves two values from one LoginHolder, picked by the index fixed at construction. Index 0
 * yields the activity's support FragmentManager, and any other index yields the activity itself.
 * Both are read from the holder on each get().
 */
package di;

import ai.rida.driver.ui.screen.login.LoginActivity;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentManagerProvider implements Provider {

    public final LoginHolder component;
    public final int index;

    public FragmentManagerProvider(LoginHolder component, int i) {
        this.index =i;
        this.component = component;
    }
    @Override
    public Object get() {
        switch (index) {
            case 0:
                FragmentManager fragmentManager = component.activity.getSupportFragmentManager();
                // If index 0 meets a null manager, the call fails here with a message naming the
                // expression, so the null never reaches the caller.
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "screen.supportFragmentManager");
                return fragmentManager;
            default:
                LoginActivity activity = component.activity;
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
        }
    }
}
