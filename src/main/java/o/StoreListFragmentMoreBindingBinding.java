package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store list fragment more binding part of a screen.
 */
public abstract class StoreListFragmentMoreBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  protected StoreListFragmentMoreBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
  }

  @NonNull
  public static StoreListFragmentMoreBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListFragmentMoreBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentMoreBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentMoreBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment_more_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentMoreBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentMoreBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment_more_binding, null, false, component);
  }

  public static StoreListFragmentMoreBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListFragmentMoreBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListFragmentMoreBindingBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_fragment_more_binding);
  }
}
