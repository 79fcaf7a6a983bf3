/*
 * Binds an alert view model to a full-screen alert layout. It copies the model's observable title,
 * subtitle, icon, button texts and visibilities into seven views, and it sends clicks on the top
 * bar and the two buttons back to the model's action handler. Three things set bits in
 * mDirtyFlags: observable changes, a new view model and invalidateAll. executeBindings later takes
 * a snapshot of those bits, clears them, and refreshes only the views whose bits were set. Local
 * observable ids 0 to 7 are shared by updateRegistration in executeBindings and the cases in
 * onFieldChange, so both must follow the flag mapping at the end of the class.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import ui.binding.BindingAdapters;

/**
 * ClickListener instances are built with this handler and an id. onClick switches on that same id
 * to tell the three clickable views apart.
 */
public final class AlertFullscreenBinding extends AbstractFullScreenAlertBinding implements ClickListener.ClickHandler {

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array. It is clickable, and actionVisibility sets whether it is
     * shown.
     */
    public final ImageView topBar;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * Callback ids are 2 for primaryButton, 3 for secondaryButton and 1 for topBar. These ids are
     * the case labels in onClick.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    public AlertFullscreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the views of root into an array of seven slots, 0 to 6. The private
        // constructor below casts each slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AlertFullscreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the primary and secondary buttons, 2 is the icon, and 4 and 3 are the
        // message and title texts. The slot order must match the layout, or the wrong views
        // receive the data.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // The views have already been found, so each view's tag is reset to null.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar = (ImageView) bindings[1];
        this.topBar.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Bit 9 (512) is the full-refresh flag. Every mask in executeBindings includes it, so the
        // first pass reads all eight observables and also installs the click listeners.
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        // Only schedules executeBindings. The views are not updated inside the constructor.
        requestRebind();
    }

    // Pushes the changed view-model values to the views.
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit and causes another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null. Texts become null
        // and visibilities become 0, which is View.VISIBLE.
        int viewModelActionVisibilityInt = 0;
        String viewModelSecondButtonText = null;
        int viewModelContainerVisibilityInt = 0;
        String viewModelTitle = null;
        int viewModelIconRes = 0;
        String viewModelButtonText = null;
        int viewModelSecondButtonVisibilityInt = 0;
        String viewModelDescription = null;
        // mAlertViewModel is read once, so the whole pass uses a single instance.
        AlertViewModel viewModelObject = mAlertViewModel;

        // 0x3ff covers bits 0 to 9. Each inner mask is one observable's bit plus 0x300, that is, a
        // new view model or a full refresh.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: only the title changed, so dirtyFlags is 0x8. 0x8 & 0x301 is 0, so this
            // block is skipped. 0x8 & 0x308 is 0x8, so only the title is read again and only
            // titleText is set below.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableInt actionVisibility = null;
                if (viewModelObject != null) {
                    // read viewModel.actionVisibility
                    actionVisibility = viewModelObject.actionVisibility;
                }
                // Registers the observable under local id 0, which matches case 0 of
                // onFieldChange. After a new view model this moves the listener to the new
                // observable, and a null model registers null.
                updateRegistration(0, actionVisibility);

                if (actionVisibility != null) {
                    // read viewModel.actionVisibility.get()
                    viewModelActionVisibilityInt = actionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField secondButtonText = null;
                if (viewModelObject != null) {
                    // read viewModel.secondButtonText
                    secondButtonText = viewModelObject.secondButtonText;
                }
                // Local id 1 and bit 0x2 belong to secondButtonText. The same pairing of id and
                // bit holds for ids 2 to 7 below.
                updateRegistration(1, secondButtonText);

                if (secondButtonText != null) {
                    // read viewModel.secondButtonText.get()
                    viewModelSecondButtonText = (String) secondButtonText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableInt containerVisibility = null;
                if (viewModelObject != null) {
                    // read viewModel.containerVisibility
                    containerVisibility = viewModelObject.containerVisibility;
                }
                updateRegistration(2, containerVisibility);

                if (containerVisibility != null) {
                    // read viewModel.containerVisibility.get()
                    viewModelContainerVisibilityInt = containerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField title = null;
                if (viewModelObject != null) {
                    // read viewModel.title
                    title = viewModelObject.title;
                }
                updateRegistration(3, title);

                if (title != null) {
                    // read viewModel.title.get()
                    viewModelTitle = (String) title.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableInt iconRes = null;
                if (viewModelObject != null) {
                    // read viewModel.iconRes
                    iconRes = viewModelObject.iconRes;
                }
                updateRegistration(4, iconRes);

                if (iconRes != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconRes = iconRes.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField buttonText = null;
                if (viewModelObject != null) {
                    // read viewModel.buttonText
                    buttonText = viewModelObject.buttonText;
                }
                updateRegistration(5, buttonText);

                if (buttonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonText = (String) buttonText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableInt secondButtonVisibility = null;
                if (viewModelObject != null) {
                    // read viewModel.secondButtonVisibility
                    secondButtonVisibility = viewModelObject.secondButtonVisibility;
                }
                updateRegistration(6, secondButtonVisibility);

                if (secondButtonVisibility != null) {
                    // read viewModel.secondButtonVisibility.get()
                    viewModelSecondButtonVisibilityInt = secondButtonVisibility.get();
                }
            }
            // Flag 7 and local id 7 carry viewModel.subtitle, and that value is shown in
            // messageText.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField description = null;
                if (viewModelObject != null) {
                    // read viewModel.subtitle
                    description = viewModelObject.subtitle;
                }
                updateRegistration(7, description);

                if (description != null) {
                    // read viewModel.subtitle.get()
                    viewModelDescription = (String) description.get();
                }
            }
        }
        // Listeners are set only on the full-refresh bit, that is, at construction and after
        // invalidateAll. A new view model (bit 8) keeps the existing listeners, because onClick
        // reads mAlertViewModel when the click happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback3);
            this.topBar.setOnClickListener(mCallback1);
        }
        // Views are written only after all reads. Each write uses the same mask as its read, so a
        // view changes only when its value was just read.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondButtonText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.secondaryButton.setVisibility(viewModelSecondButtonVisibilityInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.bindImageSrc(this.iconImage, viewModelIconRes);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // containerVisibility controls the root ConstraintLayout, so it can hide the whole
            // alert at once.
            this.mboundView0.setVisibility(viewModelContainerVisibilityInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.topBar.setVisibility(viewModelActionVisibilityInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelDescription);
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 9 rather than OR-ing it in. Every view is still refreshed,
        // because each mask in executeBindings contains 0x200.
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by an observable change that has not
        // yet been applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the view-model variable (id 15) and schedules a rebind.
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of the alert view model, and any other id returns false. Bit 8
        // makes all eight observables be read again, but it does not reinstall the click
        // listeners.
        if (15 == variableId) {
            this.mAlertViewModel = (AlertViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            // Notifies listeners of this binding's own bindable property before the rebind is
            // scheduled.
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Marks the dirty flag of the observable that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. An unknown id returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSecondButtonText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelSecondButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        // fieldId 0 is what ObservableInt and ObservableField report when their value changes.
        // Returning true lets the base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondButtonText(androidx.databinding.ObservableField ViewModelSecondButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerVisibility(androidx.databinding.ObservableInt ViewModelContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondButtonVisibility(androidx.databinding.ObservableInt ViewModelSecondButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Routes the clicks of the three clickable views by their callback id.
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mAlertViewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel alertViewModel = mAlertViewModel;
                boolean alertViewModelJavaLangObjectNull = false;
                // alertViewModel != null
                alertViewModelJavaLangObjectNull = (alertViewModel) != (null);
                if (alertViewModelJavaLangObjectNull) {
                    // The primary button's action depends on the ordinal of the alert type.
                    // Ordinals 0 and 6 hide and then confirm, and 4 hides and closes. Ordinals 1
                    // and 5 report an action click and 2 and 3 acknowledge, and none of these four
                    // calls hide here. Any other ordinal does nothing. Reordering the enum
                    // constants changes which branch runs.
                    switch(alertViewModel.alertType.ordinal()) {
                        case 0:
                        {
                            // hide runs before onConfirm, so the handler is called after the model
                            // has been told to hide.
                            alertViewModel.hide();
                            alertViewModel.actionHandler.onConfirm();
                            break;
                        }
                        case 1:
                        case 5:
                        {
                            alertViewModel.actionHandler.onAlertActionClicked();
                            break;
                        }
                        case 2:
                        case 3:
                        {
                            alertViewModel.actionHandler.onAcknowledge();
                            break;
                        }
                        case 4:
                        {
                            alertViewModel.hide();
                            alertViewModel.actionHandler.onClose();
                            break;
                        }
                        case 6:
                        {
                            alertViewModel.hide();
                            alertViewModel.actionHandler.onConfirm();
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 3: {
                ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel alertViewModel = mAlertViewModel;
                boolean alertViewModelJavaLangObjectNull = false;
                // alertViewModel != null
                alertViewModelJavaLangObjectNull = (alertViewModel) != (null);
                if (alertViewModelJavaLangObjectNull) {
                    // The secondary button acts only for ALERT_SUCCESS, where it hides the alert
                    // and then closes it. For any other type a tap does nothing.
                    switch(alertViewModel.alertType) {
                        case ALERT_SUCCESS:
                        {
                            alertViewModel.hide();
                            alertViewModel.actionHandler.onClose();
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            // The top bar closes the alert whatever its type, and it hides the alert first.
            case 1: {
                ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel alertViewModel = mAlertViewModel;
                boolean alertViewModelJavaLangObjectNull = false;
                // alertViewModel != null
                alertViewModelJavaLangObjectNull = (alertViewModel) != (null);
                if (alertViewModelJavaLangObjectNull) {
                    alertViewModel.hide();
                    alertViewModel.actionHandler.onClose();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.actionVisibility
        flag 1 (0x2L): viewModel.secondButtonText
        flag 2 (0x4L): viewModel.containerVisibility
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.iconRes
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel.secondButtonVisibility
        flag 7 (0x80L): viewModel.subtitle
        flag 8 (0x100L): alertViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
