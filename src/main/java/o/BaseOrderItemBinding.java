/*
 * Holds an order item row's root RelativeLayout and two included sub-bindings, set once by a
 * subclass constructor that maps them.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final OrderItemTypeLayoutBinding sideMenu;

  @NonNull
  public final ShimmerOrderItemLayoutBinding titleView;

  /**
   * Passes the binding component, root and observed-field count up before storing the three views.
   */
  protected BaseOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, OrderItemTypeLayoutBinding sideMenu, ShimmerOrderItemLayoutBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sideMenu = sideMenu;
    this.titleView = titleView;
  }
}
