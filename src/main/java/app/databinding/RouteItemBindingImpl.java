/*
 * Binds one card in the reroute list to a RouteItemViewModel: three texts, two icons, the
 * subtitle's visibility and two background drawables. Seven observable fields on the view model
 * mark bits 0x1 to 0x40 through onFieldChange, a new view model marks 0x80 and a full rebind
 * 0x100. executeBindings then reads and applies only the fields whose bits are set. The icons
 * carry ClickListener instances whose ids onClick maps to routeItemHandler.moveUp or moveDown,
 * passing the view model itself.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import ui.binding.BindingAdapters;

public final class RouteItemBindingImpl extends RouteItemBinding implements ClickListener.ClickHandler {

    /**
     * Ids 1 and 2: clickListenerA is attached to iconEnd and leads to moveUp, and clickListenerB
     * is attached to iconStart and leads to moveDown.
     */
    public final ClickListener clickListenerA;
    public final ClickListener clickListenerB;
    /**
     * Root card from slot 0, kept as a field because executeBindings sets its background.
     */
    public final CardView card;

    /**
     * Starts at -1, so every bit reads as pending until the constructor sets 0x100.
     */
    public long dirtyFlags = -1;

    public RouteItemBindingImpl(DataBindingComponent component, View view) {
        // Six slots, found by tag: the root card at 0 and five child views at 1 to 5. No id table
        // is passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private RouteItemBindingImpl(DataBindingComponent component, View view, Object[] children) {
        super(component, view,
                (ImageView) children[5],
                (ImageView) children[4],
                (TextView) children[2],
                (TextView) children[3],
                (TextView) children[1]);
        iconStart.setTag(null);
        iconEnd.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        card = (CardView) children[0];
        card.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        clickListenerA = new ClickListener(this, 1);
        clickListenerB = new ClickListener(this, 2);
        // 0x100 is in every mask of executeBindings, so the first pass binds every view and
        // attaches the click listeners.
        synchronized (this) { dirtyFlags = 0x100L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x100; earlier bits need not be kept, because every mask
        // includes it.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only id 15 is accepted: it stores the view model, sets bit 0x80 and requests a rebind.
        // Any other id returns false.
        if (15 == variableId) {
            routeItemViewModel = (RouteItemViewModel) value;
            synchronized (this) { dirtyFlags |= 0x80L; }
            notifyPropertyChanged(15); requestRebind(); result = true;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int idx, Object obj, int id) {
        // idx is the slot given to updateRegistration: 0 address visibility, 1 waypoint icon, 2
        // detail, 3 title, 4 subtitle, 5 background, 6 change visibility. Other slots return
        // false.
        switch (idx) {
            case 0: return onChangeViewModelAddressVisibility((ObservableInt) obj, id);
            case 1: return onChangeViewModelWaypointIcon((ObservableInt) obj, id);
            case 2: return onChangeViewModelDetail((ObservableField) obj, id);
            case 3: return onChangeViewModelTitle((ObservableField) obj, id);
            case 4: return onChangeViewModelSubtitle((ObservableField) obj, id);
            case 5: return onChangeViewModelBackground((ObservableInt) obj, id);
            case 6: return onChangeViewModelChangeVisibility((ObservableInt) obj, id);
            default: return false;
        }
    }

    /**
     * Each handler acts only on property id 0, setting its slot's bit (0x1 for slot 0, doubling up
     * to 0x40 for slot 6) and returning true. Other ids mark nothing.
     */
    private boolean onChangeViewModelAddressVisibility(ObservableInt field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; }
        return false;
    }
    private boolean onChangeViewModelWaypointIcon(ObservableInt field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x2L; } return true; }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x4L; } return true; }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x8L; } return true; }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableInt field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x20L; } return true; }
        return false;
    }
    private boolean onChangeViewModelChangeVisibility(ObservableInt field, int id) {
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x40L; } return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass waits in
        // dirtyFlags for the next pass.
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }

        int addrVis = 0;
        int waypointIcon = 0;
        String subtitle = null;
        int iconStartVis = 0;
        int backgroundRes = 0;
        String title = null;
        String detail = null;
        RouteItemViewModel vm = routeItemViewModel;

        // Mask 0x1ff covers every bit. Each test below joins its own bit with 0x80 and 0x100. For
        // example, a title change gives flags 0x8: 0x8 & 0x188 is nonzero and every other test is
        // zero, so only the title is re-read and only titleText is updated.
        if ((flags & 0x1ffL) != 0) {
            if ((flags & 0x181L) != 0) {
                ObservableInt field = null;
                if (vm != null) field = vm.addressVisibility;
                updateRegistration(0, field);
                // A missing view model or field makes each int fall back to 0 and each text to
                // null.
                addrVis = field != null ? field.get() : 0;
            }
            if ((flags & 0x182L) != 0) {
                ObservableInt field = null;
                if (vm != null) field = vm.waypointIconRes;
                updateRegistration(1, field);
                waypointIcon = field != null ? field.get() : 0;
            }
            if ((flags & 0x184L) != 0) {
                ObservableField field = null;
                if (vm != null) field = vm.detail;
                updateRegistration(2, field);
                detail = field != null ? (String) field.get() : null;
            }
            if ((flags & 0x188L) != 0) {
                ObservableField field = null;
                if (vm != null) field = vm.title;
                updateRegistration(3, field);
                title = field != null ? (String) field.get() : null;
            }
            if ((flags & 0x190L) != 0) {
                ObservableField field = null;
                if (vm != null) field = vm.subtitle;
                updateRegistration(4, field);
                subtitle = field != null ? (String) field.get() : null;
            }
            if ((flags & 0x1a0L) != 0) {
                ObservableInt field = null;
                if (vm != null) field = vm.backgroundRes;
                updateRegistration(5, field);
                backgroundRes = field != null ? field.get() : 0;
            }
            if ((flags & 0x1c0L) != 0) {
                ObservableInt field = null;
                if (vm != null) field = vm.changeVisibility;
                updateRegistration(6, field);
                iconStartVis = field != null ? field.get() : 0;
            }
        }
        // Click listeners are attached only on a full rebind; onClick reads routeItemViewModel
        // when tapped, so a new view model needs no reattachment.
        if ((flags & 0x100L) != 0) {
            iconStart.setOnClickListener(clickListenerB);
            iconEnd.setOnClickListener(clickListenerA);
        }
        // One value drives both icons, so they always show and hide together.
        if ((flags & 0x1c0L) != 0) {
            iconStart.setVisibility(iconStartVis);
            iconEnd.setVisibility(iconStartVis);
        }
        if ((flags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((flags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // The subtitle's visibility comes from addressVisibility (bit 0x1), apart from its text
        // (bit 0x10).
        if ((flags & 0x181L) != 0) {
            subtitleText.setVisibility(addrVis);
        }
        if ((flags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(detailText, detail);
        }
        if ((flags & 0x182L) != 0) {
            BindingAdapters.bindBackgroundDrawable(waypointIcon, detailText);
        }
        // The card's background is set by passing the backgroundRes int to
        // BindingAdapters.bindBackgroundDrawable.
        if ((flags & 0x1a0L) != 0) {
            BindingAdapters.bindBackgroundDrawable(backgroundRes, card);
        }
    }

    @Override
    public void onClick(int position, View view) {
        boolean ok = false;
        // Each case reads routeItemViewModel at tap time and does nothing if it is null; any other
        // position is ignored.
        switch (position) {
            case 1: {
                RouteItemViewModel vm = routeItemViewModel;
                ok = vm != null;
                if (ok) { vm.routeItemHandler.moveUp(vm); }
                break;
            }
            case 2: {
                RouteItemViewModel vm = routeItemViewModel;
                ok = vm != null;
                if (ok) { vm.routeItemHandler.moveDown(vm); }
                break;
            }
        }
    }
}
