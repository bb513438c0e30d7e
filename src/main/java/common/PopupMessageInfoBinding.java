package common;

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
 * Binding of the popup message info layout.
 */
public abstract class PopupMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView txtMessage;

  protected PopupMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static PopupMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMessageInfoBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.popup_message_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupMessageInfoBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.popup_message_info, null, false, component);
  }

  public static PopupMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMessageInfoBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.popup_message_info);
  }
}
