/*
 * Binds a two-tab header to a TabGroupViewModel, showing badge text and visibility on the tab text
 * views. Model swaps through setVariable, and observable changes through onFieldChange, set bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then rereads only the marked observables, reregisters listeners on them and applies the values.
 * The model's second-badge fields drive firstTabText, and its badge fields drive secondTabText.
 */
package app.databinding;

import ai.rida.driver.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.ui.shareview.tabview.TabGroupViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class TabGroupBindingImpl extends TabGroupBinding {
	/**
	 * Untagged views are found by id and placed at slots 3 to 7 of the bindings array; slots 0 to
	 * 2 are filled by the tagged views.
	 */
	public static final SparseIntArray idToIndex = new SparseIntArray();
	/**
	 * Bits: 1 secondBadgeVisibility, 2 badgeText, 4 badgeVisibility, 8 secondBadgeText, 16 model
	 * replaced, 32 full invalidate. The -1 start is narrowed to 32 by the constructor.
	 */
	public long dirtyFlags = -1L;

	// Maps view ids to their index in the bindings array
	static {
		idToIndex.put(R.id.guideline_vertical, 3);
		idToIndex.put(R.id.v_tab_today, 4);
		idToIndex.put(R.id.v_tab_next_day, 5);
		idToIndex.put(R.id.tv_today, 6);
		idToIndex.put(R.id.tv_next_day, 7);
	}

	public TabGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The array has eight slots: three tagged views plus the five ids in idToIndex.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idToIndex));
	}

	private TabGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are taken from the slots set in idToIndex. Slot 7 is tv_next_day, 6 is
		// tv_today, 5 is v_tab_next_day and 4 is v_tab_today, followed by the tagged text views at
		// slots 2 and 1.
		super(bindingComponent, root, (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6], (View)bindings[5], (View)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
		Guideline guideline = (Guideline)bindings[3];
		ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
		constraintLayout.setTag((Object)null);
		firstTabText.setTag((Object)null);
		secondTabText.setTag((Object)null);
		// Storing the binding under R.id.dataBinding on the root lets later lookups on that view
		// return this instance.
		root.setTag(R.id.dataBinding, this);

		synchronized(this) {
			// Only bit 32 is set, which is enough to pass every field mask on the first
			// executeBindings.
			dirtyFlags = 32L;
		}

		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized(this) {
			// The flags are copied and reset in one locked step, so a change reported during the
			// pass sets new bits for a later pass instead of being lost.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		TabGroupViewModel model = tabGroupModel;
		ObservableInt secondBadgeVisibility = null;
		ObservableField badgeText = null;
		ObservableInt badgeVisibility = null;
		ObservableField secondBadgeText = null;

		int secondBadgeVisibilityValue;
		String badgeTextValue;
		String secondBadgeTextValue;
		int badgeVisibilityValue;

		// 63 covers all six bits; when none is set, all values stay null or 0 and no setter runs.
		if ((63L & flags) != 0L) {
			// 49 = 32|16|1. For example, flags of 2 (only badgeText changed) skip this block and
			// the visibility setter that uses the same mask.
			if ((flags & 49L) != 0L) {
				if (model != null) {
					secondBadgeVisibility = model.secondBadgeVisibility;
				}

				// Slot 0 follows whichever secondBadgeVisibility the current model holds. Passing
				// null when the model is absent drops the old listener.
				this.updateRegistration(0, secondBadgeVisibility);
				if (secondBadgeVisibility != null) {
					secondBadgeVisibilityValue = secondBadgeVisibility.get();
				} else {
					secondBadgeVisibilityValue = 0;
				}

			} else {
				secondBadgeVisibilityValue = 0;
			}
			if ((flags & 50L) != 0L) {
				if (model != null) {
					badgeText = model.badgeText;
				}

				this.updateRegistration(1, badgeText);
				if (badgeText != null) {
					badgeTextValue = (String)badgeText.get();
				} else {
					badgeTextValue = null;
				}

			} else {
				badgeTextValue = null;
			}
			if ((flags & 52L) != 0L) {
				if (model != null) {
					badgeVisibility = model.badgeVisibility;
				}

				this.updateRegistration(2, badgeVisibility);
				if (badgeVisibility != null) {
					badgeVisibilityValue = badgeVisibility.get();
				} else {
					// A missing observable gives 0, which is View.VISIBLE.
					badgeVisibilityValue = 0;
				}

			} else {
				badgeVisibilityValue = 0;
			}
			if ((flags & 56L) != 0L) {
				if (model != null) {
					secondBadgeText = model.secondBadgeText;
				}

				this.updateRegistration(3, secondBadgeText);
				if (secondBadgeText != null) {
					secondBadgeTextValue = (String)secondBadgeText.get();
				} else {
					secondBadgeTextValue = null;
				}

			} else {
				secondBadgeTextValue = null;
			}
		} else {
			badgeTextValue = null;
			secondBadgeVisibilityValue = 0;
			secondBadgeTextValue = null;
			badgeVisibilityValue = 0;
		}

		// firstTabText takes its text from slot 3 (mask 56) and its visibility from slot 0 (mask
		// 49). secondTabText uses slots 1 and 2.
		if ((56L & flags) != 0L) {
			TextViewBindingAdapter.setText(firstTabText, secondBadgeTextValue);
		}
		if ((49L & flags) != 0L) {
			firstTabText.setVisibility(secondBadgeVisibilityValue);
		}
		if ((50L & flags) != 0L) {
			TextViewBindingAdapter.setText(secondTabText, badgeTextValue);
		}
		if ((flags & 52L) != 0L) {
			secondTabText.setVisibility(badgeVisibilityValue);
		}

	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 32 makes the next pass reread and reregister all four observables.
			dirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit, including one set just before a pass runs, counts as pending.
			if (dirtyFlags != 0L) {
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
					ObservableField secondBadgeText = (ObservableField)object;
					if (fieldId == 0) {
						synchronized(this) {
							dirtyFlags |= 8L;
							changed = true;
						}
					}
					return changed;
				}
				ObservableInt badgeVisibility = (ObservableInt)object;
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags |= 4L;
						changed = true;
					}
				}
				return changed;
			}
			ObservableField badgeText = (ObservableField)object;
			if (fieldId == 0) {
				synchronized(this) {
					dirtyFlags |= 2L;
					changed = true;
				}
			}
			return changed;
		}
		ObservableInt secondBadgeVisibility = (ObservableInt)object;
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
		if (15 == variableId) {
			tabGroupModel = (TabGroupViewModel)variable;
			synchronized(this) {
				dirtyFlags |= 16L;
			}

			this.notifyPropertyChanged(15);
			this.requestRebind();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}
}
