/*
 * Binds the work-address screen's views to a WorkAddressViewModel and to separate toast and
 * loading view models. Each of ten observable fields on the work-address model is registered in
 * its own slot. A change to one of them sets that field's bit in dirtyFlags and schedules a
 * rebind, and executeBindings then re-reads and re-applies only the views tied to the set bits.
 * Taps on four views go through ClickListener instances that call onClick with ids 1 to 4. Edits
 * in the search input flow back into the model's searchQuery through an inverse binding listener.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import places.PlacesPresenter;
import app.core.TransitionType;
import app.model.Address;
import app.workaddress.DeleteResultHandler;
import app.workaddress.WorkAddressBindingConsumer;
import app.workaddress.WorkAddressBindingHandler;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;
import common.RxExtensionsKt;
import io.reactivex.Observable;

public final class WorkAddressBinding extends WorkAddressBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps view ids to slots 16 to 21 of the array that mapBindings fills, so views found by id
     * land after the tagged views in slots 0 to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LoadingView loadingView;
    /**
     * Bits 0 to 9 mark the ten observable fields of workAddressViewModel. Bit 10 (1024) marks the
     * toast model, bit 11 (2048) the loading model, bit 12 (4096) the work-address model itself,
     * and bit 13 (8192) a full rebind. The constructor replaces the -1 start value with 8192.
     */
    public long dirtyFlags = -1L;
    public final ToastView toastView;
    public final ImageView closeIcon;
    public final TextView titleText2;
    /**
     * Each listener carries an id from 1 to 4 that onClick switches on, and that id, not the field
     * name, decides the action: searchClickListener (3) deletes the saved address,
     * drawerClickListener (1) calls navigateTo, clearClickListener (2) clears the search and
     * confirmClickListener (4) saves the selection.
     */
    public final ClickListener searchClickListener;
    public final ClickListener drawerClickListener;
    public final ClickListener clearClickListener;
    public final ClickListener confirmClickListener;
    // Pushes text edited in the address input back into the view model's search query.
    public InverseBindingListener locationTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(WorkAddressBinding.this.editText);
            WorkAddressViewModel workAddressViewModel = WorkAddressBinding.this.workAddressViewModel;
            // When no model is bound yet, or its searchQuery field is null, the typed text is not
            // stored anywhere.
            if (workAddressViewModel != null) {
                ObservableField<String> observableField = workAddressViewModel.searchQuery;
                if (observableField != null) {
                    // Setting searchQuery fires onFieldChange slot 6, so executeBindings writes
                    // the same text back into editText. TextViewBindingAdapter.setText skips text
                    // that has not changed, which keeps this round trip from looping or resetting
                    // the cursor.
                    observableField.set(text);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swa_search_layout, 16);
        sViewsWithIds.put(R.id.swa_til_search_location, 17);
        sViewsWithIds.put(R.id.swa_iv_current_wa, 18);
        sViewsWithIds.put(R.id.swa_img_icon, 19);
        sViewsWithIds.put(R.id.swa_tv_no_title, 20);
        sViewsWithIds.put(R.id.swa_view_search_result, 21);
    }

    public WorkAddressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns a 22-slot array holding the views
        // found by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private WorkAddressBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class receives its views from fixed slots. Slot 17, the search TextInputLayout,
        // is the only id-mapped view passed to it here.
        super(dataBindingComponent, view, (MaterialTextView) objArr[13], (Button) objArr[12], (TextInputEditText) objArr[3], (ImageView) objArr[1], (ImageView) objArr[8], (RecyclerView) objArr[11], (TextInputLayout) objArr[17], (TextView) objArr[5], (TextView) objArr[10], (TextView) objArr[2], (CardView) objArr[6], (ConstraintLayout) objArr[9]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.toastView = (ToastView) objArr[14];
        // Tags on bound views are only needed for mapBindings to locate them, so each one is reset
        // to null once the view is held in a field.
        this.toastView.setTag(null);
        this.loadingView = (LoadingView) objArr[15];
        this.loadingView.setTag(null);
        this.closeIcon = (ImageView) objArr[4];
        this.closeIcon.setTag(null);
        this.titleText2 = (TextView) objArr[7];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.editText.setTag(null);
        this.clearIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.workAddressList.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.cardContainer.setTag(null);
        this.contentLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets the binding be looked
        // up again from that view.
        view.setTag(R.id.dataBinding, this);
        this.searchClickListener = new ClickListener(this, 3);
        this.drawerClickListener = new ClickListener(this, 1);
        this.clearClickListener = new ClickListener(this, 2);
        this.confirmClickListener = new ClickListener(this, 4);
        // Only the full-rebind bit is set. That bit is in every output mask, so the first
        // executeBindings pass reads all fields, registers every observer and attaches all
        // listeners.
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Every branch reads workAddressViewModel at tap time and does nothing when no model is bound.
     */
    @Override
    public final void onClick(int index, View view) {
        if (index == 1) {
            WorkAddressViewModel workAddressViewModel = this.workAddressViewModel;
            if (workAddressViewModel != null) {
                workAddressViewModel.getClass();
                workAddressViewModel.navigateTo(null, null, false, true, null);
            }
        } else if (index == 2) {
            WorkAddressViewModel workAddressViewModel2 = this.workAddressViewModel;
            if (workAddressViewModel2 != null) {
                workAddressViewModel2.clearSearch();
            }
        } else if (index == 3) {
            WorkAddressViewModel workAddressViewModel3 = this.workAddressViewModel;
            if (workAddressViewModel3 != null) {
                Address selectedAddress = workAddressViewModel3.savedPlace;
                // Deletion starts only when a saved place with a non-null id exists; otherwise the
                // tap is ignored.
                if (selectedAddress != null) {
                    String addressId = selectedAddress.getId();
                    if (addressId != null) {
                        // The repository's delete call is passed through applySchedulers and then
                        // chained with a subscribe hook, a per-item hook and a flatMap step built
                        // from the view model. Its result goes to DeleteResultHandler.
                        Observable scheduledSource = RxExtensionsKt.applySchedulers(workAddressViewModel3.addressRepository.deleteWorkAddress(addressId));
                        WorkAddressBindingConsumer consumer = new WorkAddressBindingConsumer(workAddressViewModel3, 1);
                        Observable source = scheduledSource.doOnSubscribe(consumer).doOnNext(new WorkAddressBindingHandler(workAddressViewModel3, 1))
                                .flatMap(new WorkAddressBindingHandler(workAddressViewModel3, 2));
                        // The subscription is added to the view model's disposables, so disposing
                        // that container also ends a delete that is still running.
                        io.reactivex.rxkotlin.DisposableKt.addTo(RxExtensionsKt.subscribeResult(source, new DeleteResultHandler(workAddressViewModel3)), workAddressViewModel3.disposables);
                    }
                }
            }
        } else if (index == 4) {
            WorkAddressViewModel workAddressViewModel4 = this.workAddressViewModel;
            if (workAddressViewModel4 != null) {
                workAddressViewModel4.saveSelectedAddress();
            }
        }
    }

    /**
     * Copies and zeroes dirtyFlags under the lock before touching views. A field change that
     * arrives while views are being updated then sets a fresh bit and triggers another pass
     * instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToastViewModel toastViewModel = this.toastViewModel;
        LoadingViewModel loadingViewModel = this.loadingViewModel;
        WorkAddressViewModel workAddressViewModel = this.workAddressViewModel;
        // Each of these masks pairs one variable bit with the full-rebind bit: 0x2400 is toast
        // (1024) plus 8192, and 0x2800 is loading (2048) plus 8192.
        long toastFlags = 0x2400L & flags;
        long loadingFlags = 0x2800L & flags;
        boolean canSave;
        int resultsVisibility;
        int addressVisibility;
        String currentAddress;
        int noResultsVisibility;
        int searchIconRes;
        PlacesPresenter presenter;
        String title;
        int contentVisibility;
        String searchQuery;
        String noAddressMessage;
        // 0x33ff covers all ten field bits, the model bit and the full-rebind bit. If none of them
        // is set, every value takes its default and no field is read or re-registered. For
        // example, a canSave change alone leaves flags at 0x1, so of the field blocks below only
        // the 0x3001 one reads a value.
        if ((0x33ffL & flags) != 0L) {
            // Each field block runs when its own bit, the model bit (4096) or the full-rebind bit
            // (8192) is set. It re-registers the field so later changes reach onFieldChange, then
            // reads the value, falling back to false, 0 or null when the model or the field is
            // null.
            if ((flags & 0x3001L) != 0L) {
                ObservableBoolean canSaveField;
                if (workAddressViewModel != null) {
                    canSaveField = workAddressViewModel.canSave;
                } else {
                    canSaveField = null;
                }
                // Registering null drops any listener that a previously bound model left on slot
                // 0.
                updateRegistration(0, canSaveField);
                if (canSaveField != null) {
                    canSave = canSaveField.get();
                } else {
                    canSave = false;
                }
            } else {
                canSave = false;
            }
            if ((flags & 0x3002L) != 0L) {
                ObservableField currentAddressField;
                if (workAddressViewModel != null) {
                    currentAddressField = workAddressViewModel.currentAddress;
                } else {
                    currentAddressField = null;
                }
                // Slot numbers here must agree with the case numbers in onFieldChange: slot n sets
                // bit 1 << n, the low bit of its block's mask, which is 0x3002 for slot 1.
                updateRegistration(1, currentAddressField);
                if (currentAddressField != null) {
                    currentAddress = (String) currentAddressField.get();
                } else {
                    currentAddress = null;
                }
            } else {
                currentAddress = null;
            }
            if ((flags & 0x3004L) != 0L) {
                ObservableInt resultsVisibilityField;
                if (workAddressViewModel != null) {
                    resultsVisibilityField = workAddressViewModel.resultsVisibility;
                } else {
                    resultsVisibilityField = null;
                }
                updateRegistration(2, resultsVisibilityField);
                if (resultsVisibilityField != null) {
                    resultsVisibility = resultsVisibilityField.get();
                } else {
                    resultsVisibility = 0;
                }
            } else {
                resultsVisibility = 0;
            }
            if ((flags & 0x3008L) != 0L) {
                // noAddressSmsMessage is read here and shown later in subtitleText.
                ObservableField noAddressMessageField;
                if (workAddressViewModel != null) {
                    noAddressMessageField = workAddressViewModel.noAddressSmsMessage;
                } else {
                    noAddressMessageField = null;
                }
                updateRegistration(3, noAddressMessageField);
                if (noAddressMessageField != null) {
                    noAddressMessage = (String) noAddressMessageField.get();
                } else {
                    noAddressMessage = null;
                }
            } else {
                noAddressMessage = null;
            }
            if ((flags & 0x3010L) != 0L) {
                ObservableInt addressVisibilityField;
                if (workAddressViewModel != null) {
                    addressVisibilityField = workAddressViewModel.addressVisibility;
                } else {
                    addressVisibilityField = null;
                }
                updateRegistration(4, addressVisibilityField);
                if (addressVisibilityField != null) {
                    addressVisibility = addressVisibilityField.get();
                } else {
                    addressVisibility = 0;
                }
            } else {
                addressVisibility = 0;
            }
            if ((flags & 0x3020L) != 0L) {
                ObservableInt noResultsVisibilityField;
                if (workAddressViewModel != null) {
                    noResultsVisibilityField = workAddressViewModel.noResultsVisibility;
                } else {
                    noResultsVisibilityField = null;
                }
                updateRegistration(5, noResultsVisibilityField);
                if (noResultsVisibilityField != null) {
                    noResultsVisibility = noResultsVisibilityField.get();
                } else {
                    noResultsVisibility = 0;
                }
            } else {
                noResultsVisibility = 0;
            }
            if ((flags & 0x3040L) != 0L) {
                ObservableField searchQueryField;
                if (workAddressViewModel != null) {
                    searchQueryField = workAddressViewModel.searchQuery;
                } else {
                    searchQueryField = null;
                }
                updateRegistration(6, searchQueryField);
                if (searchQueryField != null) {
                    searchQuery = (String) searchQueryField.get();
                } else {
                    searchQuery = null;
                }
            } else {
                searchQuery = null;
            }
            if ((flags & 0x3080L) != 0L) {
                ObservableField titleField;
                if (workAddressViewModel != null) {
                    titleField = workAddressViewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(7, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 0x3100L) != 0L) {
                // The emptyVisibility field is what drives contentLayout's visibility further
                // down.
                ObservableInt contentVisibilityField;
                if (workAddressViewModel != null) {
                    contentVisibilityField = workAddressViewModel.emptyVisibility;
                } else {
                    contentVisibilityField = null;
                }
                updateRegistration(8, contentVisibilityField);
                if (contentVisibilityField != null) {
                    contentVisibility = contentVisibilityField.get();
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            if ((flags & 0x3200L) != 0L) {
                // The int held in the searchIcon field is later passed to bindImageSrc for
                // closeIcon.
                ObservableInt searchIconResField;
                if (workAddressViewModel != null) {
                    searchIconResField = workAddressViewModel.searchIcon;
                } else {
                    searchIconResField = null;
                }
                updateRegistration(9, searchIconResField);
                if (searchIconResField != null) {
                    searchIconRes = searchIconResField.get();
                } else {
                    searchIconRes = 0;
                }
            } else {
                searchIconRes = 0;
            }
            // The presenter has no observable slot and is fetched only when the model bit or the
            // full-rebind bit is set. If getPresenter later returns a different object, the list
            // keeps the old adapter until the model is set again or invalidateAll runs.
            presenter = (flags & 0x3000L) != 0L && workAddressViewModel != null ? workAddressViewModel.getPresenter() : null;
        } else {
            // These defaults never reach a view, because every output block that uses them needs a
            // bit inside 0x33ff to run.
            noResultsVisibility = 0;
            noAddressMessage = null;
            currentAddress = null;
            canSave = false;
            searchIconRes = 0;
            resultsVisibility = 0;
            searchQuery = null;
            addressVisibility = 0;
            presenter = null;
            contentVisibility = 0;
            title = null;
        }
        // The toast and loading views get their models whenever those variables change or a full
        // rebind runs; neither depends on workAddressViewModel.
        if (toastFlags != 0L) {
            this.toastView.setViewModel(toastViewModel);
        }
        if (loadingFlags != 0L) {
            this.loadingView.setViewModel(loadingViewModel);
        }
        // Listeners and the text watcher depend on no variable, so they are attached only on a
        // full rebind, that is, after construction or invalidateAll. This puts the clear-search
        // action on closeIcon, navigation on clearIcon and deletion on searchIcon.
        if ((0x2000L & flags) != 0L) {
            this.closeIcon.setOnClickListener(this.clearClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            // Only the after-change slot is filled, so locationTextListener runs after each edit
            // of editText.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.locationTextListener);
            this.clearIcon.setOnClickListener(this.drawerClickListener);
            this.searchIcon.setOnClickListener(this.searchClickListener);
        }
        if ((flags & 0x3200L) != 0L) {
            BindingAdapters.bindImageSrc(this.closeIcon, searchIconRes);
        }
        if ((flags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText2, currentAddress);
        }
        if ((flags & 0x3004L) != 0L) {
            this.titleText.setVisibility(resultsVisibility);
        }
        if ((flags & 0x3001L) != 0L) {
            this.confirmButton.setEnabled(canSave);
        }
        if ((0x3020L & flags) != 0L) {
            // The single noResultsVisibility field shows or hides the confirm button and the
            // result list together.
            this.confirmButton.setVisibility(noResultsVisibility);
            this.workAddressList.setVisibility(noResultsVisibility);
        }
        if ((0x3040L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.editText, searchQuery);
        }
        if ((flags & 0x3000L) != 0L) {
            this.workAddressList.setAdapter(presenter);
        }
        if ((0x3010L & flags) != 0L) {
            // addressVisibility toggles labelText and cardContainer as a pair.
            this.labelText.setVisibility(addressVisibility);
            this.cardContainer.setVisibility(addressVisibility);
        }
        if ((flags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, noAddressMessage);
        }
        if ((flags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
        if ((flags & 0x3100L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }

    /**
     * Sets only 8192. Because that bit is in every mask, the next pass re-reads every field,
     * re-registers all ten slots and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including after the constructor or invalidateAll and
     * before the scheduled pass has run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Called through the slots that updateRegistration set up in executeBindings; index is the
     * slot number. variableId 0 is the whole-object change that ObservableField, ObservableInt and
     * ObservableBoolean report from set. Each slot sets bit 1 << index and returns true so the
     * base class schedules a rebind; a change naming any other property id returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int variableId) {
        switch (index) {
            case 0: {
                ObservableBoolean canSaveField = (ObservableBoolean) object;
                if (variableId == 0) {
                    synchronized (this) {
                        // Example: canSave.set(true) arrives with index 0 and variableId 0 and
                        // sets bit 1. The next executeBindings then runs only the 0x3001 block and
                        // enables confirmButton.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField currentAddressField = (ObservableField) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt resultsVisibilityField = (ObservableInt) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField noAddressMessageField = (ObservableField) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt addressVisibilityField = (ObservableInt) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableInt noResultsVisibilityField = (ObservableInt) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField searchQueryField = (ObservableField) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField titleField = (ObservableField) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableInt contentVisibilityField = (ObservableInt) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableInt searchIconResField = (ObservableInt) object;
                if (variableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            // executeBindings registers only slots 0 to 9, so any other index is ignored.
            default:
                return false;
        }
    }

    /**
     * Accepts three variable ids: 14 sets toastViewModel (bit 1024), 8 sets loadingViewModel (bit
     * 2048) and 15 sets workAddressViewModel (bit 4096). Any other id returns false and changes
     * nothing. Each accepted value notifies observers of its id and schedules a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (14 == variableId) {
            this.toastViewModel = (ToastViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        } else if (8 == variableId) {
            this.loadingViewModel = (LoadingViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        } else if (15 != variableId) {
            return false;
        } else {
            // A new work-address model sets bit 4096, which is in every field mask. The next pass
            // therefore re-registers all ten slots against the new model's fields and re-reads
            // them.
            this.workAddressViewModel = (WorkAddressViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
    }
}
