/*
 * Binds a WidgetViewModel to a tile: an icon, a title, a badge showing a count, and the badge's
 * visibility. Clicks on the root layout go to the view model's callback along with its item.
 * Observable changes and view model swaps only set dirtyFlags bits and request a rebind, and
 * executeBindings later takes and clears the bits and writes only the views whose masks match. The
 * click listener is built once in the constructor and reads the current view model at click time.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.widget.WidgetViewModel;
import ui.binding.BindingAdapters;
import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class WidgetBindingImpl extends WidgetBinding implements ClickListener.ClickHandler {

    /**
     * Three views are found by id, bound to nothing, and fill slots 4 to 6 of the mapped array.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.guide_line_vertical, 4);
        viewIdSparseArray.put(R.id.view_oval, 5);
        viewIdSparseArray.put(R.id.view_center_badge_horizontal, 6);
    }

    /**
     * Bits: 0x1 count, 0x2 iconRes, 0x4 badgeVisibility, 0x8 title, 0x10 view model, 0x20
     * initial bind. Starts at -1 until the constructor narrows it.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ClickListener clickListener;

    public WidgetBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdSparseArray));
    }

    // Receives the views resolved from the layout by the public constructor
    private WidgetBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slots 0 to 3 are the root layout, icon, badge and title, and the base class keeps the
        // icon and the badge.
        super(component, view, (ImageView) objects[1], (TextView) objects[2]);
        icon.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        titleText = (TextView) objects[3];
        titleText.setTag(null);
        badge.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not use it because this is the only
        // listener here.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // The 0x20 bit alone hits every mask, including the one-time click listener setup.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ObservableField<String> count;
        final ObservableInt imageResId;
        final ObservableInt badgeVisibility;
        final ObservableField<String> title;
        WidgetViewModel viewModel = this.viewModel;
        String count1 = null;
        // With a null view model or field, values fall back to null and 0, and 0 equals
        // View.VISIBLE, so the badge is then shown with empty text.
        int imageResId1 = 0;
        String title1 = null;
        int badgeVisibility1 = 0;
        // 63 covers all six bits. Each mask is a field bit plus 16 and 32. For example, 52 = 32 +
        // 16 + 4 rebinds badge visibility on its own change, on a new view model, or on the first
        // pass.
        if ((63L & flags) != 0) {

            if ((flags & 49L) != 0) {
                count = viewModel != null ? viewModel.count : null;
                // Each registration id matches a case of onFieldChange, so a later set on this
                // observable marks bit 0x1.
                updateRegistration(0, count);
                if (count != null) {
                    count1 = (String) count.get();
                }
            }
            if ((flags & 50L) != 0) {
                imageResId = viewModel != null ? viewModel.iconRes : null;
                updateRegistration(1, imageResId);
                if (imageResId != null) {
                    imageResId1 = imageResId.get();
                }
            }
            if ((flags & 52L) != 0) {
                badgeVisibility = viewModel != null ? viewModel.visibility : null;
                updateRegistration(2, badgeVisibility);
                if (badgeVisibility != null) {
                    badgeVisibility1 = badgeVisibility.get();
                }
            }
            if ((flags & 56L) != 0) {
                title = viewModel != null ? viewModel.title : null;
                updateRegistration(3, title);
                if (title != null) {
                    title1 = (String) title.get();
                }
            }
        }
        if ((flags & 50L) != 0) {
            BindingAdapters.bindImageSrc(this.icon, imageResId1);
        }
        // The listener is attached only on the 0x20 pass; a new view model needs no new listener
        // because onClick reads this.viewModel when the click happens.
        if ((flags & 32L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title1);
        }

        // Example: a count change alone gives flags 1, which matches only mask 49, so only the
        // badge text is rewritten and its visibility is left alone.
        if ((flags & 49L) != 0) {
            TextViewBindingAdapter.setText(this.badge, count1);
        }
        // badgeVisibility1 goes straight to setVisibility, so it
        // must be VISIBLE, INVISIBLE or GONE.
        if ((flags & 52L) != 0) {
            this.badge.setVisibility(badgeVisibility1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x20 alone already hits every mask.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including 0x20 before the first pass.
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                ObservableField<String> count = (ObservableField<String>) object;
                // Only field id 0, the whole-value change that ObservableField and ObservableInt
                // report, marks the bit, and returning true requests a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableInt iconRes = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                ObservableInt badgeVisibility = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                ObservableField<String> title = (ObservableField<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound view model variable
        if (15 == variableId) {
            viewModel = (WidgetViewModel) variable;
            synchronized (this) {
                // 0x10 is in all four field masks, so every value is re-read and re-registered on
                // the new view model.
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
    public final void onClick(int sourceId, View callbackArg_0) {
        final WidgetViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.callback.onWidgetClick(viewModel.item);
        }
    }
}
