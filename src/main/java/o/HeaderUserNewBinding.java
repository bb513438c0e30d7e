package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header user new layout.
 */
public abstract class HeaderUserNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  protected HeaderUserNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @NonNull
  public static HeaderUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderUserNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_user_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderUserNewBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_user_new, null, false, component);
  }

  public static HeaderUserNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderUserNewBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.header_user_new);
  }
}
