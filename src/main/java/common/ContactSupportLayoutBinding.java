package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the contact support layout layout.
 */
public abstract class ContactSupportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected Object emailClickHandler;

  protected ContactSupportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatText = chatText;
    this.phoneText = phoneText;
  }

  public abstract void setEmailClickHandler(@Nullable Object emailClickHandler);

  @Nullable
  public Object getEmailClickHandler() {
    return emailClickHandler;
  }

  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactSupportLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.contact_support_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactSupportLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.contact_support_layout, null, false, component);
  }

  public static ContactSupportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactSupportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactSupportLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.contact_support_layout);
  }
}
