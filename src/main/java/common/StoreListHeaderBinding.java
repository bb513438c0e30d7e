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
 * Binding of the store list header part of a screen.
 */
public abstract class StoreListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected StoreListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_header, null, false, component);
  }

  public static StoreListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListHeaderBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_header);
  }
}
