package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout choose pickup dropdown container part of a screen.
 */
public abstract class CheckoutChoosePickupDropdownContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  @NonNull
  public final View headingView;

  protected CheckoutChoosePickupDropdownContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button dismissButton, View headingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.headingView = headingView;
  }

  @NonNull
  public static CheckoutChoosePickupDropdownContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutChoosePickupDropdownContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutChoosePickupDropdownContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutChoosePickupDropdownContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutChoosePickupDropdownContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutChoosePickupDropdownContainerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_container, null, false, component);
  }

  public static CheckoutChoosePickupDropdownContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutChoosePickupDropdownContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutChoosePickupDropdownContainerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_choose_pickup_dropdown_container);
  }
}
