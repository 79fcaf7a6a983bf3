/*
 * Binds one stop row to a StopItemViewModel. Five observable fields drive the marker image, the
 * visibility of the two line views and two texts, and a click on actionImage hands the stop's
 * location to the view model's callback. setVariable and onFieldChange only set dirty bits and
 * schedule a rebind. executeBindings takes and clears the bits under the lock and updates just the
 * views whose masks match. The constructor requests a full rebind with bit 0x40, so every view and
 * the listener are set on the first pass.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.jobofferdetails.stopitem.StopItemViewModel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.TextTriple;
import callback.ClickListener;
import ui.binding.BindingAdapters;

public final class StopItemBindingImpl extends StopItemBinding implements ClickListener.ClickHandler {

    // dirty flags: 0x1-0x10 observable fields, 0x20 view model, 0x40 full rebind
    public long dirtyFlags = -1L;

    public final View separator;

    public final ClickListener actionClickListener;

    public StopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id-only table is passed, so the 7 slots hold just the root at index 0 and the six
        // bound views that the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private StopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[6]), ((ImageView) bindings[2]), ((TextView) bindings[5]), ((TextView) bindings[4]), ((View) bindings[3]));
        this.actionImage.setTag(null);
        this.markerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.separator = ((View) bindings[1]);
        this.separator.setTag(null);
        this.addressText.setTag(null);
        this.titleText.setTag(null);
        this.topLineView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        actionClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // The full-rebind bit 0x40 is part of every mask in executeBindings, so the first pass
            // writes every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Resets the flags to 0x40 alone, which already selects every update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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

    /**
     * Only id 12 is accepted. It stores the view model, sets 0x20 so every field is re-read from
     * it, notifies observers of the property and schedules a rebind. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.mViewModel = (StopItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slots 0 to 4 hold markerIcon, topLineVisibility, title, bottomLineVisibility and address, as
     * registered in executeBindings. A change with field id 0 marks bit 0x1, 0x2, 0x4, 0x8 or 0x10
     * and returns true, so the base class schedules the pass.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change made during the pass
        // sets new bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StopItemViewModel viewModel = mViewModel;
        // With no view model, each int stays 0, which is View.VISIBLE for the two lines, and each
        // text stays null.
        int viewModelMarkerIconGet = 0;
        int viewModelTopLineVisibilityGet = 0;
        String viewModelTitleGet = null;
        int viewModelBottomLineVisibilityGet = 0;
        String viewModelAddressGet = null;

        // 0x7f covers all seven bits, and each inner mask is 0x60 (full rebind or new view model)
        // plus one field bit. Example: title.set(...) sets 0x4, so 0x4 & 0x64 is nonzero and
        // titleText is rewritten, while 0x4 & 0x61 is 0 and the marker is left alone.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelMarkerIcon = null;
                if (viewModel != null) {
                    // read viewModel.markerIcon
                    viewModelMarkerIcon = viewModel.markerIcon;
                }
                // Re-pointing slot 0 at the current markerIcon, or dropping it when null, stops
                // the old view model's field from triggering updates after a swap.
                updateRegistration(0, viewModelMarkerIcon);
                if (viewModelMarkerIcon != null) {
                    // read viewModel.markerIcon.get()
                    viewModelMarkerIconGet = viewModelMarkerIcon.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt viewModelTopLineVisibility = null;
                if (viewModel != null) {
                    // read viewModel.topLineVisibility
                    viewModelTopLineVisibility = viewModel.topLineVisibility;
                }
                updateRegistration(1, viewModelTopLineVisibility);
                if (viewModelTopLineVisibility != null) {
                    // read viewModel.topLineVisibility.get()
                    viewModelTopLineVisibilityGet = viewModelTopLineVisibility.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelBottomLineVisibility = null;
                if (viewModel != null) {
                    // read viewModel.bottomLineVisibility
                    viewModelBottomLineVisibility = viewModel.bottomLineVisibility;
                }
                updateRegistration(3, viewModelBottomLineVisibility);
                if (viewModelBottomLineVisibility != null) {
                    // read viewModel.bottomLineVisibility.get()
                    viewModelBottomLineVisibilityGet = viewModelBottomLineVisibility.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(4, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached once per full rebind. onClick reads mViewModel itself, so a
            // new view model needs no reattach.
            this.actionImage.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindImageSrc(this.markerImage, viewModelMarkerIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // bottomLineVisibility drives the separator and topLineVisibility drives topLineView,
            // each passed straight to setVisibility.
            this.separator.setVisibility(viewModelBottomLineVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.topLineView.setVisibility(viewModelTopLineVisibilityGet);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        StopItemViewModel viewModel = mViewModel;
        // There is only one listener, so sourceId is not checked. The callback runs only when a
        // view model is set and its stop model yields a non-null location.
        if (viewModel != null) {
            TextTriple stop = viewModel.getStopModel().getLocation();
            if (stop != null) {
                viewModel.getOnClick().invoke(stop);
            }
        }
    }
}
