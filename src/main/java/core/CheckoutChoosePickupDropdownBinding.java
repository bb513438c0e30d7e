package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout choose pickup dropdown layout.
 */
public abstract class CheckoutChoosePickupDropdownBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutChoosePickupDropdownContainerBinding container;

  @NonNull
  public final TextView curbsideLabel;

  @NonNull
  public final View curbsideView;

  @NonNull
  public final TextView driveThruLabel;

  @NonNull
  public final View driveThruView;

  @NonNull
  public final TextView walkinLabel;

  @NonNull
  public final View walkinView;

  @NonNull
  public final TextView walkupLabel;

  @NonNull
  public final View walkupView;

  @Bindable
  protected Object selectionHandler;

  @Bindable
  protected Object header;

  protected CheckoutChoosePickupDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckoutChoosePickupDropdownContainerBinding container, TextView curbsideLabel, View curbsideView, TextView driveThruLabel, View driveThruView, TextView walkinLabel, View walkinView, TextView walkupLabel, View walkupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.curbsideLabel = curbsideLabel;
    this.curbsideView = curbsideView;
    this.driveThruLabel = driveThruLabel;
    this.driveThruView = driveThruView;
    this.walkinLabel = walkinLabel;
    this.walkinView = walkinView;
    this.walkupLabel = walkupLabel;
    this.walkupView = walkupView;
  }

  public abstract void setSelectionHandler(@Nullable Object selectionHandler);

  @Nullable
  public Object getSelectionHandler() {
    return selectionHandler;
  }

  public abstract void setHeader(@Nullable Object header);

  @Nullable
  public Object getHeader() {
    return header;
  }

  @NonNull
  public static CheckoutChoosePickupDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutChoosePickupDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutChoosePickupDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutChoosePickupDropdownBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutChoosePickupDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutChoosePickupDropdownBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown, null, false, component);
  }

  public static CheckoutChoosePickupDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutChoosePickupDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutChoosePickupDropdownBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown);
  }
}
