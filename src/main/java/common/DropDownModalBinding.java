package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drop down modal layout.
 */
public abstract class DropDownModalBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final View headerBar;

  @NonNull
  public final TextView modalButton;

  @NonNull
  public final View modalButtonContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View touchBlocker;

  @Bindable
  protected Object listener;

  protected DropDownModalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, View backgroundView, Button cancelButton, ImageView closeButton, FrameLayout container, Button doneButton, View headerBar, TextView modalButton, View modalButtonContainer, TextView titleText, View touchBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.container = container;
    this.doneButton = doneButton;
    this.headerBar = headerBar;
    this.modalButton = modalButton;
    this.modalButtonContainer = modalButtonContainer;
    this.titleText = titleText;
    this.touchBlocker = touchBlocker;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return listener;
  }

  @NonNull
  public static DropDownModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownModalBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DropDownModalBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_modal, null, false, component);
  }

  public static DropDownModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropDownModalBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.drop_down_modal);
  }
}
