/*
 * Abstract binding for a benefits layout. It holds five included benefit item bindings, cancel and
 * continue buttons, an icon, a scroll view and three texts, all fixed at construction. The static
 * inflate methods build it from the benefits layout with no parent, so the returned root view is
 * not attached anywhere.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBenefitsBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button continueButton;

  public final BenefitItemBinding fifthFragment;

  public final TextView footerText;

  public final BenefitItemBinding fourthFragment;

  public final AppCompatTextView descriptionText;

  public final BenefitItemBinding firstFragment;

  public final ImageView iconImage;

  public final NestedScrollView scrollView;

  public final BenefitItemBinding secondFragment;

  public final BenefitItemBinding thirdFragment;

  public final TextView titleText;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field declaration
   * order. Swapping two views of the same type would still compile but bind the wrong view.
   */
  protected FragmentBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BenefitItemBinding firstFragment, BenefitItemBinding secondFragment,
      BenefitItemBinding thirdFragment, BenefitItemBinding fourthFragment,
      BenefitItemBinding fifthFragment, Button cancelButton, Button continueButton,
      ImageView iconImage, NestedScrollView scrollView, TextView titleText,
      AppCompatTextView descriptionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFragment = firstFragment;
    this.secondFragment = secondFragment;
    this.thirdFragment = thirdFragment;
    this.fourthFragment = fourthFragment;
    this.fifthFragment = fifthFragment;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component held by DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the view is inflated detached; the result is
    // returned as this type.
    return ViewDataBinding.<FragmentBenefitsBinding>inflateInternal(inflater,
      com.dunkinbrands.otgo.R.layout.fragment_benefits, null, false, component);
  }
}
