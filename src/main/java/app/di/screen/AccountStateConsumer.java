/*
 * An RxJava Consumer that ignores its input and switches the account view model's loading calls
 * through ViewModelBinding, with the selector fixed at construction.
 */
package app.di.screen;

import ai.rida.driver.ui.base.ViewModelBinding;
import ai.rida.driver.ui.screen.account.AccountViewModel;

public final class AccountStateConsumer implements io.reactivex.functions.Consumer {
  public final int selector;
  public final AccountViewModel viewModel;
  
  @Override public final void accept(final Object obj) {
    // Selector 0 calls hideLoading2, and any other value, for example 1, calls showLoading2.
    switch (this.selector) {
    case 0: {
      ((ViewModelBinding)viewModel).hideLoading2();
      return;
    }
    default:
        ((ViewModelBinding)viewModel).showLoading2();
    }
  }
  
  public AccountStateConsumer(final AccountViewModel viewModel, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }
}
