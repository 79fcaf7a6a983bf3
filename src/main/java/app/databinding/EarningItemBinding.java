/*
 * Binds one earning row to an EarningItemViewModel with the data-binding dirty-flag scheme. Field
 * changes reported through onFieldChange, and a new model set through setVariable, each set a bit
 * in dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, and rereads and reregisters only the observables whose bits are set. Whatever it reads, it
 * pushes into firstText, secondText and statusText.
 */
package app.databinding;

import ai.rida.driver.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class EarningItemBinding extends AbstractEarningItemBinding {
	public final TextView statusText;

	/**
	 * Bits: 1 detail, 2 visibility, 4 label, 8 time, 16 viewModel replaced, 32 full invalidate.
	 * The starting value of -1 sets every bit until the constructor narrows it to 32.
	 */
	public long dirtyFlags = -1L;

	public EarningItemBinding(DataBindingComponent bindingComponent, View root) {
		// Four is the slot count for this row's root and three text views. The null arguments mean
		// no include layouts and no id map, so only tagged views fill the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}


	private EarningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[1]);
		firstText.setTag(null);
		secondText.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		this.statusText = (TextView)bindings[3];
		this.statusText.setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets later lookups on that view
		// return this instance.
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Setting bit 32 alone makes the first executeBindings pass every 32-masked test
			// below, so all views are filled from the model.
			dirtyFlags = 32;
		}
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		// The flags are copied and cleared together under the lock. A change that arrives while
		// the binding runs then sets fresh bits and gets its own pass, rather than being wiped
		// out.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		EarningItemViewModel model = viewModel;
		ObservableField detail = null;
		ObservableInt visibility = null;
		ObservableField label = null;
		ObservableField time = null;
		String labelValue;
		String timeValue;
		String detailValue;
		int visibilityValue;
		// 63 is bits 1 through 32 together. If none is set, every value falls back to null or 0.
		if ((flags & 63L) != 0) {
			// 49 = 32|16|1, so detail is reread on a full invalidate, a model swap or a detail
			// change. Flags of 4 alone skip this block.
			if ((flags & 49) != 0) {
				if (model != null) {
					detail = model.detail;
				}
				// Slot 0 is pointed at the current detail observable. When the model or its field
				// is null, the registration is cleared, so no listener lingers on an old object.
				updateRegistration(0, detail);
				if (detail != null) {
					detailValue = (String)detail.get();
				} else {
					detailValue = null;
				}
			} else {
				detailValue = null;
			}
			if ((flags & 50) != 0) {
				if (model != null) {
					visibility = model.visibility;
				}
				updateRegistration(1, visibility);
				if (visibility != null) {
					visibilityValue = visibility.get();
				} else {
					// With no observable, the value is 0, which is View.VISIBLE.
					visibilityValue = 0;
				}
			} else {
				visibilityValue = 0;
			}
			if ((flags & 52) != 0) {
				if (model != null) {
					label = model.label;
				}
				updateRegistration(2, label);
				if (label != null) {
					labelValue = (String)label.get();
				} else {
					labelValue = null;
				}
			} else {
				labelValue = null;
			}
			if ((flags & 56) != 0) {
				if (model != null) {
					time = model.time;
				}
				updateRegistration(3, time);
				if (time != null) {
					timeValue = (String)time.get();
				} else {
					timeValue = null;
				}
			} else {
				timeValue = null;
			}
		} else {
			timeValue = null;
			visibilityValue = 0;
			detailValue = null;
			labelValue = null;
		}
		// Each setter runs under the same mask that chose its value, so a view is only touched
		// when its source may have changed.
		if ((flags & 49) != 0) {
			TextViewBindingAdapter.setText(firstText, detailValue);
		}
		if ((flags & 52) != 0)
			TextViewBindingAdapter.setText(secondText, labelValue);
		if ((flags & 56) != 0)
			TextViewBindingAdapter.setText(statusText, timeValue);
		// 0x32 is hex for 50, the same mask (32|16|2) that guards the visibility read above.
		if ((flags & 0x32) != 0)
			statusText.setVisibility(visibilityValue);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 32 forces every field to be reread and reregistered on the next pass.
			dirtyFlags = 32;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					ObservableField time = (ObservableField)object;
					if (fieldId == 0) {
						synchronized(this) {
							dirtyFlags |= 8L;
							changed = true;
						}
					}
					return changed;
				}
				ObservableField label = (ObservableField)object;
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			ObservableInt visibility = (ObservableInt)object;
			if (fieldId == 0) {
				synchronized(this) {
					dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		ObservableField detail = (ObservableField)object;
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled;
		// Only variable id 15 is handled. Any other id returns false and leaves the binding
		// unchanged.
		if (15 == variableId) {
			viewModel = (EarningItemViewModel)variable;
			synchronized(this) {
				// Bit 16 is in all four field masks, so a new model makes each observable be
				// reread from it and reregistered.
				dirtyFlags |= 16L;
			}

			// viewModel is @Bindable, so observers of this binding are told it changed before the
			// rebind is requested.
			this.notifyPropertyChanged(15);
			this.requestRebind();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}
}
