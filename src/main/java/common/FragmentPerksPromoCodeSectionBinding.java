package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleWithButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment perks promo code section part of a screen.
 */
public abstract class FragmentPerksPromoCodeSectionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final FormFieldRectangleWithButton promoCodeField;

  @NonNull
  public final PromoCodeHeaderBinding promoHeader;

  protected FragmentPerksPromoCodeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView, FormFieldRectangleWithButton promoCodeField, PromoCodeHeaderBinding promoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.promoCodeField = promoCodeField;
    this.promoHeader = promoHeader;
  }

  @NonNull
  public static FragmentPerksPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerksPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPerksPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksPromoCodeSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_promo_code_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPerksPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerksPromoCodeSectionBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_perks_promo_code_section, null, false, component);
  }

  public static FragmentPerksPromoCodeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerksPromoCodeSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerksPromoCodeSectionBinding)bind(component, view, com.dunkinbrands.otgo.R.layout.fragment_perks_promo_code_section);
  }
}
