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
 * Binding of the munchkin donut layout.
 */
public abstract class MunchkinDonutBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final MunchkinDonutHeaderBinding header;

  @NonNull
  public final RecyclerView munchkinItemList;

  @Bindable
  protected Object viewModel;

  @Bindable
  protected Object headerActions;

  protected MunchkinDonutBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, MunchkinDonutHeaderBinding header, RecyclerView munchkinItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.munchkinItemList = munchkinItemList;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  public abstract void setHeaderActions(@Nullable Object headerActions);

  @Nullable
  public Object getHeaderActions() {
    return headerActions;
  }

  @NonNull
  public static MunchkinDonutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MunchkinDonutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MunchkinDonutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MunchkinDonutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_donut, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MunchkinDonutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MunchkinDonutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_donut, null, false, component);
  }

  public static MunchkinDonutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MunchkinDonutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MunchkinDonutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.munchkin_donut);
  }
}
