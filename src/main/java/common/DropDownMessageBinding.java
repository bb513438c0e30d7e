package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drop down message layout.
 */
public abstract class DropDownMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final View container;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final View quantityLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Object listener;

  protected DropDownMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, TextView button1, TextView button2, View container, ImageView image1, ImageView image2, TextView messageText, Button minusButton, Button plusButton, View quantityLayout, TextView quantityText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button1 = button1;
    this.button2 = button2;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.messageText = messageText;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return listener;
  }

  @NonNull
  public static DropDownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownMessageBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DropDownMessageBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_message, null, false, component);
  }

  public static DropDownMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropDownMessageBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.drop_down_message);
  }
}
