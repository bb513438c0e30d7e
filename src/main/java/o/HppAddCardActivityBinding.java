/*
 * Binds the add-card layout and exposes its fragment container view. Both inflate methods load
 * R.layout.hpp_add_card_activity_layout through ViewDataBinding.inflateInternal; the
 * three-argument form passes the default binding component from DataBindingUtil.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;

public abstract class HppAddCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Subclasses supply the root view and the container found in it; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected HppAddCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static HppAddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HppAddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HppAddCardActivityBinding>inflateInternal(inflater, R.layout.hpp_add_card_activity_layout, root, attachToRoot, component);
  }
}
