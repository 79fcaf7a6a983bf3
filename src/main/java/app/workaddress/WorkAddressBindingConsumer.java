/*
 * An RxJava callback that calls `showLoading2` on the view model, whatever item it receives.
 * `kind` only decides how the item is cast: a String for 0, a Disposable otherwise. An item of the
 * other type throws ClassCastException before the loading state changes.
 */
package app.workaddress;

import ai.rida.driver.ui.base.ViewModelBinding;
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WorkAddressBindingConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final WorkAddressViewModel viewModel;

    public WorkAddressBindingConsumer(WorkAddressViewModel workAddressViewModel, int kind) {
        this.kind = kind;
        this.viewModel = workAddressViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ViewModelBinding viewModelBinding = (ViewModelBinding) this.viewModel;
                // The value is never used; the cast exists only to enforce the item type for this
                // branch.
                String string = (String) obj;
                // A null view model fails here with NullPointerException rather than inside
                // `showLoading2`.
                Intrinsics.checkNotNullParameter(viewModelBinding, "this$0");
                viewModelBinding.showLoading2();
                break;
            }
            default: {
                ViewModelBinding viewModelBinding = (ViewModelBinding) this.viewModel;
                io.reactivex.disposables.Disposable buttonEvent = (io.reactivex.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(viewModelBinding, "this$0");
                viewModelBinding.showLoading2();
                break;
            }
        }
    }
}
