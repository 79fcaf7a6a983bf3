/*
 * Abstract binding for a route row that stores two icons, three text views and a bindable route
 * item view model, leaving the binding logic to a subclass.
 */
package app.databinding;

import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RouteItemBinding extends ViewDataBinding {
  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  @androidx.databinding.Bindable
  public RouteItemViewModel routeItemViewModel;

  public RouteItemBinding(Object _bindingComponent, View _root,
      ImageView iconStart, ImageView iconEnd, TextView titleText, TextView subtitleText,
      TextView detailText) {
    // Reserves seven observable slots in ViewDataBinding for the listeners a subclass registers;
    // here the views are only stored.
    super(_bindingComponent, _root, 7);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
