package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sub message horizontal layout layout.
 */
public abstract class SubMessageHorizontalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final com.ixverix.android.dunkindonuts.views.EditTextWithClear input;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View overlayFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topButton;

  @Bindable
  protected Object subMessage;

  protected SubMessageHorizontalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomButton, Button cancelButton, com.ixverix.android.dunkindonuts.views.EditTextWithClear input, TextView messageText, View overlayFrame, TextView titleText, TextView topButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.input = input;
    this.messageText = messageText;
    this.overlayFrame = overlayFrame;
    this.titleText = titleText;
    this.topButton = topButton;
  }

  public abstract void setSubMessage(@Nullable Object subMessage);

  @Nullable
  public Object getSubMessage() {
    return subMessage;
  }

  @NonNull
  public static SubMessageHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubMessageHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubMessageHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubMessageHorizontalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubMessageHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubMessageHorizontalLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout, null, false, component);
  }

  public static SubMessageHorizontalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubMessageHorizontalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubMessageHorizontalLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.sub_message_horizontal_layout);
  }
}
