package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pay with app layout.
 */
public abstract class PayWithAppBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardButton;

  @NonNull
  public final View balanceContainer;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final View boostedBadge;

  @NonNull
  public final PayWithAppCardViewsBinding cardViews;

  @NonNull
  public final ImageView cupImage;

  @NonNull
  public final View emptyStateView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View lowBalanceView;

  @NonNull
  public final Button paymentDetailsButton;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final View reloadArea;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected Object navigationCallback;

  protected PayWithAppBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addCardButton, View balanceContainer, TextView balanceTitle, View boostedBadge, PayWithAppCardViewsBinding cardViews, ImageView cupImage, View emptyStateView, ImageView infoIcon, View lowBalanceView, Button paymentDetailsButton, ImageView qrCodeImage, View reloadArea, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.balanceContainer = balanceContainer;
    this.balanceTitle = balanceTitle;
    this.boostedBadge = boostedBadge;
    this.cardViews = cardViews;
    this.cupImage = cupImage;
    this.emptyStateView = emptyStateView;
    this.infoIcon = infoIcon;
    this.lowBalanceView = lowBalanceView;
    this.paymentDetailsButton = paymentDetailsButton;
    this.qrCodeImage = qrCodeImage;
    this.reloadArea = reloadArea;
    this.scrollView = scrollView;
  }

  public abstract void setNavigationCallback(@Nullable Object navigationCallback);

  @Nullable
  public Object getNavigationCallback() {
    return navigationCallback;
  }

  @NonNull
  public static PayWithAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayWithAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayWithAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayWithAppBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_with_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayWithAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayWithAppBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_with_app, null, false, component);
  }

  public static PayWithAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWithAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayWithAppBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.pay_with_app);
  }
}
