package o;

import android.view.LayoutInflater;
import android.view.View;
import app.ShimmerContainer;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the checkout map shimmer part of a screen.
 */
public abstract class CheckoutMapShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View curbside;

  @NonNull
  public final ShimmerContainer shimmerView;

  protected CheckoutMapShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, View curbside, ShimmerContainer shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curbside = curbside;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static CheckoutMapShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutMapShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutMapShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapShimmerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutMapShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutMapShimmerBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.checkout_map_shimmer, null, false, component);
  }

  public static CheckoutMapShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutMapShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutMapShimmerBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.checkout_map_shimmer);
  }
}
