/*
 * Binds the job-offers screen. It maps the views and takes four variables: two MultiTypeAdapters,
 * an embedded alert view model and the screen's view model. It pushes five observable visibility
 * ints, the adapters and the alert model onto the views, tracked by a 10-bit dirty mask.
 * setVariable and the onChange methods only set bits and request a rebind, and executeBindings
 * consumes the mask, updating only the views whose bits are set. Two click callbacks send taps on
 * the icon and the action button through onClick to the view model's navigator.
 */
package app.databinding;

import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertView;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inject.JobOffersView;

import callback.ClickListener;
import com.drakeet.multitype.MultiTypeAdapter;

public final class JobOffersBindingImpl extends JobOffersBinding implements ClickListener.ClickHandler {
  /**
   * The callback ids are what onClick switches on: id 1 is attached to iconImage and id 2 to
   * actionButton.
   */
  public final ClickListener mCallback1;
  public final ClickListener mCallback2;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * emptyText and alertView are held by this class rather than the base binding; the constructor
   * assigns them from slots 5 and 6.
   */
  public final TextView emptyText;
  public final EmbedAlertView alertView;
  static {
    // The views at slots 8 and 9, a LabelToggle and a SwipeRefreshLayout, have no binding
    // expressions. They are therefore found by id rather than by tag.
    sViewsWithIds.put(ai.rida.driver.R.id.switch_status, 8);
    sViewsWithIds.put(ai.rida.driver.R.id.ptf_job_offers, 9);
  }

