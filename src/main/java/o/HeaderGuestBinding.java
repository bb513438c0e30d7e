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
 * Binding of the header guest layout.
 */
public abstract class HeaderGuestBinding extends ViewDataBinding {
  @NonNull
  public final View guestCard;

  @NonNull
  public final HeaderGuestHeaderBindingBinding headerBinding;

  @NonNull
  public final Button signInButton;

  protected HeaderGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, View guestCard, HeaderGuestHeaderBindingBinding headerBinding, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestCard = guestCard;
    this.headerBinding = headerBinding;
    this.signInButton = signInButton;
  }

  @NonNull
  public static HeaderGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGuestBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_guest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderGuestBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.header_guest, null, false, component);
  }

  public static HeaderGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderGuestBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.header_guest);
  }
}
