package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the send e gift layout.
 */
public abstract class SendEGiftBinding extends ViewDataBinding {
  @NonNull
  public final com.ixverix.android.dunkindonuts.views.AddValuePicker addValuePicker;

  @NonNull
  public final ScrollView scrollView;

  protected SendEGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixverix.android.dunkindonuts.views.AddValuePicker addValuePicker, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addValuePicker = addValuePicker;
    this.scrollView = scrollView;
  }

  @NonNull
  public static SendEGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendEGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendEGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendEGiftBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_e_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendEGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SendEGiftBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.send_e_gift, null, false, component);
  }

  public static SendEGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendEGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendEGiftBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.send_e_gift);
  }
}