  public JobOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 10-slot array with indices 0 to 9; slot 0 is the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // the views are mapped once and handed to the super constructor
  private JobOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts into the base constructor are positional. Slots 8 and 9 are passed along too, but
    // because they were found by id they have no tag to clear below.
    super(bindingComponent, root,
        (Button) bindings[7],
        (ImageView) bindings[1],
        (SwipeRefreshLayout) bindings[9],
        (RecyclerView) bindings[4],
        (RecyclerView) bindings[3],
        (LabelToggle) bindings[8],
        (TabGroupWithBadgeView) bindings[2]);
    this.actionButton.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyText = (TextView) bindings[5];
    this.emptyText.setTag(null);
    this.alertView = (EmbedAlertView) bindings[6];
    this.alertView.setTag(null);
    this.offersList.setTag(null);
    this.historyList.setTag(null);
    this.tabGroup.setTag(null);
    root.setTag(ai.rida.driver.R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    synchronized(this) {
        // Only the initial-binding bit 0x200 is set. Every mask in executeBindings contains it, so
        // the first pass reads everything and attaches the listeners.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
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
      // Ids 4, 2, 6 and 15 map to footerModel, embedAlertViewModel, headerModel and
      // jobOffersViewModel, with bits 0x20, 0x40, 0x80 and 0x100. Any other id returns false with
      // nothing changed.
      if (4 == variableId) {
        this.footerModel = (MultiTypeAdapter) variable;
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
      }
      else if (2 == variableId) {
        this.embedAlertViewModel = (EmbedAlertViewModel) variable;
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        requestRebind();
      }
      else if (6 == variableId) {
        this.headerModel = (MultiTypeAdapter) variable;
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        requestRebind();
      }
      else if (15 == variableId) {
        this.jobOffersViewModel = (JobOffersViewModel) variable;
        synchronized(this) {
          // Bit 0x100 is in all five observable masks, so a new screen view model re-reads and
          // re-registers every visibility field.
          mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 4 all hold ObservableInt registrations. Each onChange marks its own bit only for
    // fieldId 0, the id reported when the value is set, and returning true lets the base class
    // request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChange0((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChange1((androidx.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChange2((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChange3((androidx.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onChange4((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChange0(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange1(androidx.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange2(androidx.databinding.ObservableInt ViewModelNoOffersVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange3(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChange4(androidx.databinding.ObservableInt ViewModelDateListVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes made during this pass set new
      // bits that lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All four variables are read into locals once, so a single pass works with one consistent
    // set. Null adapters or a null alert model are handed to the views as they are.
    MultiTypeAdapter footerModel = this.footerModel;
    EmbedAlertViewModel embedAlertViewModel = this.embedAlertViewModel;
    MultiTypeAdapter headerModel = this.headerModel;
    JobOffersViewModel viewModel = jobOffersViewModel;
    int viewModelLoadingVisibilityGet = 0;
    int viewModelListVisibilityGet = 0;
    int viewModelNoOffersVisibilityGet = 0;
    int viewModelEmptyVisibilityGet = 0;
    int viewModelDateListVisibilityGet = 0;

    // 0x31f is the five field bits plus the view-model and initial bits. The adapter and alert
    // bits fall outside it, so setting only headerModel (0x80) skips every observable read and
    // reaches just historyList.setAdapter below.
    if ((dirtyFlags & 0x31fL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.ObservableInt viewModelLoadingVisibility = (viewModel != null) ? viewModel.loadingVisibility : null;
            // updateRegistration moves slot 0's listener to the current view model's field and
            // leaves the slot empty when either is null. In that case the visibility stays 0,
            // which is View.VISIBLE.
            updateRegistration(0, viewModelLoadingVisibility);
            if (viewModelLoadingVisibility != null) {
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.ObservableInt viewModelListVisibility = (viewModel != null) ? viewModel.listVisibility : null;
            updateRegistration(1, viewModelListVisibility);
            if (viewModelListVisibility != null) {
                viewModelListVisibilityGet = viewModelListVisibility.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.ObservableInt viewModelNoOffersVisibility = (viewModel != null) ? viewModel.noOffersVisibility : null;
            updateRegistration(2, viewModelNoOffersVisibility);
            if (viewModelNoOffersVisibility != null) {
                viewModelNoOffersVisibilityGet = viewModelNoOffersVisibility.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.ObservableInt viewModelEmptyVisibility = (viewModel != null) ? viewModel.emptyVisibility : null;
            updateRegistration(3, viewModelEmptyVisibility);
            if (viewModelEmptyVisibility != null) {
                viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.ObservableInt viewModelDateListVisibility = (viewModel != null) ? viewModel.dateListVisibility : null;
            updateRegistration(4, viewModelDateListVisibility);
            if (viewModelDateListVisibility != null) {
                viewModelDateListVisibilityGet = viewModelDateListVisibility.get();
            }
        }
    }
        // The listeners depend on no variable, so they are attached only on the initial pass or
        // after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.iconImage.setOnClickListener(mCallback1);
        }
        // The visibility pairings are: dateListVisibility drives actionButton, listVisibility
        // drives emptyText, emptyVisibility drives offersList, loadingVisibility drives
        // historyList and noOffersVisibility drives tabGroup.
        if ((dirtyFlags & 0x310L) != 0) {
            this.actionButton.setVisibility(viewModelDateListVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.emptyText.setVisibility(viewModelListVisibilityGet);
        }
        // Mask 0x240 means the alert model changed or this is the initial pass; the alert view
        // receives the whole model, possibly null.
        if ((dirtyFlags & 0x240L) != 0) {
            this.alertView.setViewModel(embedAlertViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.offersList.setVisibility(viewModelEmptyVisibilityGet);
        }
        // footerModel becomes offersList's adapter and headerModel becomes historyList's, each
        // only when its own bit or the initial bit is set.
        if ((dirtyFlags & 0x220L) != 0) {
            this.offersList.setAdapter(footerModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.historyList.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.historyList.setAdapter(headerModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.tabGroup.setVisibility(viewModelNoOffersVisibilityGet);
        }
    }
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                JobOffersViewModel viewModel = jobOffersViewModel;
                if (viewModel != null) {
                    // The navigator is taken from the view model on each tap, and the repository's
                    // isJobAcceptedStateMissing result is passed straight to
                    // showConnectionTooltip.
                    JobOffersView jobOffersView = viewModel.getNavigator();
                    // The tooltip tells whether the driver is online (taking jobs).
                    jobOffersView.showConnectionTooltip(viewModel.getOfferRepository().isJobAcceptedStateMissing());
                }
                break;
            }
            case 2: {
                JobOffersViewModel viewModel = jobOffersViewModel;
                if (viewModel != null) {
                    // The button shows once the list is scrolled down; it takes the list back to its top.
                    viewModel.getNavigator().resetList();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingVisibility
        flag 1 (0x2L): viewModel.listVisibility
        flag 2 (0x4L): viewModel.noOffersVisibility
        flag 3 (0x8L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel.dateListVisibility
        flag 5 (0x20L): footerModel
        flag 6 (0x40L): embedAlertViewModel
        flag 7 (0x80L): headerModel
        flag 8 (0x100L): jobOffersViewModel
        flag 9 (0x200L): initial binding
    */
}
