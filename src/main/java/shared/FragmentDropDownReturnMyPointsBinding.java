package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment drop down return my points layout.
 */
public abstract class FragmentDropDownReturnMyPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView pointsText;

  protected FragmentDropDownReturnMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.pointsText = pointsText;
  }

  @NonNull
  public static FragmentDropDownReturnMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDropDownReturnMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDropDownReturnMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDropDownReturnMyPointsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_drop_down_return_my_points, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDropDownReturnMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDropDownReturnMyPointsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_drop_down_return_my_points, null, false, component);
  }

  public static FragmentDropDownReturnMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDropDownReturnMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDropDownReturnMyPointsBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_drop_down_return_my_points);
  }
}
