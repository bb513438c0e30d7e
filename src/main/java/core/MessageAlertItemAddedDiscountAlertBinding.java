package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the message alert item added discount alert part of a screen.
 */
public abstract class MessageAlertItemAddedDiscountAlertBinding extends ViewDataBinding {
  @Bindable
  protected Object closeHandler;

  protected MessageAlertItemAddedDiscountAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCloseHandler(@Nullable Object closeHandler);

  @Nullable
  public Object getCloseHandler() {
    return closeHandler;
  }

  @NonNull
  public static MessageAlertItemAddedDiscountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedDiscountAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedDiscountAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedDiscountAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_discount_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedDiscountAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedDiscountAlertBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_discount_alert, null, false, component);
  }

  public static MessageAlertItemAddedDiscountAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedDiscountAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedDiscountAlertBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_discount_alert);
  }
}
