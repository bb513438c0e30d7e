package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the upsell check mark layout.
 */
public abstract class UpsellCheckMarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected UpsellCheckMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UpsellCheckMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpsellCheckMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpsellCheckMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpsellCheckMarkBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.upsell_check_mark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpsellCheckMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpsellCheckMarkBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.upsell_check_mark, null, false, component);
  }

  public static UpsellCheckMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpsellCheckMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpsellCheckMarkBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.upsell_check_mark);
  }
}
