package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.binding.TextBindingAdapter;
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * statusText is declared here, not in the base class. It shows the time value and takes the
 * visibility value.
 */
public final class EarningItemBinding extends AbstractEarningItemBinding {
	public final TextView statusText;

	/**
	 * Bits 1, 2, 4 and 8 stand for detail, visibility, label and time, 16 for the view model, and
	 * 32 for the first full bind.
	 */
	public long dirtyFlags = -1L;

	public EarningItemBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0, secondText at 1, firstText at 2 and statusText at 3. No id
		// map is passed.
		this(bindingComponent, root, ViewDataBinding.j(root, 4, null));
	}


	private EarningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView)bindings[2], (TextView)bindings[1]);
		firstText.setTag(null);
		secondText.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		this.statusText = (TextView)bindings[3];
		this.statusText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Only bit 32 is set. Every mask in f() includes it, so the first pass binds all four
			// values.
			dirtyFlags = 32;
		}
		this.m();
	}

	@Override
	public final void f() {
		long flags;
		synchronized (this) {
			// Read and cleared under one lock, so a change marked mid-pass leaves fresh bits for
			// the next pass.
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
		if ((flags & 63L) != 0) {
			// 49 = 32|16|1, so detail is re-read on the first bind, on a new model, or on its own
			// change. 50, 52 and 56 do the same for bits 2, 4 and 8.
			if ((flags & 49) != 0) {
				if (model != null) {
					detail = model.detail;
				}
				o(0, detail);
				if (detail != null) {
					detailValue = (String)detail.b;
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
				o(1, visibility);
				if (visibility != null) {
					visibilityValue = visibility.b;
				} else {
					// A null model or observable gives 0, which is View.VISIBLE.
					visibilityValue = 0;
				}
			} else {
				visibilityValue = 0;
			}
			if ((flags & 52) != 0) {
				if (model != null) {
					label = model.label;
				}
				o(2, label);
				if (label != null) {
					labelValue = (String)label.b;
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
				o(3, time);
				if (time != null) {
					timeValue = (String)time.b;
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
		if ((flags & 49) != 0) {
			TextBindingAdapter.setText(firstText, detailValue);
		}
		if ((flags & 52) != 0)
			TextBindingAdapter.setText(secondText, labelValue);
		if ((flags & 56) != 0)
			TextBindingAdapter.setText(statusText, timeValue);
		// 0x32 is 50 in decimal, the same mask as the visibility read above (32|16|2).
		if ((flags & 0x32) != 0)
			statusText.setVisibility(visibilityValue);
	}

	@Override
	public final boolean h() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final boolean k(int localFieldId, int fieldId, Object object) {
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
	public final boolean n(int variableId, Object variable) {
		boolean handled;
		if (15 == variableId) {
			viewModel = (EarningItemViewModel)variable;
			synchronized(this) {
				dirtyFlags |= 16L;
			}

			this.e(15);
			this.m();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}
}
