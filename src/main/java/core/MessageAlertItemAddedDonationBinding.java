package core;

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
 * Binding of the message alert item added donation part of a screen.
 */
public abstract class MessageAlertItemAddedDonationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoLink;

  protected MessageAlertItemAddedDonationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView description, TextView infoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.infoLink = infoLink;
  }

  @NonNull
  public static MessageAlertItemAddedDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedDonationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_donation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedDonationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added_donation, null, false, component);
  }

  public static MessageAlertItemAddedDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedDonationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedDonationBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added_donation);
  }
}
