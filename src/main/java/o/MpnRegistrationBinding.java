package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mpn registration layout.
 */
public abstract class MpnRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final View phoneContainer;

  @NonNull
  public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText phoneInput;

  protected MpnRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, View phoneContainer, com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
  }

  @NonNull
  public static MpnRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MpnRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpnRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MpnRegistrationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mpn_registration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MpnRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MpnRegistrationBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.mpn_registration, null, false, component);
  }

  public static MpnRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpnRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MpnRegistrationBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.mpn_registration);
  }
}
