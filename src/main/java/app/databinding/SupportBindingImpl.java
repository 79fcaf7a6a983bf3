/*
 * Wires the support screen's email and phone buttons to a SupportViewModel. The binding observes
 * no fields, so executeBindings only attaches the two click listeners on a full rebind (bit 0x2).
 * Setting the view model sets bit 0x1 and schedules a pass that writes nothing, because onClick
 * reads mViewModel at the moment of the click and builds the intent then.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.support.SupportViewModel;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.AppIntentsKt;
import callback.ClickListener;

public final class SupportBindingImpl extends SupportBinding implements ClickListener.ClickHandler {

    /**
     * Id-only views are mapped to slots 3 to 14 of the 15-entry mapBindings array. Slots 0 to 2
     * hold the root and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1 view model, 0x2 full rebind
    public long dirtyFlags = -1L;

    public final View emailButton;

    public final View phoneButton;

    /**
     * The phone listener carries source id 2 and the email listener carries id 1; onClick switches
     * on these ids.
     */
    public final ClickListener phoneClickListener;

    public final ClickListener emailClickListener;

    static {
        sViewsWithIds.put(R.id.sp_top_bg, 3);
        sViewsWithIds.put(R.id.sp_title, 4);
        sViewsWithIds.put(R.id.sp_container, 5);
        sViewsWithIds.put(R.id.sp_helping, 6);
        sViewsWithIds.put(R.id.sp_email_icon, 7);
        sViewsWithIds.put(R.id.sp_email_string, 8);
        sViewsWithIds.put(R.id.sp_email, 9);
        sViewsWithIds.put(R.id.sp_email_divider, 10);
        sViewsWithIds.put(R.id.sp_phone_icon, 11);
        sViewsWithIds.put(R.id.sp_phone_string, 12);
        sViewsWithIds.put(R.id.sp_phone_number, 13);
        sViewsWithIds.put(R.id.sp_working_hours, 14);
    }

    public SupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailButton = ((View) bindings[1]);
        this.emailButton.setTag(null);
        this.phoneButton = ((View) bindings[2]);
        this.phoneButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        phoneClickListener = new ClickListener(this, 2);
        emailClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // The full-rebind bit makes the first pass attach both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to 0x2, the only bit that executeBindings acts on.
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            this.mViewModel = (SupportViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a change to mark.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.emailButton.setOnClickListener(emailClickListener);
            this.phoneButton.setOnClickListener(phoneClickListener);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // Case 1 builds a SENDTO intent whose mailto address is the sup_email string read through
        // supportData. It adds a subject, wraps the intent in a chooser and hands it to the view
        // model's startIntent. Case 2 passes the result of createPhoneIntent to the same method.
        // Both cases do nothing when no view model is set, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                SupportViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Intent emailIntent = new Intent("android.intent.action.SENDTO",
                            Uri.fromParts("mailto", viewModel.supportData.getString(R.string.sup_email), null));
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "Driver Support");
                    Intent chooser = Intent.createChooser(emailIntent, "Send email...");
                    viewModel.startIntent(chooser, null);
                }
                break;
            }
            case 2: {
                SupportViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.startIntent(AppIntentsKt.createPhoneIntent(viewModel.supportData, null), null);
                }
                break;
            }
        }
    }
}
