package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header guest header binding part of a screen.
 */
public abstract class HeaderGuestHeaderBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button signInButton;

  protected HeaderGuestHeaderBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
  }

  @NonNull
  public static HeaderGuestHeaderBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderGuestHeaderBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderGuestHeaderBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGuestHeaderBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_guest_header_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderGuestHeaderBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderGuestHeaderBindingBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_guest_header_binding, null, false, component);
  }

  public static HeaderGuestHeaderBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGuestHeaderBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderGuestHeaderBindingBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.header_guest_header_binding);
  }
}
