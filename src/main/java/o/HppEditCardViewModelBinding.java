/*
 * Abstract data binding for a layout whose only reference is an included layout's binding, kept in
 * the final viewModel field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HppEditCardViewModelBinding extends androidx.databinding.ViewDataBinding {
  protected HppEditCardViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding viewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewModel = viewModel;
  }

  public final IncludedLayoutBinding viewModel;
}
