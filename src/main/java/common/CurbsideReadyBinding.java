package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the curbside ready layout.
 */
public abstract class CurbsideReadyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carTypeImage;

  @NonNull
  public final TextView editVehicleText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView noVehicleText;

  protected CurbsideReadyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView carTypeImage, TextView editVehicleText, TextView instructionsText, TextView noVehicleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeImage = carTypeImage;
    this.editVehicleText = editVehicleText;
    this.instructionsText = instructionsText;
    this.noVehicleText = noVehicleText;
  }

  @NonNull
  public static CurbsideReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurbsideReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurbsideReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurbsideReadyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curbside_ready, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CurbsideReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CurbsideReadyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.curbside_ready, null, false, component);
  }

  public static CurbsideReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurbsideReadyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CurbsideReadyBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.curbside_ready);
  }
}
