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
 * Binding of the in app updater layout.
 */
public abstract class InAppUpdaterBinding extends ViewDataBinding {
  @Bindable
  protected Object viewModel;

  protected InAppUpdaterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InAppUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InAppUpdaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppUpdaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppUpdaterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.in_app_updater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InAppUpdaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InAppUpdaterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.in_app_updater, null, false, component);
  }

  public static InAppUpdaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppUpdaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (InAppUpdaterBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.in_app_updater);
  }
}
