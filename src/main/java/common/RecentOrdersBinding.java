package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the recent orders layout.
 */
public abstract class RecentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final View emptyState;

  @NonNull
  public final RecentOrdersFrequentItemsBindingBinding frequentItemsBinding;

  @NonNull
  public final RecyclerView frequentItemsList;

  @NonNull
  public final View itemsContainer;

  @NonNull
  public final RecyclerView recentItemsList;

  @Bindable
  protected Object handler;

  protected RecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyState, RecentOrdersFrequentItemsBindingBinding frequentItemsBinding, RecyclerView frequentItemsList, View itemsContainer, RecyclerView recentItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.frequentItemsBinding = frequentItemsBinding;
    this.frequentItemsList = frequentItemsList;
    this.itemsContainer = itemsContainer;
    this.recentItemsList = recentItemsList;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return handler;
  }

  @NonNull
  public static RecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentOrdersBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecentOrdersBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders, null, false, component);
  }

  public static RecentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentOrdersBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.recent_orders);
  }
}
