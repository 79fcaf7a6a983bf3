/*
 * Injection provider that hands out the ChangePasswordActivity held by a ChangePasswordHolder,
 * passing it through Preconditions.checkNotNullFromProvides first.
 */
package app.ui.binding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;

import javax.inject.Provider;

import util.Preconditions;

public final class ActivityProvider implements Provider {
  public final int type;
  public final ChangePasswordHolder owner;

  public ActivityProvider(ChangePasswordHolder changePasswordHolder, int i) {
    this.type = i;
    this.owner = changePasswordHolder;
  }

  @Override
  public final Object get() {
    // Both branches read the same field, so the type value does not change the result. The screen
    // is read on each get call, not cached.
    switch (this.type) {
      case 0: {
        ChangePasswordActivity changePasswordActivity = this.owner.screen;
        Preconditions.checkNotNullFromProvides(changePasswordActivity);
        return changePasswordActivity;
      }
      default:
        ChangePasswordActivity changePasswordActivity2 = this.owner.screen;
        Preconditions.checkNotNullFromProvides(changePasswordActivity2);
        return changePasswordActivity2;
    }
  }
}
