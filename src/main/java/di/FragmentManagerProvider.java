package di;

import ai.rida.driver.ui.screen.login.LoginActivity;

import androidx.fragment.app.FragmentManager;

import app.internal.j_2;

import cc.a_2;

/**
 * Index 0 yields the activity's support FragmentManager. Any other index yields the LoginActivity
 * itself, so callers must expect the type that matches the index they built this with.
 */
public final class FragmentManagerProvider implements a_2 {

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
                // The manager is checked together with the expression text, so a failure names
                // where it came from.
                j_2.e(fragmentManager, "screen.supportFragmentManager");
                return fragmentManager;
            default:
                LoginActivity activity = component.activity;
                v6.a_2.t(activity);
                return activity;
        }
    }
}
