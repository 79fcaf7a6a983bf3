/*
 * Binds the change-password screen to its view model: three password inputs, a submit button, an
 * image, an error line, and embedded loading and toast views. Changes flow both ways. Observable
 * fields on the view model mark bits in dirtyFlags through onFieldChange, and executeBindings
 * later reads only the fields whose bits are set and pushes them into the views. The three
 * InverseBindingListener fields copy typed text back into the view model, and the two
 * ClickListener instances lead to onClick. Every access to dirtyFlags is synchronized on the
 * binding, so a field change can mark a bit while a rebind is taking the flags.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ObservableValue;
import app.core.TransitionType;
import callback.ClickListener;

public final class ChangePasswordBindingImpl extends ChangePasswordBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; the static block fills
     * slots 9 to 14 for views located by id.
     */
    public static final SparseIntArray includedIds = new SparseIntArray();
    /**
     * Runs when the current-password input's text changes and writes that text into the view
     * model's oldPassword. It does nothing while no view model is set or if that field is null.
     * Setting the field fires onFieldChange for slot 1, so the next rebind writes the same text
     * back, which the text adapter skips when the text already matches.
     */
    public InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(currentPasswordInput);
            ChangePasswordViewModel vm = changePasswordViewModel;
            boolean ready = vm != null;
            if (ready) {
                ObservableField field = vm.oldPassword;
                ready &= field != null;
                if (ready) field.set(text);
            }
        }
    };
    /**
     * Same write-back as oldPasswordWatcher, from the new-password input into newPassword
     * (registration slot 2).
     */
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(newPasswordInput);
            ChangePasswordViewModel vm = changePasswordViewModel;
            boolean ready = vm != null;
            if (ready) {
                ObservableField field = vm.newPassword;
                ready &= field != null;
                if (ready) field.set(text);
            }
        }
    };
    /**
     * Same write-back, from the confirm input into confirmPassword (registration slot 4).
     */
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ChangePasswordViewModel vm = changePasswordViewModel;
            boolean ready = vm != null;
            if (ready) {
                ObservableField field = vm.confirmPassword;
                ready &= field != null;
                if (ready) field.set(text);
            }
        }
    };

    /**
     * Embedded views from slots 7 and 8; executeBindings hands them their own view models instead
     * of binding their children here.
     */
    public final LoadingView loadingView;
    public final ToastView toastView;
    /**
     * Built with ids 1 and 2; executeBindings attaches 1 to the image and 2 to the submit button,
     * and onClick switches on the same numbers.
     */
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;

    /**
     * Pending-work bits: 0x1 to 0x20 mark the six observed view-model fields, 0x40, 0x80 and 0x100
     * a new toast, loading or screen view model, and 0x200 a full rebind. It starts at -1, so
     * every bit reads as pending until the constructor sets 0x200.
     */
    public long dirtyFlags = -1;

    static {
        includedIds.put(R.id.cpw_title, 9);
        includedIds.put(R.id.cpw_message, 10);
        includedIds.put(R.id.cpw_input_layout, 11);
        includedIds.put(R.id.cpw_old_password, 12);
        includedIds.put(R.id.cpw_new_password, 13);
        includedIds.put(R.id.cpw_confirm_password, 14);
    }

    public ChangePasswordBindingImpl(DataBindingComponent component, View view) {
        // Asks mapBindings for 15 slots, found by tag or through includedIds, then passes the
        // array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, includedIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent component, View view, Object[] children) {
        super(component, view,
                (ImageView) children[1],
                (Button) children[6],
                (TextInputLayout) children[12],
                (TextInputEditText) children[4],
                (TextInputLayout) children[13],
                (TextInputEditText) children[3],
                (TextInputLayout) children[14],
                (TextInputEditText) children[2],
                (TextView) children[5]);
        // Clears the tags mapBindings read to locate each view.
        imageView.setTag(null);
        submitButton.setTag(null);
        currentPasswordInput.setTag(null);
        newPasswordInput.setTag(null);
        confirmPasswordInput.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) children[0]).setTag(null);
        loadingView = (LoadingView) children[7];
        loadingView.setTag(null);
        toastView = (ToastView) children[8];
        toastView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // from that view.
        view.setTag(R.id.dataBinding, this);
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        // Only the full-rebind bit is set; 0x200 is in every mask executeBindings tests, so the
        // first pass binds every view and installs the listeners and watchers.
        synchronized (this) { dirtyFlags = 0x200L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x200 instead of OR-ing; earlier bits need not be kept, because
        // 0x200 is part of every mask.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 0x200 the constructor sets before the first
        // executeBindings.
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only ids 14, 8 and 15 are accepted; any other id returns false and changes nothing. An
        // accepted id stores the value (null included), sets its bit (0x40, 0x80 or 0x100),
        // notifies that property and schedules a rebind.
        if (14 == variableId) {
            toastViewModel = (ToastViewModel) value;
            synchronized (this) { dirtyFlags |= 0x40L; }
            notifyPropertyChanged(14); requestRebind(); result = true;
        } else if (8 == variableId) {
            loadingViewModel = (LoadingViewModel) value;
            synchronized (this) { dirtyFlags |= 0x80L; }
            notifyPropertyChanged(8); requestRebind(); result = true;
        } else if (15 == variableId) {
            changePasswordViewModel = (ChangePasswordViewModel) value;
            synchronized (this) { dirtyFlags |= 0x100L; }
            notifyPropertyChanged(15); requestRebind(); result = true;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int idx, Object obj, int id) {
        // idx is the slot given to updateRegistration in executeBindings: 0 submitEnabled, 1
        // oldPassword, 2 newPassword, 3 error visibility, 4 confirmPassword, 5 error message.
        // Other slots return false.
        switch (idx) {
            case 0: return onChangeViewModelSubmitEnabled((ObservableBoolean) obj, id);
            case 1: return onChangeViewModelCurrentPassword((ObservableValue) obj, id);
            case 2: return onChangeViewModelNewPassword((ObservableValue) obj, id);
            case 3: return onChangeViewModelErrorVisibility((ObservableInt) obj, id);
            case 4: return onChangeViewModelConfirmPassword((ObservableValue) obj, id);
            case 5: return onChangeViewModelErrorMessage((ObservableField) obj, id);
            default: return false;
        }
    }

    /**
     * Each handler acts only on property id 0, setting its slot's bit (0x1 for slot 0, doubling up
     * to 0x20 for slot 5) and returning true. Other ids return false and mark nothing.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(ObservableValue field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x2L; } return true; }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableValue field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x4L; } return true; }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x8L; } return true; }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableValue field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x20L; } return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Takes and clears the flags in one locked step, so a change marked during this pass stays
        // in dirtyFlags for the next pass.
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }

        String confirmText = null;
        boolean submitEnabled = false;
        String newText = null;
        int visibility = 0;
        String oldText = null;
        String hint = null;
        ToastViewModel toast = toastViewModel;
        LoadingViewModel loading = loadingViewModel;
        ChangePasswordViewModel vm = changePasswordViewModel;

        // Example: a new screen view model sets 0x100. That bit is in fieldsMask 0x33f and in each
        // field test such as 0x301, so all six fields are re-read and re-registered. toastMask
        // 0x240 and loadingMask 0x280 stay zero, so the embedded views are left alone.
        long toastMask = flags & 0x240L;
        long loadingMask = flags & 0x280L;
        long fieldsMask = flags & 0x33fL;

        if (fieldsMask != 0) {
            // Runs on its own bit, a new view model (0x100) or a full rebind (0x200).
            // updateRegistration moves slot 0's listener to the current field and drops the old
            // one when the field is null, in which case the value falls back to false.
            if ((flags & 0x301L) != 0) {
                ObservableBoolean submitField = null;
                if (vm != null) submitField = vm.submitEnabled;
                updateRegistration(0, submitField);
                submitEnabled = submitField != null ? submitField.get() : false;
            }
            // A text change alone gives flags 0x2, which passes only this test (0x2 & 0x302), so
            // only the current-password text is re-read and re-applied.
            if ((flags & 0x302L) != 0) {
                ObservableField currentField = null;
                if (vm != null) currentField = vm.oldPassword;
                updateRegistration(1, currentField);
                oldText = currentField != null ? (String) currentField.get() : null;
            }
            if ((flags & 0x304L) != 0) {
                ObservableField newField = null;
                if (vm != null) newField = vm.newPassword;
                updateRegistration(2, newField);
                newText = newField != null ? (String) newField.get() : null;
            }
            if ((flags & 0x308L) != 0) {
                ObservableInt visField = null;
                // With no view model or field the visibility falls back to 0, which is
                // View.VISIBLE.
                if (vm != null) visField = vm.getErrorVisibility;
                updateRegistration(3, visField);
                visibility = visField != null ? visField.get() : 0;
            }
            if ((flags & 0x310L) != 0) {
                ObservableField confirmField = null;
                if (vm != null) confirmField = vm.confirmPassword;
                updateRegistration(4, confirmField);
                confirmText = confirmField != null ? (String) confirmField.get() : null;
            }
            if ((flags & 0x320L) != 0) {
                ObservableField errorField = null;
                if (vm != null) errorField = vm.getErrorMessage;
                updateRegistration(5, errorField);
                hint = errorField != null ? (String) errorField.get() : null;
            }
        }
        // Listeners and watchers are attached only on a full rebind; they read
        // changePasswordViewModel when they fire, so a new view model needs no reattachment.
        if ((flags & 0x200L) != 0) {
            imageView.setOnClickListener(clickListener1);
            submitButton.setOnClickListener(clickListener2);
            TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordWatcher);
        }
        // Each view is set under the same mask used to read its value, so a view is touched only
        // when its source was re-read.
        if ((flags & 0x301L) != 0) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((flags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(currentPasswordInput, oldText);
        }
        if ((flags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(newPasswordInput, newText);
        }
        if ((flags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(confirmPasswordInput, confirmText);
        }
        if ((flags & 0x320L) != 0) {
            // The error message text goes into titleText, and its visibility comes from the
            // error-visibility field (bit 0x8).
            TextViewBindingAdapter.setText(titleText, hint);
        }
        if ((flags & 0x308L) != 0) {
            titleText.setVisibility(visibility);
        }
        // A null loading or toast view model is passed on as is.
        if (loadingMask != 0) {
            loadingView.setViewModel(loading);
        }
        if (toastMask != 0) {
            toastView.setViewModel(toast);
        }
    }

    @Override
    public void onClick(int position, View view) {
        boolean ok = false;
        // Both cases read changePasswordViewModel at click time and do nothing if it is null; any
        // other position is ignored.
        switch (position) {
            case 1: {
                ChangePasswordViewModel vm = changePasswordViewModel;
                ok = vm != null;
                if (ok) { vm.navigateTo(null, null, false, true, null); }
                break;
            }
            case 2: {
                ChangePasswordViewModel vm = changePasswordViewModel;
                ok = vm != null;
                if (ok) { vm.changePassword(); }
                break;
            }
        }
    }
}
