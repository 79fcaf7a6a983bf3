/*
 * Reacts to each emitted item by switching the login view model's loading state. Index 0 calls
 * showLoading, any other index calls hideLoading, and the emitted item itself is ignored.
 */
package di;

import ai.rida.driver.ui.screen.login.LoginViewModel;

import io.reactivex.functions.Consumer;

public final class ViewModelBindingConsumer implements Consumer {
    public final int index;
    public final LoginViewModel viewModel;

    public ViewModelBindingConsumer(LoginViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (this.index) {
            case 0:
                viewModel.showLoading();
                return;
            default:
                viewModel.hideLoading();
                return;
        }
    }
}
