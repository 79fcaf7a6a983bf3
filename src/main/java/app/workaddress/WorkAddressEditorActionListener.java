/*
 * Handles keyboard actions in the work-address text field. When the action id is 6 and the view
 * model has a selected address, it hides the keyboard via `AppModule` and asks the view model to
 * save that address. It always returns false, so the event is never reported as consumed and
 * default handling still runs.
 */
package app.workaddress;

import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.WorkAddressBindingBase;
import app.di.AppModule;

import kotlin.jvm.internal.Intrinsics;

public final class WorkAddressEditorActionListener implements TextView.OnEditorActionListener {
    public final WorkAddressBindingBase binding;
    public final WorkAddressActivity activity;

    public WorkAddressEditorActionListener(WorkAddressBindingBase ableAddAddress, WorkAddressActivity workAddressActivity) {
        this.binding = ableAddAddress;
        this.activity = workAddressActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        WorkAddressBindingBase this_with = this.binding;
        WorkAddressActivity this$0;
        boolean enterPressed;
        WorkAddressViewModel viewModel;
        this$0 = this.activity;
        int stackView = WorkAddressActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        enterPressed = i == 6;
        WorkAddressViewModel ableAddAddress = this_with.workAddressViewModel;
        // All three must hold. With no view model or no selection, nothing happens and the
        // keyboard stays open.
        if (enterPressed && ableAddAddress != null && ableAddAddress.selectedAddress != null) {
            AppModule.hideKeyboard(this$0);
            // The view model is read from the binding again and null-checked separately before
            // saving.
            viewModel = this_with.workAddressViewModel;
            if (viewModel != null) {
                viewModel.saveSelectedAddress();
            }
        }
        return false;
    }
}
