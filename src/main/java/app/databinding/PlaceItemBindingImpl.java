/*
 * Binds a place item card: the view model's background observable drives the marker card
 * background, and its name observable drives the address text. setVariable, onFieldChange and
 * invalidateAll each set bits in one dirty-flag word and request a rebind. executeBindings later
 * takes and clears that word and updates only the views whose bits are set. The bits are 0x1
 * background changed, 0x2 name changed, 0x4 view model replaced and 0x8 full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.R;
import ai.rida.driver.ui.screen.workaddress.place.PlaceItemViewModel;
import ui.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class PlaceItemBindingImpl extends PlaceItemBinding {

    /**
     * Starts with every bit set; the constructor narrows it to the full-rebind bit 0x8.
     */
    public long dirtyFlags = -1L;

    public final CardView markerCard;

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // The marker image has an id but no binding expression, so it is placed by id into slot 2;
        // slots 0 and 1 are the card root and the address text.
        viewIndexMap.put(R.id.sa_iv_marker, 2);
    }

    public PlaceItemBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view) {
        this(ComponentHolder, view, ViewDataBinding.mapBindings(ComponentHolder, view, 3, null, viewIndexMap));
    }

    // Views mapped once from the layout; index 0 is the root.
    private PlaceItemBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view, Object[] bindings) {
        super(ComponentHolder, view, ((TextView) bindings[1]));

        this.markerCard = (CardView) bindings[0];
        this.markerCard.setTag(null);

        addressText.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0: {
                // Local field ids 0 and 1 match the updateRegistration slots used in
                // executeBindings, and fieldId 0 is a change to the observable's whole value.
                androidx.databinding.ObservableInt backgroundField = (androidx.databinding.ObservableInt) object;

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
                observableField = (androidx.databinding.ObservableField) object;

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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;

        if (15 == localFieldId) {
            viewModel = (PlaceItemViewModel) object;

            synchronized (this) {
                // Bit 0x4 is inside both masks 0xd and 0xe, so a new view model refreshes both the
                // background and the text.
                dirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.databinding.ObservableInt rbackground = null;
        int background = 0;
        String name = null;
        PlaceItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField rname = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the background, view-model and full-rebind bits. If only the name changed
            // (flags 0x2), then 0x2 & 0xd is 0 and the background is skipped, while 0x2 & 0xe is 2
            // and the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    rbackground = viewModel.backgroundRes;
                }

                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's observable, and passing null unregisters it, so later changes reach
                // onFieldChange with id 0.
                updateRegistration(0, rbackground);

                if (rbackground != null) {
                    // With no view model or no observable, background stays 0 and name stays null,
                    // and those defaults are still written to the views below.
                    background = rbackground.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    rname = viewModel.name;
                }

                updateRegistration(1, rname);

                if (rname != null) {
                    name = (String) rname.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindBackgroundDrawable(background, markerCard);

        }

        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(addressText, name);

        }
    }
}
