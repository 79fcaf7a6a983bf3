/*
 * Connects the account screen's views to an account view model, a toast view model and a loading
 * view model. Setters and observed avatar fields set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. The click listeners are created once and attached only on the first pass. They route every
 * tap through onClick by source id, reading whichever account view model is current at that
 * moment.
 */
package app.databinding;

import ai.rida.driver.ui.screen.account.AccountViewModel;
import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.core.TransitionType;
import app.di.screen.AccountNegativeClickListener;
import app.di.screen.AccountPositiveClickListener;
import app.dialog.BaseDialogBuilder;
import app.dialog2.DialogType;
import app.model.User;
import util.Preconditions;
import ui.binding.BindingAdapters;

/**
 * Binds the account screen. Bits of dirtyFlags: 0x01 avatarUrl field, 0x02 avatarStatus field, 0x04
 * toast view model, 0x08 loading view model, 0x10 account view model, 0x20 first pass only.
 */
@SuppressWarnings("unchecked")
final public class AccountBinding extends AccountBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views that have no binding expression to slots 14 to 22 of the bindings
     * array, after the 14 bound views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @androidx.annotation.NonNull
    public final ImageView editAvatarIcon;
    @androidx.annotation.NonNull
    public final LoadingView loadingView;
    @androidx.annotation.NonNull
    public final ToastView toastView;
    // listeners
    public final ClickListener mCallbackEditAvatar;
    public final ClickListener mCallbackChangePassword;
    public final ClickListener mCallbackHeader;
    public final ClickListener mCallbackLogout;
    public final ClickListener mCallbackAvatar;
    // values
    // -1 for all dirtyFlags
    public long dirtyFlags = -1L;

    public AccountBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 23 is the full slot count: bound views at indices 0–13 plus the nine unbound ids
        // registered in the static block at 14–22.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private AccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; slot 0 is the root
        // ConstraintLayout and slots 12 and 13 hold the toast and loading views.
        super(bindingComponent, view
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]);
        // Each located view has its tag reset to null once mapBindings has found it.
        this.backImage.setTag(null);
        this.changePasswordImage.setTag(null);
        this.nameText.setTag(null);
        this.avatarStatusText.setTag(null);
        this.avatarImage.setTag(null);
        this.phoneText.setTag(null);
        this.joinedText.setTag(null);
        this.emailText.setTag(null);
        this.logOutText.setTag(null);
        this.versionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toastView = (ToastView) bindings[12];
        toastView.setTag(null);
        loadingView = (LoadingView) bindings[13];
        loadingView.setTag(null);
        editAvatarIcon = (ImageView) bindings[4];
        editAvatarIcon.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        view.setTag(ai.rida.driver.R.id.dataBinding, this);
        // listeners
        mCallbackLogout = new ClickListener(this, 5);
        mCallbackEditAvatar = new ClickListener(this, 3);
        mCallbackHeader = new ClickListener(this, 1);
        mCallbackChangePassword = new ClickListener(this, 4);
        mCallbackAvatar = new ClickListener(this, 2);
        synchronized (this) {
            // Only the first-pass bit is set, but every mask tested in executeBindings includes
            // 0x20, so the first bind refreshes every view and attaches the listeners.
            dirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull2 = false;
        boolean viewModelNotNull3 = false;
        boolean viewModelNotNull5 = false;
        switch (sourceId) {
            // Each case reads accountViewModel at tap time and does nothing while it is null.
            case 1: {
                viewModelNotNull1 = accountViewModel != null;
                if (viewModelNotNull1) {
                    accountViewModel.navigateTo(null, null, false, true, null);
                }
                break;
            }
            case 2: {
                viewModelNotNull2 = accountViewModel != null;
                if (viewModelNotNull2) {
                    accountViewModel.getNavigator().startAvatarChange();
                }
                break;
            }
            case 3: {
                viewModelNotNull3 = accountViewModel != null;
                if (viewModelNotNull3) {
                    accountViewModel.getNavigator().startAvatarChange();
                }
                break;
            }
            // Opens the change-password screen, passing the bottom-to-top transition.
            case 4: {
                viewModelNotNull5 = accountViewModel != null;
                if (viewModelNotNull5) {
                    accountViewModel.navigateTo(ChangePasswordActivity.class, null, false, false,
                            TransitionType.FROM_BOTTOM_TO_TOP);
                }
                break;
            }
            case 5: {
                boolean viewModelNotNull4 = accountViewModel != null;
                if (viewModelNotNull4) {
                    // ask for confirmation before logging out
                    BaseDialogBuilder dialogBuilder = accountViewModel.getDialogs().create(DialogType.CENTER);
                    // The tap on log out shows a confirmation dialog instead of acting directly.
                    dialogBuilder.setTitle(ai.rida.driver.R.string.acct_txt_log_out_dialog_title);
                    dialogBuilder.setMessage(ai.rida.driver.R.string.acct_txt_log_out_dialog_message);
                    dialogBuilder.setNegativeText(ai.rida.driver.R.string.cancel);
                    dialogBuilder.setPositiveText(ai.rida.driver.R.string.acct_txt_log_out);
                    // Not cancelable, so the dialog can be left only through one of its two
                    // buttons.
                    dialogBuilder.config.cancelable = false;
                    // The positive button gets a listener built around the current view model,
                    // while the negative button gets a shared instance with no view model.
                    dialogBuilder.setOnPositiveClick(new AccountNegativeClickListener(accountViewModel));
                    dialogBuilder.setOnNegativeClick(AccountPositiveClickListener.INSTANCE);
                    dialogBuilder.show(true);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ToastViewModel viewModel = toastViewModel;
        final LoadingViewModel viewModel2 = loadingViewModel;
        final AccountViewModel viewModel3 = accountViewModel;
        String date = null;
        String stringVersion = null;
        String fullName = null;
        String phoneNumber = null;
        String email = null;
        String avatarUrl0 = null;
        String statusText0 = null;

        // toast view model changed
        boolean dataBindingCondition = (dirtyFlags & 0x24L) != 0;
        // loading view model changed
        boolean dataBindingCondition2 = (dirtyFlags & 0x28L) != 0;
        // 0x33 is the union of every bit that needs a value from the account view model. For
        // example, an avatarUrl change alone (0x01) enters this block, skips the 0x30 and 0x32
        // parts and reloads only the avatar image.
        if ((dirtyFlags & (0x33L)) != 0) {
            // Profile texts are recomputed only when the account view model is new or on the first
            // pass. While it is null, all five strings stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel3 != null) {
                    date = Preconditions.formatPhoneNumber(viewModel3.session.getUser2());
                    stringVersion = viewModel3.resources.getString(ai.rida.driver.R.string.acct_txt_version, "1.1.14");
                    User user = viewModel3.session.getUser2();
                    // First and last name are joined by one space with null parts treated as
                    // empty. For example, "Ana" and null give "Ana ", and a null user gives " ".
                    StringBuilder nameBuilder = new StringBuilder();
                    String firstName = user == null ? null : user.getFirstName();
                    nameBuilder.append(firstName == null ? "" : firstName).append(' ');
                    String lastName = user == null ? null : user.getLastName();
                    fullName = nameBuilder.append(lastName == null ? "" : lastName).toString();
                    User phoneUser = viewModel3.session.getUser2();
                    phoneNumber = phoneUser == null ? null : phoneUser.getPhoneNumber();
                    // Missing phone and email become empty strings rather than null before they
                    // reach the text views.
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    User emailUser = viewModel3.session.getUser2();
                    email = emailUser == null ? null : emailUser.getEmail();
                    if (email == null) {
                        email = "";
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField avatarUrlField = null;
                if (viewModel3 != null) {
                    // observable field
                    avatarUrlField = viewModel3.avatarUrl;
                }
                // Registering in slot 0 ties this field to onFieldChange case 0. Passing null when
                // there is no view model drops the observer left from an earlier view model.
                updateRegistration(0, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl0 = (String) avatarUrlField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField avatarStatusField = null;
                if (viewModel3 != null) {
                    // observable field
                    avatarStatusField = viewModel3.avatarStatus;
                }
                // Slot 1 pairs with onFieldChange case 1, so the status text follows later changes
                // to avatarStatus.
                updateRegistration(1, avatarStatusField);
                if (avatarStatusField != null) {
                    statusText0 = (String) avatarStatusField.get();
                }
            }
        }
        // Listeners are attached only on the first pass. They look up accountViewModel when
        // tapped, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(mCallbackHeader);
            this.changePasswordImage.setOnClickListener(mCallbackChangePassword);
            this.avatarImage.setOnClickListener(mCallbackAvatar);
            this.logOutText.setOnClickListener(mCallbackLogout);
            this.editAvatarIcon.setOnClickListener(mCallbackEditAvatar);
        }
        // The five profile texts are written together under the same condition that computed them.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.phoneText, phoneNumber);
            TextViewBindingAdapter.setText(this.joinedText, date);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.versionText, stringVersion);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.avatarStatusText, statusText0);
        }
        // Avatar loading is handed to a shared binding adapter with the URL read from the field,
        // which is null if there is no view model or field.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.loadAvatar(this.avatarImage, avatarUrl0);
        }
        // The toast view gets its model only when bit 0x04 or the first-pass bit is set.
        if (dataBindingCondition) {
            this.toastView.setViewModel(viewModel);
        }
        if (dataBindingCondition2) {
            this.loadingView.setViewModel(viewModel2);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the first-pass bit, which leads to a full rebind
        // including listeners.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one for a single field, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any other slot returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeAccountViewModelAvatarUrl((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeAccountViewModelAvatarStatus((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccountViewModelAvatarUrl(androidx.databinding.ObservableField accountViewModelAvatarUrl, int fieldId) {
        // Only fieldId 0 marks the avatar URL dirty and returns true to request a rebind. Other
        // ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAccountViewModelAvatarStatus(androidx.databinding.ObservableField accountViewModelAvatarStatus, int fieldId) {
        // Same rule as for the URL, but sets the status bit 0x02 so only the status text is
        // redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Each recognised variable is stored, flagged, announced and scheduled for rebind. An
        // unknown id returns false so the caller can tell it was not consumed.
        if (14 == variableId) {
            toastViewModel = (ToastViewModel) object;
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else
        if (8 == variableId) {
            loadingViewModel = (LoadingViewModel) object;
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else
        if (15 == variableId) {
            accountViewModel = (AccountViewModel) object;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    static {
        // These views are looked up by id only so they fill fixed slots in the bindings array; no
        // expression sets their content.
        sViewsWithIds.put(ai.rida.driver.R.id.acct_title, 14);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_bg_threshold, 15);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_container_bg, 16);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_contact_title, 17);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_contact_verified, 18);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_email_title, 19);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_email_verified, 20);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_password_title, 21);
        sViewsWithIds.put(ai.rida.driver.R.id.acct_password, 22);
    }
}
