/*
 * Abstract binding for a phone recovery drop-down. It holds a close button, a logo, and title,
 * subtitle and error texts within content and container layouts, plus a bindable drop-down item
 * that a subclass sets through setDropDownItem.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.PhoneRecoveryDropDownFragment;

public abstract class PhoneRecoveryDropDownBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  /**
   * Marked bindable so changes can be announced to observers; it is set through the abstract
   * setter below.
   */
  @Bindable
  protected PhoneRecoveryDropDownFragment.DropDownItem dropDownItem;

  public final RelativeLayout containerLayout;

  public final LinearLayout contentLayout;

  public final TextView errorText;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views arrive in this order, not field order, and a subclass must keep them matched.
   */
  protected PhoneRecoveryDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, LinearLayout contentLayout,
      RelativeLayout containerLayout, ImageView logoImage, TextView titleText, TextView subtitleText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }

  public abstract void setDropDownItem(@Nullable PhoneRecoveryDropDownFragment.DropDownItem item);
}
