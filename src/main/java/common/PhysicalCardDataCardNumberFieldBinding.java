package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the physical card data card number field part of a screen.
 */
public abstract class PhysicalCardDataCardNumberFieldBinding extends ViewDataBinding {
  @NonNull
  public final View hideError;

  @Bindable
  protected Object darkFocusEnabled;

  @Bindable
  protected Object dunkinActivity;

  @Bindable
  protected Object inputFilter;

  @Bindable
  protected Object textValidator;

  @Bindable
  protected Object textWatcher;

  protected PhysicalCardDataCardNumberFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, View hideError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideError = hideError;
  }

  public abstract void setDarkFocusEnabled(@Nullable Object darkFocusEnabled);

  @Nullable
  public Object getDarkFocusEnabled() {
    return darkFocusEnabled;
  }

  public abstract void setDunkinActivity(@Nullable Object dunkinActivity);

  @Nullable
  public Object getDunkinActivity() {
    return dunkinActivity;
  }

  public abstract void setInputFilter(@Nullable Object inputFilter);

  @Nullable
  public Object getInputFilter() {
    return inputFilter;
  }

  public abstract void setTextValidator(@Nullable Object textValidator);

  @Nullable
  public Object getTextValidator() {
    return textValidator;
  }

  public abstract void setTextWatcher(@Nullable Object textWatcher);

  @Nullable
  public Object getTextWatcher() {
    return textWatcher;
  }

  @NonNull
  public static PhysicalCardDataCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalCardDataCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicalCardDataCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhysicalCardDataCardNumberFieldBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.physical_card_data_card_number_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhysicalCardDataCardNumberFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhysicalCardDataCardNumberFieldBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.physical_card_data_card_number_field, null, false, component);
  }

  public static PhysicalCardDataCardNumberFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhysicalCardDataCardNumberFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhysicalCardDataCardNumberFieldBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.physical_card_data_card_number_field);
  }
}
