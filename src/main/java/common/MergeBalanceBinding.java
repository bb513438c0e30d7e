package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the merge balance layout.
 */
public abstract class MergeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final View cardContainer;

  @NonNull
  public final TextView mergeFromText;

  @NonNull
  public final View mergeInfoPanel;

  @NonNull
  public final TextView mergeToText;

  @Bindable
  protected Object viewModel;

  @Bindable
  protected Object handlers;

  protected MergeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardContainer, TextView mergeFromText, View mergeInfoPanel, TextView mergeToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.mergeFromText = mergeFromText;
    this.mergeInfoPanel = mergeInfoPanel;
    this.mergeToText = mergeToText;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return viewModel;
  }

  public abstract void setHandlers(@Nullable Object handlers);

  @Nullable
  public Object getHandlers() {
    return handlers;
  }

  @NonNull
  public static MergeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MergeBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeBalanceBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.merge_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MergeBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MergeBalanceBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.merge_balance, null, false, component);
  }

  public static MergeBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MergeBalanceBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.merge_balance);
  }
}
