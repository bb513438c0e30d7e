package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the store list layout.
 */
public abstract class StoreListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StoreListEmptyBinding empty;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final StoreListFooterBinding footer;

  @NonNull
  public final StoreListHeaderBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final View locationPrompt;

  @NonNull
  public final TextView locationText;

  @Bindable
  protected Object locationSettingsListener;

  protected StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, StoreListEmptyBinding empty, View emptyLayout, TextView emptyMessage, StoreListFooterBinding footer, StoreListHeaderBinding header, ListView listView, Button locationButton, View locationPrompt, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.empty = empty;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
    this.footer = footer;
    this.header = header;
    this.listView = listView;
    this.locationButton = locationButton;
    this.locationPrompt = locationPrompt;
    this.locationText = locationText;
  }

  public abstract void setLocationSettingsListener(@Nullable Object locationSettingsListener);

  @Nullable
  public Object getLocationSettingsListener() {
    return locationSettingsListener;
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoreListBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.store_list, null, false, component);
  }

  public static StoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.store_list);
  }
}
