package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout map layout.
 */
public abstract class CheckoutMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityStateText;

  @NonNull
  public final Button closestStoreButton;

  @NonNull
  public final View closestStorePopup;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final View pickupError;

  @NonNull
  public final TextView pickupErrorText;

  @NonNull
  public final View pickupTypeContainer;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final TextView secondaryAddress;

  @NonNull
  public final CheckoutMapShimmerBinding shimmer;

  @NonNull
  public final View storeDetails;

  @NonNull
  public final CheckoutMapTippingToastBinding tippingToast;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View vehicleInfo;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView vehicleText;

  @Bindable
  protected Object clickHandler;

  protected CheckoutMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView cityStateText, Button closestStoreButton, View closestStorePopup, TextView distanceLabel, View pickupError, TextView pickupErrorText, View pickupTypeContainer, TextView pickupTypeText, TextView secondaryAddress, CheckoutMapShimmerBinding shimmer, View storeDetails, CheckoutMapTippingToastBinding tippingToast, TextView toolbarTitle, View vehicleInfo, TextView vehicleLabel, TextView vehicleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.cityStateText = cityStateText;
    this.closestStoreButton = closestStoreButton;
    this.closestStorePopup = closestStorePopup;
    this.distanceLabel = distanceLabel;
    this.pickupError = pickupError;
    this.pickupErrorText = pickupErrorText;
    this.pickupTypeContainer = pickupTypeContainer;
    this.pickupTypeText = pickupTypeText;
    this.secondaryAddress = secondaryAddress;
    this.shimmer = shimmer;
    this.storeDetails = storeDetails;
    this.tippingToast = tippingToast;
    this.toolbarTitle = toolbarTitle;
    this.vehicleInfo = vehicleInfo;
    this.vehicleLabel = vehicleLabel;
    this.vehicleText = vehicleText;
  }

  public abstract void setClickHandler(@Nullable Object clickHandler);

  @Nullable
  public Object getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static CheckoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map, null, false, component);
  }

  public static CheckoutMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutMapBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_map);
  }
}
