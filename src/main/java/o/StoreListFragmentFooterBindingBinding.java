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
 * Binding of the store list fragment footer binding part of a screen.
 */
public abstract class StoreListFragmentFooterBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  protected StoreListFragmentFooterBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static StoreListFragmentFooterBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListFragmentFooterBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentFooterBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentFooterBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment_footer_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentFooterBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentFooterBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment_footer_binding, null, false, component);
  }

  public static StoreListFragmentFooterBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListFragmentFooterBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListFragmentFooterBindingBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_fragment_footer_binding);
  }
}
