/*
 * Supplies the AccountActivity stored in an AccountScreenHolder on each get call, and throws
 * NullPointerException when that field is null instead of returning null.
 */
package app.di.screen;

import ai.rida.driver.ui.screen.account.AccountActivity;

public final class AccountActivityAltProvider implements javax.inject.Provider {
  public final int selector;
  public final AccountScreenHolder holder;
  
  @Override public final Object get() {
    // Selector 0 and every other value read the same holder field, so the selector never changes
    // the result.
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
  
  public AccountActivityAltProvider(final AccountScreenHolder holder, final int selector) {
    this.selector = selector;
    this.holder = holder;
  }
}
