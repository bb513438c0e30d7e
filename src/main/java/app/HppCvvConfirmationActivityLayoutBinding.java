/*
 * Abstract binding for the HPP CVV confirmation activity layout, whose only exposed view is a
 * FragmentContainerView. The three-argument inflate supplies the default binding component, and
 * the four-argument form inflates the layout resource into root, attaching to it only when
 * attachToRoot is true.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;

public abstract class HppCvvConfirmationActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected HppCvvConfirmationActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static HppCvvConfirmationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HppCvvConfirmationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HppCvvConfirmationActivityLayoutBinding>inflateInternal(inflater, R.layout.hpp_cvv_confirmation_activity_layout, root, attachToRoot, component);
  }
}
