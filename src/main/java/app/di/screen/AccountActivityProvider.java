/*
 * Returns the AccountActivity held by an AccountScreenHolder whenever injection asks for one,
 * reading the field again on every call.
 */
package app.di.screen;

import ai.rida.driver.ui.screen.account.AccountActivity;

public final class AccountActivityProvider implements javax.inject.Provider {
  public final int selector;
  public final AccountScreenHolder holder;
  
  @Override public final Object get() {
    // Both branches do the same thing, so any selector value gives the same activity. Dagger's
    // check throws NullPointerException if the field is null.
    switch (this.selector) {
    case 0: {
      AccountActivity activity = holder.activity;
      dagger.internal.Preconditions.checkNotNullFromProvides(activity);
      return activity;
    } default:
        AccountActivity activity = holder.activity;
        dagger.internal.Preconditions.checkNotNullFromProvides(activity);
        return activity;
    }
  }
  
  public AccountActivityProvider(final AccountScreenHolder holder, final int selector) {
    this.selector = selector;
    this.holder = holder;
  }
}
