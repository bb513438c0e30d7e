/*
 * Abstract binding for the auto-reload payment list fragment layout, exposing the included
 * close-button binding, the list's RecyclerView and a bindable view-model slot. The static inflate
 * methods create the concrete binding from the layout resource through the data-binding library.
 * setViewModel is left to a subclass, which has mViewModel to hold the model.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;

public abstract class FragmentAutoReloadPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final CloseButtonBinding closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AutoReloadPaymentListViewModel mViewModel;

  protected FragmentAutoReloadPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseButtonBinding closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AutoReloadPaymentListViewModel viewModel);

  @NonNull
  public static FragmentAutoReloadPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentAutoReloadPaymentListBinding>inflateInternal(inflater, R.layout.fragment_auto_reload_payment_list, null, false, component);
  }
}
