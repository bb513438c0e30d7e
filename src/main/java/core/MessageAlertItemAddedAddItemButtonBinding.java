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
 * Binding of the message alert item added add item button part of a screen.
 */
public abstract class MessageAlertItemAddedAddItemButtonBinding extends ViewDataBinding {
  @Bindable
  protected Object navigator;

  protected MessageAlertItemAddedAddItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigator(@Nullable Object navigator);

  @Nullable
  public Object getNavigator() {
    return navigator;
  }

  @NonNull
  public static MessageAlertItemAddedAddItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedAddItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedAddItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedAddItemButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedAddItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedAddItemButtonBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button, null, false, component);
  }

  public static MessageAlertItemAddedAddItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedAddItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedAddItemButtonBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button);
  }
}
