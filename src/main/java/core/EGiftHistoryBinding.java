package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the e gift history layout.
 */
public abstract class EGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  protected EGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, View emptyContainer, View placeholderView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.emptyContainer = emptyContainer;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EGiftHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.e_gift_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EGiftHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EGiftHistoryBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.e_gift_history, null, false, component);
  }

  public static EGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (EGiftHistoryBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.e_gift_history);
  }
}
