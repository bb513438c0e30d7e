package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store list fragment layout.
 */
public abstract class StoreListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final StoreListFragmentFooterBindingBinding footerBinding;

  @NonNull
  public final StoreListFragmentHeaderBindingBinding headerBinding;

  @NonNull
  public final ListView listView;

  @NonNull
  public final StoreListFragmentMoreBindingBinding moreBinding;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Object listener;

  protected StoreListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, FrameLayout contentContainer, View emptyView, StoreListFragmentFooterBindingBinding footerBinding, StoreListFragmentHeaderBindingBinding headerBinding, ListView listView, StoreListFragmentMoreBindingBinding moreBinding, View progressView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
    this.listView = listView;
    this.moreBinding = moreBinding;
    this.progressView = progressView;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return listener;
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list_fragment, null, false, component);
  }

  public static StoreListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListFragmentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list_fragment);
  }
}
