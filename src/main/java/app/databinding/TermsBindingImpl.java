/*
 * Binds a terms-and-conditions panel. The view model's visibility observable controls the whole
 * layout's visibility, and three views forward clicks through ClickListener objects to onClick,
 * which dispatches by source id. Accepting records acceptance in the view model's storage and sets
 * visibility to 8 (View.GONE). That change comes back through onFieldChange and hides the layout
 * on the next pass. The dirty bits are 0x1 visibility changed, 0x2 view model replaced and 0x4
 * full rebind.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;
import callback.ClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TermsBindingImpl extends TermsAndConditionBinding implements ClickListener.ClickHandler {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ClickListener closeListener;
    public final ClickListener linkListener;
    public final ClickListener acceptListener;

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Views with ids but no binding expressions take slots 4 to 7; slots 0 to 3 are the root,
        // the message text, the primary button and the secondary button.
        viewIndexMap.put(R.id.dp_scroll_view, 4);
        viewIndexMap.put(R.id.dp_logo, 5);
        viewIndexMap.put(R.id.dp_title, 6);
        viewIndexMap.put(R.id.dp_short_content, 7);
    }

    public TermsBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view) {
        this(ComponentHolder, view, ViewDataBinding.mapBindings(ComponentHolder, view, 8, null, viewIndexMap));
    }

    // Views mapped once from the layout; index 0 is the root.
    private TermsBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view, Object[] bindings) {
        super(ComponentHolder, view, ((Button) bindings[2]), ((Button) bindings[3]), ((TextView) bindings[1]));

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        messageText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // The source ids 1 to 3 come back in onClick to tell the three listeners apart; the
        // listeners are created once and reused on every pass.
        closeListener = new ClickListener(this, 3);
        linkListener = new ClickListener(this, 1);
        acceptListener = new ClickListener(this, 2);

        synchronized (this) {
            // Bit 0x4 is the full-rebind bit and replaces the initial -1, so the first pass both
            // attaches the listeners and reads visibility.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Only slot 0, the visibility observable, is ever registered, so any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }

        androidx.databinding.ObservableInt visibilityField = (androidx.databinding.ObservableInt) object;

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

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;

        if (15 == localFieldId) {
            viewModel = (TermsAndConditionViewModel) object;
            synchronized (this) {
                // Bit 0x2 is inside mask 0x7, so a new view model re-reads visibility. The click
                // listeners are not re-attached because they read the current view model at click
                // time.
                dirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TermsAndConditionViewModel viewModel = this.viewModel;
        int visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableInt rvisibility = null;
            if (viewModel != null) {
                rvisibility = viewModel.visibility;
            }

            // Registering slot 0 moves the listener from any previous view model's observable to
            // the current one, and null unregisters it.
            updateRegistration(0, rvisibility);

            if (rvisibility != null) {
                // Visibility defaults to 0 (View.VISIBLE) when there is no view model or no
                // observable.
                visibility = rvisibility.get();
            }
        }

        // Listeners are attached only on a full rebind, since they need no view model value at
        // bind time.
        if ((dirtyFlags & 0x4L) != 0) {
            primaryButton.setOnClickListener(acceptListener);
            secondaryButton.setOnClickListener(closeListener);

            messageText.setOnClickListener(linkListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {

                TermsAndConditionViewModel viewModel = this.viewModel;
                boolean javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {

                    // Case 1 launches an ACTION_VIEW intent for a fixed document address from the
                    // clicked view's context; startActivity throws ActivityNotFoundException if no
                    // app can handle it.
                    Context context = view.getContext();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.google.com/document/d/TERMS_DOCUMENT_ID/edit"));
                    context.startActivity(intent);

                }

                break;
            }
            case 2: {

                TermsAndConditionViewModel viewModel = this.viewModel;
                boolean javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {

                    // Acceptance is stored first, then the panel is hidden.
                    viewModel.termsStorage.setAcceptedTermsAndCondition(true);
                    // 8 is View.GONE. Setting it fires onFieldChange for slot 0, which sets bit
                    // 0x1, and the following executeBindings hides rootLayout.
                    viewModel.visibility.set(8);

                }

                break;
            }
            case 3: {

                TermsAndConditionViewModel viewModel = this.viewModel;
                boolean javaLangObjectNull = (viewModel != null);
                if (javaLangObjectNull) {

                    // Case 3 hands closing to the view model's close handler and leaves visibility
                    // unchanged here.
                    viewModel.closeHandler.onClose();

                }

                break;
            }
        }
    }
}
