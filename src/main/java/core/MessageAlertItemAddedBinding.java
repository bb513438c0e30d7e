package core;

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
 * Binding of the message alert item added layout.
 */
public abstract class MessageAlertItemAddedBinding extends ViewDataBinding {
  @NonNull
  public final View itemLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected Object description;

  protected MessageAlertItemAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemLayout, ImageView productImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.productImage = productImage;
    this.title = title;
  }

  public abstract void setDescription(@Nullable Object description);

  @Nullable
  public Object getDescription() {
    return description;
  }

  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageAlertItemAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.message_alert_item_added, null, false, component);
  }

  public static MessageAlertItemAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAlertItemAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageAlertItemAddedBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.message_alert_item_added);
  }
}
