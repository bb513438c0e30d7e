package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pay with app card views part of a screen.
 */
public abstract class PayWithAppCardViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardArt;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView lastFourText;

  @NonNull
  public final TextView lowBalanceText;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView refreshSpinner;

  @NonNull
  public final TextView secondText;

  protected PayWithAppCardViewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardArt, TextView dateText, TextView lastFourText, TextView lowBalanceText, ImageView refreshIcon, ImageView refreshSpinner, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArt = cardArt;
    this.dateText = dateText;
    this.lastFourText = lastFourText;
    this.lowBalanceText = lowBalanceText;
    this.refreshIcon = refreshIcon;
    this.refreshSpinner = refreshSpinner;
    this.secondText = secondText;
  }

  @Bindable
  protected RefreshCallback refreshCallback;

  public abstract void setRefreshCallback(@Nullable RefreshCallback refreshCallback);

  @Nullable
  public RefreshCallback getRefreshCallback() {
    return refreshCallback;
  }

  @NonNull
  public static PayWithAppCardViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayWithAppCardViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayWithAppCardViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayWithAppCardViewsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_with_app_card_views, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayWithAppCardViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayWithAppCardViewsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.pay_with_app_card_views, null, false, component);
  }

  public static PayWithAppCardViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayWithAppCardViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayWithAppCardViewsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.pay_with_app_card_views);
  }
}
