/*
 * Base binding that holds a LinearLayout passed in by the subclass and reserves no observable
 * slots, so subclasses watch no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout layout;

    public LinearLayoutBindingBase(Object obj, View view, LinearLayout linearLayout) {

        super(obj, view, 0);
        this.layout = linearLayout;
    }
}
