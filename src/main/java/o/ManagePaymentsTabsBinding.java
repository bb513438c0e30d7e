package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.TabsView;

/**
 * Binding of the manage payments tabs layout.
 */
public abstract class ManagePaymentsTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabsView tabsView;

  protected ManagePaymentsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabsView tabsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsView = tabsView;
  }

  @NonNull
  public static ManagePaymentsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagePaymentsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagePaymentsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentsTabsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_tabs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagePaymentsTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagePaymentsTabsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_tabs, null, false, component);
  }

  public static ManagePaymentsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagePaymentsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagePaymentsTabsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.manage_payments_tabs);
  }
}
