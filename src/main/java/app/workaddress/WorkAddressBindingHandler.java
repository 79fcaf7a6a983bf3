package app.workaddress;

import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;

import app.callbacks2.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * In accept(), kind 0 shows loading for a button event, and every other kind hides it for a
 * result. In apply(), kind 0 maps a query to a search, and every other kind reloads.
 */
public final class WorkAddressBindingHandler implements nb.c_2, nb.d_2 {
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
                // The cast still throws ClassCastException if the item is not a button event, even
                // though only the view model is used.
                mb.b_2 buttonEvent = (mb.b_2) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                workAddressViewModel.showLoading2();
                break;
            }
            case 1: {
                workAddressViewModel = this.viewModel;
                Result result = (Result) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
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
                // A null query throws here, before search is called.
                Intrinsics.checkNotNullParameter(s, "it");
                return workAddressViewModel.addressRepository.search((String) var);
            }
            default: {
                workAddressViewModel = (WorkAddressViewModel) this.viewModel;
                Result result = (Result) var;
                Intrinsics.checkNotNullParameter(workAddressViewModel, "this$0");
                // The result only has to be non-null. Its content is ignored and the list is
                // loaded again.
                Intrinsics.checkNotNullParameter(result, "it");
                return workAddressViewModel.addressRepository.load();
            }
        }
    }
}
