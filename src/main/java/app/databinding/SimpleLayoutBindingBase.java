/*
 * Base binding that exposes the root LinearLayout and reserves no observable slots, in the same
 * shape as LinearLayoutBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout layout;

    public SimpleLayoutBindingBase(Object obj, View view, LinearLayout linearLayout) {

        super(obj, view, 0);
        this.layout = linearLayout;
    }
}
