package di;

import ai.rida.driver.ui.screen.login.LoginActivity;

import cc.a_2;

/**
 * Every index returns the same LoginActivity from the holder. The index only picks the branch, and
 * both branches pass the activity to v6.a_2.t first.
 */
public final class LoginActivityProvider implements a_2 {

    public final LoginHolder component;
    public final int index;

    public LoginActivityProvider(LoginHolder component, int i) {
        this.index =i;
        this.component = component;
    }
    @Override
    public Object get() {
        switch (index) {
            case 0:
                ai.rida.driver.ui.screen.login.LoginActivity activity = component.activity;
                v6.a_2.t(activity);
                return activity;
            default:
                LoginActivity loginActivity = component.activity;
                v6.a_2.t(loginActivity);
                return loginActivity;
        }
    }
}
