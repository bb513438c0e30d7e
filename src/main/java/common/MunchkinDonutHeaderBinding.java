package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the munchkin donut header part of a screen.
 */
public abstract class MunchkinDonutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.ImageButton menuButton;

  @NonNull
  public final android.widget.ImageButton closeButton;

  protected MunchkinDonutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      android.widget.ImageButton menuButton, android.widget.ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.closeButton = closeButton;
  }

  @NonNull
  public static MunchkinDonutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MunchkinDonutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MunchkinDonutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MunchkinDonutHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_donut_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MunchkinDonutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MunchkinDonutHeaderBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.munchkin_donut_header, null, false, component);
  }

  public static MunchkinDonutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MunchkinDonutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MunchkinDonutHeaderBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.munchkin_donut_header);
  }
}
