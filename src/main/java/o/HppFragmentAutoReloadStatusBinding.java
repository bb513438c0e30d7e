/*
 * Data-binding holder for the auto-reload status layout. It exposes the layout's switch and status
 * text views, plus a bindable ToggleModel that concrete subclasses apply through setModel. Callers
 * get an instance from the static inflate methods, which inflate the layout without a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HppFragmentAutoReloadStatusBinding extends ViewDataBinding {
  public final SwitchCompat switchAutoReload;

  public final AppCompatTextView statusText;

  /**
   * Written only through setModel, whose behaviour lives in the concrete subclass.
   */
  @Bindable
  protected ToggleModel model;

  protected HppFragmentAutoReloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchAutoReload, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAutoReload = switchAutoReload;
    this.statusText = statusText;
  }

  public abstract void setModel(@Nullable ToggleModel model);

  public static HppFragmentAutoReloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HppFragmentAutoReloadStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the caller responsible for adding the root view
    // to a hierarchy.
    return ViewDataBinding.<HppFragmentAutoReloadStatusBinding>inflateInternal(inflater,
        com.dunkinbrands.otgo.R.layout.hpp_fragment_auto_reload_status, null, false, component);
  }
}
