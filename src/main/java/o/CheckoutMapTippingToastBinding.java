package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout map tipping toast part of a screen.
 */
public abstract class CheckoutMapTippingToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView titleText;

  protected CheckoutMapTippingToastBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bodyText, Button closeButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CheckoutMapTippingToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutMapTippingToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMapTippingToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapTippingToastBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map_tipping_toast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutMapTippingToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapTippingToastBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map_tipping_toast, null, false, component);
  }

  public static CheckoutMapTippingToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutMapTippingToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutMapTippingToastBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_map_tipping_toast);
  }
}
