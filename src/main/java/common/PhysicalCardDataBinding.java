package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the physical card data layout.
 */
public abstract class PhysicalCardDataBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldRectangleEditText cardNumberField;

  @NonNull
  public final FormFieldRectangleEditText pinNumberField;

  protected PhysicalCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FormFieldRectangleEditText cardNumberField, FormFieldRectangleEditText pinNumberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberField = cardNumberField;
    this.pinNumberField = pinNumberField;
  }

  @NonNull
  public static PhysicalCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhysicalCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhysicalCardDataBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.physical_card_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhysicalCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhysicalCardDataBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.physical_card_data, null, false, component);
  }

  public static PhysicalCardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhysicalCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhysicalCardDataBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.physical_card_data);
  }
}
