package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the schedule order status drawer layout.
 */
public abstract class ScheduleOrderStatusDrawerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ScheduleOrderStatusDrawerIncludeLoaderBinding includeLoader;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView txtOrderReceived;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtYouBeenMoved;

  protected ScheduleOrderStatusDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheet, ImageView imgIndicator, ScheduleOrderStatusDrawerIncludeLoaderBinding includeLoader, View lineFirst, View lineSecond, View lineThird, View topShadow, TextView txtOrderReceived, TextView txtStatus, TextView txtYouBeenMoved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgIndicator = imgIndicator;
    this.includeLoader = includeLoader;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.topShadow = topShadow;
    this.txtOrderReceived = txtOrderReceived;
    this.txtStatus = txtStatus;
    this.txtYouBeenMoved = txtYouBeenMoved;
  }

  @Nullable
  protected ScheduleOrderStatusViewModel mViewModel;

  public abstract void setViewModel(@Nullable ScheduleOrderStatusViewModel viewModel);

  @Nullable
  public ScheduleOrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScheduleOrderStatusDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleOrderStatusDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderStatusDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleOrderStatusDrawerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderStatusDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScheduleOrderStatusDrawerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer, null, false, component);
  }

  public static ScheduleOrderStatusDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleOrderStatusDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleOrderStatusDrawerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.schedule_order_status_drawer);
  }
}
