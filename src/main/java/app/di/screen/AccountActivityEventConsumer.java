/*
 * An RxJava Consumer that ignores the value it receives and calls showLoading2 on the account view
 * model through its ViewModelBinding type.
 */
package app.di.screen;

import ai.rida.driver.ui.base.ViewModelBinding;
import ai.rida.driver.ui.screen.account.AccountViewModel;

public final class AccountActivityEventConsumer implements io.reactivex.functions.Consumer {
  public final int selector;
  public final AccountViewModel viewModel;
  
  @Override public final void accept(final Object obj) {
    // Selector 0 and every other selector make the same call; a view model that is not a
    // ViewModelBinding fails the cast with ClassCastException.
    switch (this.selector) {
    case 0: {
      ((ViewModelBinding)viewModel).showLoading2();
      return;
    } default:
        ((ViewModelBinding)viewModel).showLoading2();
    }
  }
  
  public AccountActivityEventConsumer(final AccountViewModel viewModel, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }
}
