package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the login fragment layout.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View biometricContainer;

  @NonNull
  public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText email;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView needAccountText;

  @NonNull
  public final com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText password;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextView signUpText;

  @Bindable
  protected Object actions;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View biometricContainer, com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText email, Button loginButton, TextView needAccountText, com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText password, CheckBox rememberCheckBox, TextView signUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricContainer = biometricContainer;
    this.email = email;
    this.loginButton = loginButton;
    this.needAccountText = needAccountText;
    this.password = password;
    this.rememberCheckBox = rememberCheckBox;
    this.signUpText = signUpText;
  }

  public abstract void setActions(@Nullable Object actions);

  @Nullable
  public Object getActions() {
    return actions;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.login, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.login);
  }
}
