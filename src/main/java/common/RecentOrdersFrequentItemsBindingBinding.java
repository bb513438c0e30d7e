package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the recent orders frequent items binding part of a screen.
 */
public abstract class RecentOrdersFrequentItemsBindingBinding extends ViewDataBinding {
  @NonNull
  public final View listener;

  @NonNull
  public final View offersSection;

  @NonNull
  public final RecyclerView wvOfferList;

  @Nullable
  protected OffersRewardsListener mListener;

  /** Sets the handler of the offers and rewards section. */
  public abstract void setListener(@Nullable OffersRewardsListener listener);

  @Nullable
  public OffersRewardsListener getListener() {
    return mListener;
  }

  protected RecentOrdersFrequentItemsBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, View listener, View offersSection, RecyclerView wvOfferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listener = listener;
    this.offersSection = offersSection;
    this.wvOfferList = wvOfferList;
  }

  @NonNull
  public static RecentOrdersFrequentItemsBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentOrdersFrequentItemsBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentOrdersFrequentItemsBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentOrdersFrequentItemsBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders_frequent_items_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentOrdersFrequentItemsBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecentOrdersFrequentItemsBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.recent_orders_frequent_items_binding, null, false, component);
  }

  public static RecentOrdersFrequentItemsBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentOrdersFrequentItemsBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentOrdersFrequentItemsBindingBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.recent_orders_frequent_items_binding);
  }
}
