/*
 * Base that holds one LinearLayout, containerLayout, and tells ViewDataBinding it has no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public SingleLayoutBindingBase(Object bindingComponent, View root
        , LinearLayout containerLayout) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
    }
}
