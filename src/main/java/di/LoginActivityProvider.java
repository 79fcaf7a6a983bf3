package di;

import ai.rida.driver.ui.screen.login.LoginActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every index returns the same LoginActivity from the holder. The index only picks the branch, and
 * both branches pass the activity to Preconditions.checkNotNullFromProvides first.
 */
public final class LoginActivityProvider implements Provider {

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
                Preconditions.checkNotNullFromProvides(activity);
                return activity;
            default:
                LoginActivity loginActivity = component.activity;
                Preconditions.checkNotNullFromProvides(loginActivity);
                return loginActivity;
        }
    }
}
