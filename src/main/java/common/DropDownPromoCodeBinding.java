package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the drop down promo code layout.
 */
public abstract class DropDownPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView linkButton;

  @NonNull
  public final TextView promoCodeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Object listener;

  protected DropDownPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ctaButton, ImageView icon, TextView linkButton, TextView promoCodeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.icon = icon;
    this.linkButton = linkButton;
    this.promoCodeText = promoCodeText;
    this.titleText = titleText;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return listener;
  }

  @NonNull
  public static DropDownPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownPromoCodeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_promo_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DropDownPromoCodeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.drop_down_promo_code, null, false, component);
  }

  public static DropDownPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropDownPromoCodeBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.drop_down_promo_code);
  }
}
