package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the order promo code layout.
 */
public abstract class OrderPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final FormFieldRectangleEditText promoCodeField;

  @NonNull
  public final View successContainer;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView successTitle;

  protected OrderPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, FormFieldRectangleEditText promoCodeField, View successContainer, TextView successMessage, TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoCodeField = promoCodeField;
    this.successContainer = successContainer;
    this.successMessage = successMessage;
    this.successTitle = successTitle;
  }

  @NonNull
  public static OrderPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPromoCodeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_promo_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderPromoCodeBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.order_promo_code, null, false, component);
  }

  public static OrderPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPromoCodeBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.order_promo_code);
  }
}
