/*
 * Binds one job-offer CardView to a JobOfferItemViewModel and copies its values onto the card's
 * views. It maps the views once and keeps a 14-bit dirty mask, then moves twelve observables from
 * the view model onto text, visibility and the SlideToActView: eight strings and four visibility
 * ints. setVariable and the onChange methods only set bits and ask for a rebind. executeBindings
 * later consumes the mask and touches only the views whose bits are set. Three click callbacks
 * send icon taps back through onClick, which reads the view model at tap time.
 */
package app.databinding;

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel;
import ui.binding.BindingAdapters;
import app.dialog.BaseDialogBuilder;
import app.dialog2.DialogType;
import app.joboffer.ui.NegativeClickListener;
import app.joboffer.ui.PositiveClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickHandler so the three ClickListener fields call back into onClick with a numeric
 * id instead of each carrying its own logic.
 */
public final class JobOfferItemBindingImpl extends JobOfferItemBinding implements ClickListener.ClickHandler {
  /**
   * Each callback is built once in the constructor with id 1, 2 or 3. onClick switches on that id,
   * so the number decides the action, not the field name.
   */
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;
  public final ClickListener mCallback1;
  /**
   * Views without a binding expression are found by resource id; each value is the slot, 14 to 18,
   * that the view takes in the mapBindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ai.rida.driver.R.id.v_divider, 14);
    sViewsWithIds.put(ai.rida.driver.R.id.jo_divider_spacing, 15);
    sViewsWithIds.put(ai.rida.driver.R.id.img_start, 16);
    sViewsWithIds.put(ai.rida.driver.R.id.img_end, 17);
    sViewsWithIds.put(ai.rida.driver.R.id.swipe_view, 18);
  }

  public JobOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the layout once into a 19-slot array. Slots 0 to 13 come from the layout's
    // binding tags and slots 14 to 18 from sViewsWithIds, so the size must stay above the highest
    // slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  // the views are mapped once and handed to the super constructor
  private JobOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are positional. Each slot must land in the super constructor parameter of matching
    // type and role; otherwise a ClassCastException is thrown at runtime or a view ends up in the
    // wrong field.
    super(bindingComponent, root,
        (ImageView) bindings[9],
        (ImageView) bindings[8],
        (ImageView) bindings[2],
        (ImageView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[11],
        (LinearLayout) bindings[10],
        (SlideToActView) bindings[13],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[12],
        (TextView) bindings[1],
        (TextView) bindings[4]);
    // Clearing the tags removes the markers mapBindings used to locate these views, leaving each
    // view's own tag free. The root CardView at slot 0 is cleared as well.
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionContainer.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.slideToAct.setTag(null);
    this.priceText.setTag(null);
    this.distanceText.setTag(null);
    this.timeText.setTag(null);
    this.payText.setTag(null);
    this.addressText.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets the binding be found again from
    // the inflated view.
    root.setTag(ai.rida.driver.R.id.dataBinding, this);
    // listeners
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    // Only bit 0x2000 is set here, replacing the all-ones field initializer. Every mask in
    // executeBindings contains that bit, so the first pass reads all values and also attaches the
    // click listeners, which only that bit triggers.
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so several changes
    // made before the pass share one update.
    requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reading under the same lock the writers use gives a consistent mask. Any set bit counts as
    // pending, including 0x2000 from invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (5 == variableId) {
        this.jobOfferItemViewModel = (JobOfferItemViewModel) variable;
        synchronized(this) {
          // Bit 0x1000 is part of every field mask in executeBindings. Replacing the view model,
          // even with null, therefore makes all twelve observables be re-read and re-registered
          // against the new instance.
          mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged lets observers of this binding learn that the bindable view model
        // changed; requestRebind then schedules the view update.
        notifyPropertyChanged(5);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 11, so each
    // case's cast matches the observable type registered there. An unknown slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChange0((androidx.databinding.ObservableField) object, fieldId);
        case 1 :
            return onChange1((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChange2((androidx.databinding.ObservableField) object, fieldId);
        case 3 :
            return onChange3((androidx.databinding.ObservableField) object, fieldId);
        case 4 :
            return onChange4((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChange5((androidx.databinding.ObservableField) object, fieldId);
        case 6 :
            return onChange6((androidx.databinding.ObservableInt) object, fieldId);
        case 7 :
            return onChange7((androidx.databinding.ObservableField) object, fieldId);
        case 8 :
            return onChange8((androidx.databinding.ObservableField) object, fieldId);
        case 9 :
            return onChange9((androidx.databinding.ObservableInt) object, fieldId);
        case 10 :
            return onChange10((androidx.databinding.ObservableField) object, fieldId);
        case 11 :
            return onChange11((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is what ObservableField and ObservableInt report when their value is set, so only
   * that id marks bit 0x1. Returning true lets the base class request a rebind. The other onChange
   * methods repeat this pattern, each with its own bit from the flag mapping.
   */
  private boolean onChange0(androidx.databinding.ObservableField ViewModelLastErrorTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange1(androidx.databinding.ObservableInt ViewModelExtraStopsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange2(androidx.databinding.ObservableField ViewModelCompletedTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange3(androidx.databinding.ObservableField ViewModelExtraStopsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange4(androidx.databinding.ObservableInt ViewModelDescriptionVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange5(androidx.databinding.ObservableField ViewModelNotes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange6(androidx.databinding.ObservableInt ViewModelCompletedVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange7(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange8(androidx.databinding.ObservableField ViewModelPickupAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange9(androidx.databinding.ObservableInt ViewModelNotesVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange10(androidx.databinding.ObservableField ViewModelCompany, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange11(androidx.databinding.ObservableField ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the mask under the lock means a change arriving while views are being
    // updated sets a fresh bit. That bit leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local, so every block below uses the same instance. When
    // the view model or an observable is null, the views get the defaults null and 0, and 0 equals
    // View.VISIBLE.
    JobOfferItemViewModel viewModel = jobOfferItemViewModel;
    String viewModelLastErrorTimeGet = null;
    int viewModelExtraStopsVisibilityGet = 0;
    String viewModelCompletedTimeGet = null;
    String viewModelExtraStopsTextGet = null;
    int viewModelDescriptionVisibilityGet = 0;
    String viewModelNotesGet = null;
    int viewModelCompletedVisibilityGet = 0;
    String viewModelTitleGet = null;
    String viewModelPickupAddressGet = null;
    int viewModelNotesVisibilityGet = 0;
    String viewModelCompanyGet = null;
    String viewModelDescriptionGet = null;

    // Each inner mask is 0x3000 plus one field bit, so a block runs when its observable changed,
    // the view model was replaced, or on the initial pass. For example, if only notes changed,
    // dirtyFlags is 0x20: only the 0x3020 block reads notes, and further down only titleText's
    // text is set.
    if ((dirtyFlags & 0x3fffL) != 0) {
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.ObservableField viewModelLastErrorTime = (viewModel != null) ? viewModel.lastErrorTime : null;
            // updateRegistration moves slot 0's listener to the current observable, dropping any
            // one held for an older view model, and with null leaves the slot empty. This is why
            // each field is re-registered whenever the view model changes.
            updateRegistration(0, viewModelLastErrorTime);
            if (viewModelLastErrorTime != null) {
                viewModelLastErrorTimeGet = (String) viewModelLastErrorTime.get();
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.ObservableInt viewModelExtraStopsVisibility = (viewModel != null) ? viewModel.extraStopsVisibility : null;
            updateRegistration(1, viewModelExtraStopsVisibility);
            if (viewModelExtraStopsVisibility != null) {
                viewModelExtraStopsVisibilityGet = viewModelExtraStopsVisibility.get();
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.ObservableField viewModelCompletedTime = (viewModel != null) ? viewModel.completedTime : null;
            updateRegistration(2, viewModelCompletedTime);
            if (viewModelCompletedTime != null) {
                viewModelCompletedTimeGet = (String) viewModelCompletedTime.get();
            }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.ObservableField viewModelExtraStopsText = (viewModel != null) ? viewModel.extraStopsText : null;
            updateRegistration(3, viewModelExtraStopsText);
            if (viewModelExtraStopsText != null) {
                viewModelExtraStopsTextGet = (String) viewModelExtraStopsText.get();
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.ObservableInt viewModelDescriptionVisibility = (viewModel != null) ? viewModel.descriptionVisibility : null;
            updateRegistration(4, viewModelDescriptionVisibility);
            if (viewModelDescriptionVisibility != null) {
                viewModelDescriptionVisibilityGet = viewModelDescriptionVisibility.get();
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.ObservableField viewModelNotes = (viewModel != null) ? viewModel.notes : null;
            updateRegistration(5, viewModelNotes);
            if (viewModelNotes != null) {
                viewModelNotesGet = (String) viewModelNotes.get();
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.ObservableInt viewModelCompletedVisibility = (viewModel != null) ? viewModel.completedVisibility : null;
            updateRegistration(6, viewModelCompletedVisibility);
            if (viewModelCompletedVisibility != null) {
                viewModelCompletedVisibilityGet = viewModelCompletedVisibility.get();
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.ObservableField viewModelTitle = (viewModel != null) ? viewModel.title : null;
            updateRegistration(7, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = (String) viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.ObservableField viewModelPickupAddress = (viewModel != null) ? viewModel.pickupAddress : null;
            updateRegistration(8, viewModelPickupAddress);
            if (viewModelPickupAddress != null) {
                viewModelPickupAddressGet = (String) viewModelPickupAddress.get();
            }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.ObservableInt viewModelNotesVisibility = (viewModel != null) ? viewModel.notesVisibility : null;
            updateRegistration(9, viewModelNotesVisibility);
            if (viewModelNotesVisibility != null) {
                viewModelNotesVisibilityGet = viewModelNotesVisibility.get();
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.ObservableField viewModelCompany = (viewModel != null) ? viewModel.company : null;
            updateRegistration(10, viewModelCompany);
            if (viewModelCompany != null) {
                viewModelCompanyGet = (String) viewModelCompany.get();
            }
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.ObservableField viewModelDescription = (viewModel != null) ? viewModel.description : null;
            updateRegistration(11, viewModelDescription);
            if (viewModelDescription != null) {
                viewModelDescriptionGet = (String) viewModelDescription.get();
            }
        }
    }
        // The view updates below reuse the same masks as the reads, so a view is touched only when
        // the value it shows was just read. extraStopsVisibility drives both leftIcon and
        // distanceText.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.leftIcon.setVisibility(viewModelExtraStopsVisibilityGet);
            this.distanceText.setVisibility(viewModelExtraStopsVisibilityGet);
        }
        // The listeners depend on no data, so they are attached only on the initial pass or after
        // invalidateAll. rightIcon gets id 3, startIcon id 1 and endIcon id 2.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rightIcon.setOnClickListener(mCallback3);
            this.startIcon.setOnClickListener(mCallback1);
            this.endIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The pairings are set here. titleText takes notes and notesVisibility, priceText
            // takes pickupAddress, payText takes title, addressText takes company, and timeText
            // takes description.
            TextViewBindingAdapter.setText(this.titleText, viewModelNotesGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.titleText.setVisibility(viewModelNotesVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCompletedTimeGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.actionContainer.setVisibility(viewModelCompletedVisibilityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The lastErrorTime string, which may be null, goes to BindingAdapters.resetSwipeView
            // together with the SlideToActView whenever that field, the view model or the initial
            // bit is dirty.
            BindingAdapters.resetSwipeView(this.slideToAct, viewModelLastErrorTimeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPickupAddressGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, viewModelExtraStopsTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.timeText.setVisibility(viewModelDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.payText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelCompanyGet);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 2: {
                JobOfferItemViewModel viewModel = jobOfferItemViewModel;
                if (viewModel != null) {
                    // Id 2, on endIcon, passes the offer's end location to the handler; id 3, on
                    // rightIcon, passes its start location.
                    viewModel.getJobOfferItemHandler().onOfferSelected(viewModel.getJobOffer().getEndLocation());
                }
                break;
            }
            case 3: {
                JobOfferItemViewModel viewModel = jobOfferItemViewModel;
                if (viewModel != null) {
                    viewModel.getJobOfferItemHandler().onOfferSelected(viewModel.getJobOffer().getStartLocation());
                }
                break;
            }
            case 1: {
                JobOfferItemViewModel viewModel = jobOfferItemViewModel;
                if (viewModel != null) {
                    // confirmation dialog before rejecting the offer
                    BaseDialogBuilder builder = viewModel.getDialogFactory().create(DialogType.CENTER);
                    builder.setTitle(ai.rida.driver.R.string.txt_reject_confirm_dialog_title);
                    builder.setMessage(ai.rida.driver.R.string.txt_reject_confirm_dialog_message);
                    builder.setPositiveText(ai.rida.driver.R.string.confirm);
                    builder.setNegativeText(ai.rida.driver.R.string.cancel);
                    // The positive listener is built with this view model, while the negative side
                    // uses one shared NegativeClickListener instance.
                    builder.setPositiveCallback(new PositiveClickListener(viewModel));
                    builder.setNegativeCallback(NegativeClickListener.INSTANCE);
                    builder.getDialog().cancelable = true;
                    builder.show(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastErrorTime
        flag 1 (0x2L): viewModel.extraStopsVisibility
        flag 2 (0x4L): viewModel.completedTime
        flag 3 (0x8L): viewModel.extraStopsText
        flag 4 (0x10L): viewModel.descriptionVisibility
        flag 5 (0x20L): viewModel.notes
        flag 6 (0x40L): viewModel.completedVisibility
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.pickupAddress
        flag 9 (0x200L): viewModel.notesVisibility
        flag 10 (0x400L): viewModel.company
        flag 11 (0x800L): viewModel.description
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial binding
    */
}
