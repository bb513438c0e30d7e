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
 * Binding of the sub message layout layout.
 */
public abstract class SubMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View amountsLayout;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final Button cancelAllButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final com.ixverix.android.dunkindonuts.views.EditTextWithClear input;

  @NonNull
  public final TextView largeAmount;

  @NonNull
  public final TextView mediumAmount;

  @NonNull
  public final View menuTypeContainer;

  @NonNull
  public final TextView menuTypeHeading;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View overlayFrame;

  @NonNull
  public final TextView smallAmount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topButton;

  @NonNull
  public final TextView xLargeAmount;

  @Bindable
  protected Object subMessage;

  protected SubMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View amountsLayout, TextView bottomButton, Button cancelAllButton, TextView header, com.ixverix.android.dunkindonuts.views.EditTextWithClear input, TextView largeAmount, TextView mediumAmount, View menuTypeContainer, TextView menuTypeHeading, TextView messageText, View overlayFrame, TextView smallAmount, TextView title, TextView topButton, TextView xLargeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountsLayout = amountsLayout;
    this.bottomButton = bottomButton;
    this.cancelAllButton = cancelAllButton;
    this.header = header;
    this.input = input;
    this.largeAmount = largeAmount;
    this.mediumAmount = mediumAmount;
    this.menuTypeContainer = menuTypeContainer;
    this.menuTypeHeading = menuTypeHeading;
    this.messageText = messageText;
    this.overlayFrame = overlayFrame;
    this.smallAmount = smallAmount;
    this.title = title;
    this.topButton = topButton;
    this.xLargeAmount = xLargeAmount;
  }

  public abstract void setSubMessage(@Nullable Object subMessage);

  @Nullable
  public Object getSubMessage() {
    return subMessage;
  }

  @NonNull
  public static SubMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubMessageLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubMessageLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.sub_message_layout, null, false, component);
  }

  public static SubMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubMessageLayoutBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.sub_message_layout);
  }
}
