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
 * Binding of the message alert item added add item button new part of a screen.
 */
public abstract class MessageAlertItemAddedAddItemButtonNewBinding extends ViewDataBinding {
  @Bindable
  protected Object navigator;

  protected MessageAlertItemAddedAddItemButtonNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavigator(@Nullable Object navigator);

  @Nullable
  public Object getNavigator() {
    return navigator;
  }

  @NonNull
  public static MessageAlertItemAddedAddItemButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedAddItemButtonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedAddItemButtonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedAddItemButtonNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedAddItemButtonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedAddItemButtonNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button_new, null, false, component);
  }

  public static MessageAlertItemAddedAddItemButtonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedAddItemButtonNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedAddItemButtonNewBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_add_item_button_new);
  }
}
