/*
 * Holds the views of one date range picker layout in final fields that the constructor sets once;
 * getRoot hands back the root ConstraintLayout, as ViewBinding requires.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of view_date_range_picker_layout, looked up by DateRangePickerLayout.
 */
public final class DateRangePickerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both date areas are typed as plain View, so a caller that needs a subtype has to cast them.
     */
    public final View dateFromLayout;
    public final View dateToLayout;
    public final Guideline guideline;
    public final MaterialTextView tvFrom;
    public final MaterialTextView tvTo;

    /**
     * The constructor does no lookup or null check: whoever builds the binding finds the views and
     * passes them in this order.
     */
    public DateRangePickerLayoutBinding(ConstraintLayout rootView, View dateFromLayout, View dateToLayout,
            Guideline guideline, MaterialTextView tvFrom, MaterialTextView tvTo) {
        this.rootView = rootView;
        this.dateFromLayout = dateFromLayout;
        this.dateToLayout = dateToLayout;
        this.guideline = guideline;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
