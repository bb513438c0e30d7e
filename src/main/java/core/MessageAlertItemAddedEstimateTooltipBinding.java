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
 * Binding of the message alert item added estimate tooltip part of a screen.
 */
public abstract class MessageAlertItemAddedEstimateTooltipBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  protected MessageAlertItemAddedEstimateTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static MessageAlertItemAddedEstimateTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedEstimateTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedEstimateTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedEstimateTooltipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_estimate_tooltip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedEstimateTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedEstimateTooltipBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_estimate_tooltip, null, false, component);
  }

  public static MessageAlertItemAddedEstimateTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedEstimateTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedEstimateTooltipBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_estimate_tooltip);
  }
}
