/*
 * Binds a toast. The message and title observables set the two text views, a visibility observable
 * sets the root layout's visibility, and a background observable sets the root background through
 * BindingAdapters. Each change sets a dirty bit and requests a rebind, and executeBindings takes
 * the bits and updates only the affected views. Clicking the icon hides the toast and drops
 * whatever is queued on the view model's handler. The bits are 0x1 message, 0x2 visibility, 0x4
 * title, 0x8 background, 0x10 view model replaced and 0x20 full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import callback.ClickListener;
import ui.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ToastBindingImpl extends ToastBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set; the constructor narrows it to the full-rebind bit 0x20.
     */
    public long dirtyFlags = -1L;

    public final ClickListener dismissListener;

    public ToastBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view) {
        // There are four slots and no id map, because every mapped view has a binding.
        this(ComponentHolder, view, ViewDataBinding.mapBindings(ComponentHolder, view, 4, null, null));
    }

    // Views mapped once from the layout; index 0 is the root.
    private ToastBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view, Object[] bindings) {
        // Binding indices: root 0, icon 1, title view 2, message view 3.
        super(ComponentHolder, view, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((ConstraintLayout) bindings[0]));

        iconView.setTag(null);
        titleView.setTag(null);
        messageView.setTag(null);

        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Source id 1 is passed, but onClick does not switch on it, as the icon is the only
        // clickable view.
        dismissListener = new ClickListener(this, 1);

        synchronized (this) {
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        androidx.databinding.ObservableField observableField;
        // Slots 0 to 3 match the updateRegistration calls: 0 is the message, 1 visibility, 2 title
        // and 3 background; fieldId 0 is a whole-value change.
        switch (localFieldId) {
            case 0: {
                observableField = (androidx.databinding.ObservableField) object;

                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                androidx.databinding.ObservableInt rvisibility = (androidx.databinding.ObservableInt) object;

                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                observableField = (androidx.databinding.ObservableField) object;

                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                androidx.databinding.ObservableInt rbackground = (androidx.databinding.ObservableInt) object;

                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;

        if (15 == localFieldId) {
            viewModel = (ToastViewModel) object;
            synchronized (this) {
                // Bit 0x10 is in every per-view mask, so a new view model refreshes all four views
                // but does not re-attach the click listener, which reads the current view model on
                // click.
                dirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String message = null;
        int visibility = 0;
        String title = null;
        int background = 0;
        ToastViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField rtitle = null;
        androidx.databinding.ObservableField rmessage = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the message, view-model and full-rebind bits. If only the title changed
            // (0x4), then 0x4 & 0x31 is 0 and 0x4 & 0x34 is 4, so only the title is re-read and
            // written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    rmessage = viewModel.message;
                }

                // Re-registering each slot moves its listener to the current view model's
                // observable, and null unregisters it.
                updateRegistration(0, rmessage);

                if (rmessage != null) {
                    message = (String) rmessage.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableInt rvisibility = null;
                if (viewModel != null) {
                    rvisibility = viewModel.visibility;
                }

                updateRegistration(1, rvisibility);

                if (rvisibility != null) {
                    // With no view model or no observable, the defaults are null text, visibility
                    // 0 (View.VISIBLE) and background 0, and they are still written below.
                    visibility = rvisibility.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    rtitle = viewModel.title;
                }

                updateRegistration(2, rtitle);

                if (rtitle != null) {
                    title = (String) rtitle.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableInt rbackground = null;
                if (viewModel != null) {
                    rbackground = viewModel.background;
                }

                updateRegistration(3, rbackground);

                if (rbackground != null) {
                    background = rbackground.get();
                }
            }
        }

        // The dismiss listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            iconView.setOnClickListener(dismissListener);

        }

        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(messageView, message);

        }

        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(titleView, title);

        }

        if ((dirtyFlags & 0x32L) != 0) {

            rootLayout.setVisibility(visibility);

        }

        if ((dirtyFlags & 0x38L) != 0) {


            // The int read from the background observable is handed to BindingAdapters together
            // with the root layout.
            BindingAdapters.bindBackgroundDrawable(background, rootLayout);

        }
    }

    @Override
    public final void onClick(int sourceId, View view) {

        // A click with no view model does nothing.
        ToastViewModel viewModel1 = viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel1 != null);

        if (viewModelJavaLangObjectNull) {

            // 8 is View.GONE. The change arrives in onFieldChange as slot 1, and the next pass
            // hides the root layout.
            viewModel1.visibility.set(8);
            // Passing null removes every pending Runnable and message on that handler, so nothing
            // queued there runs after the dismissal.
            viewModel1.handler.removeCallbacksAndMessages(null);

        }
    }
}
