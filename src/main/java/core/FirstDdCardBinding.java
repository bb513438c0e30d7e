package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the first dd card layout.
 */
public abstract class FirstDdCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructionsText;

  protected FirstDdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView instructionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionsText = instructionsText;
  }

  @NonNull
  public static FirstDdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstDdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstDdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstDdCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.first_dd_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FirstDdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FirstDdCardBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.first_dd_card, null, false, component);
  }

  public static FirstDdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstDdCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstDdCardBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.first_dd_card);
  }
}
