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
 * Binding of the store list footer part of a screen.
 */
public abstract class StoreListFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  protected StoreListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListFooterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListFooterBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_footer, null, false, component);
  }

  public static StoreListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListFooterBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_footer);
  }
}
