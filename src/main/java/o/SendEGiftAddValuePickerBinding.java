package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the send e gift add value picker part of a screen.
 */
public abstract class SendEGiftAddValuePickerBinding extends ViewDataBinding {
  @NonNull
  public final View amount;

  @NonNull
  public final TextView getCustomAmountText;

  @NonNull
  public final View isValid;

  @NonNull
  public final View isValidAmount;

  @Bindable
  protected Object customHint;

  @Bindable
  protected Object minOrMaxAmount;

  @Bindable
  protected Object onReadyListener;

  @Bindable
  protected Object pickerEnabled;

  protected SendEGiftAddValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View amount, TextView getCustomAmountText, View isValid, View isValidAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.getCustomAmountText = getCustomAmountText;
    this.isValid = isValid;
    this.isValidAmount = isValidAmount;
  }

  public abstract void setCustomHint(@Nullable Object customHint);

  @Nullable
  public Object getCustomHint() {
    return customHint;
  }

  public abstract void setMinOrMaxAmount(@Nullable Object minOrMaxAmount);

  @Nullable
  public Object getMinOrMaxAmount() {
    return minOrMaxAmount;
  }

  public abstract void setOnReadyListener(@Nullable Object onReadyListener);

  @Nullable
  public Object getOnReadyListener() {
    return onReadyListener;
  }

  public abstract void setPickerEnabled(@Nullable Object pickerEnabled);

  @Nullable
  public Object getPickerEnabled() {
    return pickerEnabled;
  }

  @NonNull
  public static SendEGiftAddValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendEGiftAddValuePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendEGiftAddValuePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendEGiftAddValuePickerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_e_gift_add_value_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendEGiftAddValuePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SendEGiftAddValuePickerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_e_gift_add_value_picker, null, false, component);
  }

  public static SendEGiftAddValuePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendEGiftAddValuePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendEGiftAddValuePickerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.send_e_gift_add_value_picker);
  }
}
