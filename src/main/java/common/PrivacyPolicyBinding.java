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
 * Binding of the privacy policy layout.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView titleText;

  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView policyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyText = policyText;
    this.titleText = titleText;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyPolicyBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.privacy_policy);
  }
}
