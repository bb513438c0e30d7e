package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the schedule order status drawer include loader part of a screen.
 */
public abstract class ScheduleOrderStatusDrawerIncludeLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStoreBusyInfo;

  @NonNull
  public final FrameLayout loaderContainer;

  @Nullable
  protected ScheduleOrderStatusViewModel mViewModel;

  protected ScheduleOrderStatusDrawerIncludeLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgStoreBusyInfo, FrameLayout loaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStoreBusyInfo = imgStoreBusyInfo;
    this.loaderContainer = loaderContainer;
  }

  public abstract void setViewModel(@Nullable ScheduleOrderStatusViewModel viewModel);

  @Nullable
  public ScheduleOrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleOrderStatusDrawerIncludeLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleOrderStatusDrawerIncludeLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderStatusDrawerIncludeLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleOrderStatusDrawerIncludeLoaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer_include_loader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderStatusDrawerIncludeLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleOrderStatusDrawerIncludeLoaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer_include_loader, null, false, component);
  }

  public static ScheduleOrderStatusDrawerIncludeLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleOrderStatusDrawerIncludeLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleOrderStatusDrawerIncludeLoaderBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer_include_loader);
  }
}
