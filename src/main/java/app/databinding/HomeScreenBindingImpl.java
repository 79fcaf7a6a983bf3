/*
 * Binds the home screen layout to a HomeViewModel and four WidgetViewModels. The constructor finds
 * the views, sets the full-rebind bit and schedules a pass. setVariable and onFieldChange set bits
 * in the shared dirtyFlags mask, and executeBindings takes and clears that mask so it reads only
 * the affected values and pushes them into views. Each observable of the home model owns one low
 * bit from 0x1 to 0x400, each variable one bit from 0x800 to 0x8000, and 0x10000 means rebind
 * everything. Taps on five views reach onClick with a source id that picks a navigation or status
 * action on the home model. After construction, this class reads and writes the dirtyFlags field
 * only inside synchronized(this).
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.home.HomeViewModel;
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;
import ai.rida.driver.ui.shareview.widget.WidgetView;
import ai.rida.driver.ui.shareview.widget.WidgetViewModel;
import callback.ClickListener;
import ui.binding.BindingAdapters;
import app.model.User;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.TransitionType;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeScreenBindingImpl extends HomeScreenBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views that have no binding expression to slots 25 to 32 of the array
     * mapBindings returns. Slots 0 to 24 hold the views found by their binding tags, so the two
     * ranges must not overlap and must fit in the 33 slots requested.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.view_top, 25);
        VIEW_INDEXES.put(R.id.job_state_switcher, 26);
        VIEW_INDEXES.put(R.id.view_bg_order_completed, 27);
        VIEW_INDEXES.put(R.id.gv_summary, 28);
        VIEW_INDEXES.put(R.id.guideline_vertical_summary, 29);
        VIEW_INDEXES.put(R.id.guideline_vertical, 30);
        VIEW_INDEXES.put(R.id.qt_my_jobs, 31);
        VIEW_INDEXES.put(R.id.qt_job_account, 32);
    }

    /**
     * These four stat widgets are held here rather than in the superclass. Each one receives its
     * WidgetViewModel in executeBindings when that variable is set or everything is rebound.
     */
    public final WidgetView earningsWidget;
    public final WidgetView ratingWidget;
    public final WidgetView tripsWidget;
    public final WidgetView completionWidget;
    public final ImageView bannerImage;
    /**
     * Each ClickListener is built with this binding as handler and a source id from 1 to 5, and
     * onClick switches on that id. The id chooses the action, not the field name.
     */
    public final ClickListener clickCallback4;
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;
    public final ClickListener clickCallback5;
    public final ClickListener clickCallback3;
    /**
     * Bit set of pending updates. It starts at -1L, and the constructor replaces it with the
     * full-rebind bit 0x10000 before the first pass.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBindingImpl(final DataBindingComponent _bindingComponent, final View root) {
        // The 33 is the size of the slot array, one past the highest index 32 in VIEW_INDEXES. The
        // null means no included layouts are mapped.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 33, null, VIEW_INDEXES));
    }

    // The views are looked up once and then handed to the superclass.
    private HomeScreenBindingImpl(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // Hands the superclass twenty-one views in its parameter order, and each cast must match
        // the view type in the layout or construction throws ClassCastException. Slot 26, the job
        // state switcher from VIEW_INDEXES, is the only id-only view passed up.
        super(_bindingComponent, root
                , (TextView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (LabelToggle) bindings[26]
                , (ProgressBar) bindings[18]
                , (CardView) bindings[22]
                , (CardView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
        );
        // Clears the tag each tagged view carried, which mapBindings has already used to place
        // that view in its slot.
        this.summaryText.setTag(null);
        this.onlineLabel.setTag(null);
        this.offlineLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.onlineIcon.setTag(null);
        this.boostContainer.setTag(null);
        this.profileLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These slots are read here rather than passed to the superclass, so the widget and banner
        // fields belong to this class.
        this.earningsWidget = (WidgetView) bindings[19];
        this.earningsWidget.setTag(null);
        this.ratingWidget = (WidgetView) bindings[21];
        this.ratingWidget.setTag(null);
        this.tripsWidget = (WidgetView) bindings[23];
        this.tripsWidget.setTag(null);
        this.completionWidget = (WidgetView) bindings[24];
        this.completionWidget.setTag(null);
        this.bannerImage = (ImageView) bindings[8];
        this.bannerImage.setTag(null);
        this.progressBar.setTag(null);
        this.onlineSubtitle.setTag(null);
        this.subscriptionView.setTag(null);
        this.onlineStatusView.setTag(null);
        this.placeholderView.setTag(null);
        this.greetingText.setTag(null);
        this.onlineIndicator.setTag(null);
        this.offlineIcon.setTag(null);
        this.countTextView.setTag(null);
        this.offlineCountTextView.setTag(null);
        this.cancelButton.setTag(null);
        this.cancelLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root can be mapped back to
        // its binding, as DataBindingUtil.getBinding does.
        root.setTag(R.id.dataBinding, this);
        // The source ids match onClick cases and the views wired in executeBindings: 1
        // avatarImage, 2 greetingText, 3 summaryText, 4 profileLayout, 5 cancelButton.
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback3 = new ClickListener(this, 3);
        // Sets only the full-rebind bit. Every guard mask in executeBindings includes 0x10000, so
        // the first pass writes all views and attaches the click listeners.
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings rather than running it, so the views fill on the
        // next frame or on an explicit executePendingBindings.
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask instead of OR-ing into it, because the full-rebind bit already
        // satisfies every guard and other pending bits would add nothing.
        synchronized (this) {
            dirtyFlags = 0x10000L;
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
        // Variable ids map as 15 home, 16 completion, 17 trips, 18 rating and 19 earnings, and any
        // other id returns false. A value of the wrong type fails its cast with ClassCastException
        // before any flag is set, and null is accepted.
        boolean variableSet = true;
        if (18 == variableId) {
            this.ratingViewModel = (WidgetViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            // Notifies observers of this binding that property 18 changed. requestRebind then
            // schedules the pass that reads the new 0x800 bit.
            this.notifyPropertyChanged(18);
            this.requestRebind();
        }
        else if (17 == variableId) {
            this.tripsViewModel = (WidgetViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            this.notifyPropertyChanged(17);
            this.requestRebind();
        }
        else if (16 == variableId) {
            this.completionViewModel = (WidgetViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            this.notifyPropertyChanged(16);
            this.requestRebind();
        }
        else if (19 == variableId) {
            this.earningsViewModel = (WidgetViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            this.notifyPropertyChanged(19);
            this.requestRebind();
        }
        else if (15 == variableId) {
            // Setting the home model raises 0x8000. Every home-model guard mask in executeBindings
            // contains that bit, so all its observables are re-read and re-registered against the
            // new model.
            this.homeViewModel = (HomeViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the bit
        // set is 1 shifted left by that slot; for example, slot 3 (completionPercent) sets 0x8.
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField send on set.
        // Any other fieldId or an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            // Slots: 0 online, 1 offline, 2 cancel-rides and 10 subscriptions visibility; 3
            // completion percent; 4 count; 5 firstName; 6 currentStateLabel; 7 address; 8 boost
            // visibility; 9 email.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being wiped
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass uses one consistent set, even if
        // a setter replaces a field during it.
        final WidgetViewModel ratingViewModel = this.ratingViewModel;
        final WidgetViewModel tripsViewModel = this.tripsViewModel;
        final WidgetViewModel completionViewModel = this.completionViewModel;
        final WidgetViewModel earningsViewModel = this.earningsViewModel;
        final HomeViewModel homeViewModel = this.homeViewModel;
        // These are the defaults when homeViewModel or one of its observables is null: 0 for ints
        // and null for strings. In that case views become View.VISIBLE (0), the progress becomes 0
        // and the texts become empty.
        int homeViewModelOnlineVisibility = 0;
        androidx.databinding.ObservableInt homeViewModelOnlineVisibility1 = null;
        androidx.databinding.ObservableField homeViewModelPlaceholderText = null;
        String valTextViewSetTextJavaLangStringHomeViewModelPlaceholderTextGet = null;
        int homeViewModelOfflineVisibility = 0;
        androidx.databinding.ObservableInt homeViewModelOfflineVisibility1 = null;
        String valTextViewSetTextCurrentValHomeViewModelCurrentStateGetPreferredName = null;
        int homeViewModelBoostVisibility = 0;
        androidx.databinding.ObservableInt homeViewModelBoostVisibility1 = null;
        int homeViewModelCancelVisibility = 0;
        androidx.databinding.ObservableInt homeViewModelCancelVisibility1 = null;
        androidx.databinding.ObservableField homeViewModelCurrentStateLabel = null;
        String valHomeViewModelCurrentStateLabelGet = null;
        androidx.databinding.ObservableField homeViewModelCountText = null;
        String valTextViewSetTextJavaLangStringHomeViewModelCountTextGet = null;
        User homeViewModelCurrentState = null;
        int homeViewModelCompletionPercent = 0;
        androidx.databinding.ObservableInt homeViewModelCompletionPercent1 = null;
        androidx.databinding.ObservableField homeViewModelSummaryText = null;
        String valTextViewSetTextJavaLangStringHomeViewModelSummaryTextGet = null;
        int homeViewModelSubscriptionVisibility = 0;
        androidx.databinding.ObservableInt homeViewModelSubscriptionVisibility1 = null;
        androidx.databinding.ObservableField homeViewModelDefaultAddress = null;
        String valTextViewSetTextJavaLangStringHomeViewModelDefaultAddressGet = null;

        // Mask 0x18001 matches when onlineVisibility fired (slot 0), the home model was replaced
        // (0x8000) or a full rebind is due (0x10000). Example: with dirtyFlags 0x1, 0x1 & 0x18001
        // = 0x1, so only this block and its matching view block below run.
        if ((dirtyFlags & 0x18001L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelOnlineVisibility1 = homeViewModel.onlineVisibility;
                }
                // updateRegistration points this binding's slot-0 listener at the current
                // observable and drops any listener on a previous model's field. With null it only
                // unregisters, so a replaced model stops sending updates.
                updateRegistration(0, homeViewModelOnlineVisibility1);


                if (homeViewModelOnlineVisibility1 != null) {
                    homeViewModelOnlineVisibility = homeViewModelOnlineVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelOfflineVisibility1 = homeViewModel.offlineVisibility;
                }
                updateRegistration(1, homeViewModelOfflineVisibility1);


                if (homeViewModelOfflineVisibility1 != null) {
                    homeViewModelOfflineVisibility = homeViewModelOfflineVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x18004L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelCancelVisibility1 = homeViewModel.cancelRidesVisibility;
                }
                updateRegistration(2, homeViewModelCancelVisibility1);


                if (homeViewModelCancelVisibility1 != null) {
                    homeViewModelCancelVisibility = homeViewModelCancelVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x18400L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelSubscriptionVisibility1 = homeViewModel.subscriptionsVisibility;
                }
                updateRegistration(10, homeViewModelSubscriptionVisibility1);


                if (homeViewModelSubscriptionVisibility1 != null) {
                    homeViewModelSubscriptionVisibility = homeViewModelSubscriptionVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x18008L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelCompletionPercent1 = homeViewModel.completionPercent;
                }
                updateRegistration(3, homeViewModelCompletionPercent1);


                if (homeViewModelCompletionPercent1 != null) {
                    homeViewModelCompletionPercent = homeViewModelCompletionPercent1.get();
                }
        }
        // currentState is read without updateRegistration and the mask has no low bit. The
        // greeting therefore follows the User's preferred name only when the home model is set or
        // everything is rebound.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelCurrentState = homeViewModel.currentState;
                }


                if (homeViewModelCurrentState != null) {
                    valTextViewSetTextCurrentValHomeViewModelCurrentStateGetPreferredName = homeViewModelCurrentState.getPreferredName();
                }
        }
        if ((dirtyFlags & 0x18100L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelBoostVisibility1 = homeViewModel.boostVisibility;
                }
                updateRegistration(8, homeViewModelBoostVisibility1);


                if (homeViewModelBoostVisibility1 != null) {
                    homeViewModelBoostVisibility = homeViewModelBoostVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x18020L) != 0) {

                if (homeViewModel != null) {
                    // placeholderView's text comes from firstName, registered in slot 5.
                    homeViewModelPlaceholderText = homeViewModel.firstName;
                }
                updateRegistration(5, homeViewModelPlaceholderText);


                if (homeViewModelPlaceholderText != null) {
                    valTextViewSetTextJavaLangStringHomeViewModelPlaceholderTextGet = (String) homeViewModelPlaceholderText.get();
                }
        }
        if ((dirtyFlags & 0x18080L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelDefaultAddress = homeViewModel.address;
                }
                updateRegistration(7, homeViewModelDefaultAddress);


                if (homeViewModelDefaultAddress != null) {
                    valTextViewSetTextJavaLangStringHomeViewModelDefaultAddressGet = (String) homeViewModelDefaultAddress.get();
                }
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                if (homeViewModel != null) {
                    // The currentStateLabel string is not shown as text; it is passed to
                    // BindingAdapters.loadAvatar for avatarImage.
                    homeViewModelCurrentStateLabel = homeViewModel.currentStateLabel;
                }
                updateRegistration(6, homeViewModelCurrentStateLabel);


                if (homeViewModelCurrentStateLabel != null) {
                    valHomeViewModelCurrentStateLabelGet = (String) homeViewModelCurrentStateLabel.get();
                }
        }
        if ((dirtyFlags & 0x18200L) != 0) {

                if (homeViewModel != null) {
                    // summaryText's text comes from email, registered in slot 9.
                    homeViewModelSummaryText = homeViewModel.email;
                }
                updateRegistration(9, homeViewModelSummaryText);


                if (homeViewModelSummaryText != null) {
                    valTextViewSetTextJavaLangStringHomeViewModelSummaryTextGet = (String) homeViewModelSummaryText.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {

                if (homeViewModel != null) {
                    homeViewModelCountText = homeViewModel.count;
                }
                updateRegistration(4, homeViewModelCountText);


                if (homeViewModelCountText != null) {
                    valTextViewSetTextJavaLangStringHomeViewModelCountTextGet = (String) homeViewModelCountText.get();
                }
        }
        // View writes run only after all value reads. Each write sits under the same mask as the
        // read that produced its value, so a view is touched only when its source may have
        // changed.
        if ((dirtyFlags & 0x18200L) != 0) {

                TextViewBindingAdapter.setText(this.summaryText, valTextViewSetTextJavaLangStringHomeViewModelSummaryTextGet);
        }
        // Listeners are attached only on a full rebind, at construction or after invalidateAll.
        // Nothing needs reattaching when the model changes, because onClick reads homeViewModel at
        // tap time.
        if ((dirtyFlags & 0x10000L) != 0) {

                this.summaryText.setOnClickListener(this.clickCallback3);
                this.avatarImage.setOnClickListener(this.clickCallback1);
                this.profileLayout.setOnClickListener(this.clickCallback4);
                this.greetingText.setOnClickListener(this.clickCallback2);
                this.cancelButton.setOnClickListener(this.clickCallback5);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

                TextViewBindingAdapter.setText(this.placeholderView, valTextViewSetTextJavaLangStringHomeViewModelPlaceholderTextGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

                BindingAdapters.loadAvatar(this.avatarImage, valHomeViewModelCurrentStateLabelGet);
        }
        // One value from cancelRidesVisibility shows or hides bannerImage, cancelButton and
        // cancelLabel together.
        if ((dirtyFlags & 0x18004L) != 0) {

                this.bannerImage.setVisibility(homeViewModelCancelVisibility);
                this.cancelButton.setVisibility(homeViewModelCancelVisibility);
                this.cancelLabel.setVisibility(homeViewModelCancelVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

                this.subscriptionView.setVisibility(homeViewModelSubscriptionVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                TextViewBindingAdapter.setText(this.greetingText, valTextViewSetTextCurrentValHomeViewModelCurrentStateGetPreferredName);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

                this.progressBar.setProgress(homeViewModelCompletionPercent);
        }
        // onlineVisibility drives seven views, including placeholderView and countTextView;
        // offlineVisibility drives the three offline views below.
        if ((dirtyFlags & 0x18001L) != 0) {

                this.onlineLabel.setVisibility(homeViewModelOnlineVisibility);
                this.onlineIcon.setVisibility(homeViewModelOnlineVisibility);
                this.onlineSubtitle.setVisibility(homeViewModelOnlineVisibility);
                this.onlineStatusView.setVisibility(homeViewModelOnlineVisibility);
                this.placeholderView.setVisibility(homeViewModelOnlineVisibility);
                this.onlineIndicator.setVisibility(homeViewModelOnlineVisibility);
                this.countTextView.setVisibility(homeViewModelOnlineVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

                this.offlineLabel.setVisibility(homeViewModelOfflineVisibility);
                this.offlineIcon.setVisibility(homeViewModelOfflineVisibility);
                this.offlineCountTextView.setVisibility(homeViewModelOfflineVisibility);
        }
        // The count string goes to both the online and the offline count views, so the two always
        // show the same count.
        if ((dirtyFlags & 0x18010L) != 0) {

                TextViewBindingAdapter.setText(this.countTextView, valTextViewSetTextJavaLangStringHomeViewModelCountTextGet);
                TextViewBindingAdapter.setText(this.offlineCountTextView, valTextViewSetTextJavaLangStringHomeViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

                this.boostContainer.setVisibility(homeViewModelBoostVisibility);
        }
        // Widget masks leave out 0x8000, so replacing the home model does not rebind widgets. Only
        // a widget's own bit (earnings 0x4000, rating 0x800, trips 0x1000, completion 0x2000) or a
        // full rebind does.
        if ((dirtyFlags & 0x14000L) != 0) {

                this.earningsWidget.setViewModel(earningsViewModel);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

                this.ratingWidget.setViewModel(ratingViewModel);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

                this.tripsWidget.setViewModel(tripsViewModel);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

                this.completionWidget.setViewModel(completionViewModel);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

                // cancelButton's text is the address string, registered in slot 7.
                TextViewBindingAdapter.setText(this.cancelButton, valTextViewSetTextJavaLangStringHomeViewModelDefaultAddressGet);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        // Each case reads homeViewModel at tap time and does nothing when it is null, so taps
        // before the home model is set have no effect.
        boolean homeViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Ids 1 to 3 (avatar, greeting, summary) share one action: rideSource opens the
            // account screen with the model's accountScreenLauncher.
            case 1: {
                // homeViewModel
                final HomeViewModel homeViewModel = this.homeViewModel;
                // homeViewModel != null

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.rideSource.openAccount(homeViewModel.accountScreenLauncher);
                }
                break;
            }
            case 2: {
                // homeViewModel
                final HomeViewModel homeViewModel = this.homeViewModel;
                // homeViewModel != null

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.rideSource.openAccount(homeViewModel.accountScreenLauncher);
                }
                break;
            }
            case 3: {
                // homeViewModel
                final HomeViewModel homeViewModel = this.homeViewModel;
                // homeViewModel != null

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.rideSource.openAccount(homeViewModel.accountScreenLauncher);
                }
                break;
            }
            case 4: {
                // homeViewModel
                final HomeViewModel homeViewModel = this.homeViewModel;
                // homeViewModel != null

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    // Id 4 (profile layout) passes the result of
                    // homeData.isJobAcceptedStateMissing() to profileSource.onOnlineChanged.
                    homeViewModel.profileSource.onOnlineChanged(homeViewModel.homeData.isJobAcceptedStateMissing());
                }
                break;
            }
            case 5: {
                // homeViewModel
                final HomeViewModel homeViewModel = this.homeViewModel;
                // homeViewModel != null

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    // Id 5 (cancel button) opens WorkAddressActivity with a bottom-to-top
                    // transition.
                    homeViewModel.navigateTo(WorkAddressActivity.class, null, false, false,
                            TransitionType.FROM_BOTTOM_TO_TOP);
                }
                break;
            }
        }
    }
}
