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
 * Binding of the select new payment layout.
 */
public abstract class SelectNewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SelectNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SelectNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectNewPaymentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_new_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectNewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectNewPaymentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.select_new_payment, null, false, component);
  }

  public static SelectNewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectNewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectNewPaymentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.select_new_payment);
  }
}
