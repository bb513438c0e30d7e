package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the master card layout.
 */
public abstract class MasterCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  protected MasterCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static MasterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MasterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MasterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.master_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MasterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MasterCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.master_card, null, false, component);
  }

  public static MasterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MasterCardBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.master_card);
  }
}
