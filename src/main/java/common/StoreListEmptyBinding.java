package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store list empty part of a screen.
 */
public abstract class StoreListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected StoreListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static StoreListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListEmptyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListEmptyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_empty, null, false, component);
  }

  public static StoreListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListEmptyBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_empty);
  }
}
