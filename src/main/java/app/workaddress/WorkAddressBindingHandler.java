/*
 * One class acts both as a Consumer and as a Function, with `kind` meaning different things in
 * each role. As a Consumer, kind 0 shows loading on a subscription Disposable, and other kinds
 * hide loading on a `Result`. As a Function, kind 0 maps search text to
 * `addressRepository.searchAddresses`. Other kinds take a `Result`: a non-success result passes
 * through as a one-item Observable, and a success switches to reloading the user. The same
 * instance with kind 0 therefore shows loading when used as a Consumer and searches when used as a
 * Function.
 */
package app.workaddress;

import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;

import app.callbacks2.Result;

import kotlin.jvm.internal.Intrinsics;

public final class WorkAddressBindingHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final WorkAddressViewModel viewModel;

    public WorkAddressBindingHandler(WorkAddressViewModel workAddressViewModel, int kind) {
        this.kind = kind;
        this.viewModel = workAddressViewModel;
    }

    @Override
    public final void accept(Object v) {
        WorkAddressViewModel workAddressViewModel;
        Object var = v;
        switch (this.kind) {
            case 0: {
                workAddressViewModel = this.viewModel;
                io.reactivex.disposables.Disposable buttonEvent = (io.reactivex.disposables.Disposable) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                workAddressViewModel.showLoading2();
                break;
            }
            case 1: {
                workAddressViewModel = this.viewModel;
                Result result = (Result) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                // This branch matches the kind 1 branch: any `Result`, success or not, ends the
                // loading state.
                workAddressViewModel.hideLoading2();
                break;
            }
            default: {
                workAddressViewModel = this.viewModel;
                Result result = (Result) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                workAddressViewModel.hideLoading2();
                break;
            }
        }
    }

    @Override
    public final Object apply(Object v) {
        WorkAddressViewModel workAddressViewModel;
        Object var = v;
        switch (this.kind) {
            case 0: {
                workAddressViewModel = (WorkAddressViewModel) this.viewModel;
                String s = (String) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                Intrinsics.checkNotNullParameter(s, "it");
                // `var` and `s` are the same object; the null check above guarantees the search
                // never gets a null query.
                return workAddressViewModel.addressRepository.searchAddresses((String) var);
            }
            default: {
                workAddressViewModel = (WorkAddressViewModel) this.viewModel;
                Result result = (Result) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                // The result only has to be non-null. A failed delete is handed on as it is; after a
                // delete the user is loaded again, so the session drops the address.
                Intrinsics.checkNotNullParameter(result, "it");
                // For example, an error `Result` is emitted unchanged as the only item. A
                // `Success` is dropped, and downstream sees the user reload instead.
                if (!(result instanceof Result.Success)) {
                    return io.reactivex.Observable.just(result);
                }
                // Only the user reload gets `applySchedulers`; the pass-through `Observable.just`
                // path emits on whatever scheduler is current.
                return common.RxExtensionsKt.applySchedulers(workAddressViewModel.addressRepository.getUser());
            }
        }
    }
}
