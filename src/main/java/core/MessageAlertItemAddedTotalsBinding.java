package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message alert item added totals part of a screen.
 */
public abstract class MessageAlertItemAddedTotalsBinding extends ViewDataBinding {
  @NonNull
  public final OrderReviewPricesBinding prices;

  @NonNull
  public final app.ShimmerPriceTotalLayoutBinding shimmer;

  protected MessageAlertItemAddedTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderReviewPricesBinding prices, app.ShimmerPriceTotalLayoutBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prices = prices;
    this.shimmer = shimmer;
  }

  @NonNull
  public static MessageAlertItemAddedTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedTotalsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_totals, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedTotalsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_totals, null, false, component);
  }

  public static MessageAlertItemAddedTotalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedTotalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedTotalsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_totals);
  }
}
