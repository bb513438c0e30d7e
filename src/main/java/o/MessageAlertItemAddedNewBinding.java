/*
 * Data-binding base for the message_alert_item_added_new layout. It stores the layout's views as
 * final fields for direct access and declares four bindable variables, three menu items and a
 * message text, whose setters a concrete subclass implements. Instances come from inflate, which
 * hands the layout resource and a binding component to ViewDataBinding.inflateInternal. The
 * shorter overload uses DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixverix.android.sdk.cart.menu.MenuItem;

public abstract class MessageAlertItemAddedNewBinding extends ViewDataBinding {
  /**
   * Bindable variables read by the layout's binding expressions. Each starts null and changes only
   * through the matching setter declared below.
   */
  @Bindable
  protected MenuItem firstItem;

  @Bindable
  protected MenuItem secondItem;

  @Bindable
  protected MenuItem thirdItem;

  @Bindable
  protected CharSequence messageText;

  /**
   * References to views inside the root, set once by the constructor.
   */
  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView checkIcon;

  public final LottieAnimationView primaryAnimation;

  public final LottieAnimationView secondaryAnimation;

  public final LottieAnimationView tertiaryAnimation;

  public final RelativeLayout containerLayout;

  public final AppCompatTextView headerText;

  public final LinearLayoutCompat actionLayout;

  public final LinearLayoutCompat linearLayout;

  public final LinearLayoutCompat bottomLayout;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView dismissIcon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView actionText;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView footerText;

  public final LinearLayoutCompat footerLayout;

  /**
   * Takes the binding component, the inflated root and the count of local observable fields for
   * ViewDataBinding, then the views found in that root in a fixed parameter order. Many parameters
   * share a type, so swapping two of them would bind the wrong view without a compile error.
   */
  protected MessageAlertItemAddedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, AppCompatImageView checkIcon,
      LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation,
      LottieAnimationView tertiaryAnimation, RelativeLayout containerLayout, AppCompatTextView headerText,
      LinearLayoutCompat actionLayout, LinearLayoutCompat linearLayout, LinearLayoutCompat bottomLayout,
      AppCompatImageView closeIcon, AppCompatImageView iconImage, AppCompatImageView dismissIcon,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView actionText,
      LinearLayoutCompat contentLayout, AppCompatTextView footerText, LinearLayoutCompat footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkIcon = checkIcon;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.tertiaryAnimation = tertiaryAnimation;
    this.containerLayout = containerLayout;
    this.headerText = headerText;
    this.actionLayout = actionLayout;
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.iconImage = iconImage;
    this.dismissIcon = dismissIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * All four setters accept null, so the layout's binding expressions must cope with a null item
   * or text. The three items are the recommended products the alert lists, in order.
   */
  public abstract void setFirstItem(@Nullable MenuItem firstItem);

  public abstract void setSecondItem(@Nullable MenuItem secondItem);

  public abstract void setMessageText(@Nullable CharSequence messageText);

  public abstract void setThirdItem(@Nullable MenuItem thirdItem);

  /**
   * Convenience overload using the component set as DataBindingUtil's default, which is null when
   * none has been set.
   */
  public static MessageAlertItemAddedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that supply their own component. When attachToRoot is false, root only
   * supplies layout parameters, and the caller must add the returned binding's root view itself.
   */
  @Deprecated
  public static MessageAlertItemAddedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageAlertItemAddedNewBinding>inflateInternal(inflater,
        com.dunkinbrands.otgo.R.layout.message_alert_item_added_new, root, attachToRoot, component);
  }
}
