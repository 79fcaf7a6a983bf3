/*
 * Holds the views of a layout with two tab views, two dividers and two tab texts, plus one
 * bindable TabGroupViewModel; the constructor only stores them, and nothing here binds data.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.tabview.TabGroupViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabGroupBinding extends ViewDataBinding {

    @Bindable
    public TabGroupViewModel tabGroupModel;

    public final AppCompatTextView firstTabView;
    public final AppCompatTextView secondTabView;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView firstTabText;
    public final TextView secondTabText;

    /**
     * Arguments map by position to the fields of the same names, and the two AppCompatTextViews or
     * the two TextViews could be swapped unnoticed, so callers keep this order.
     */
    public TabGroupBinding(Object _bindingComponent, View _root,
                           AppCompatTextView firstTabView, AppCompatTextView secondTabView, View firstDivider, View secondDivider, TextView firstTabText,
                           TextView secondTabText) {
        // 4 observable fields are tracked by this layout
        super(_bindingComponent, _root, 4);
        this.firstTabView = firstTabView;
        this.secondTabView = secondTabView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
    }
}
