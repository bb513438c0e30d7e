/*
 * Holds the views of an order confirmation screen for the data binding library, plus two bindable
 * variables, a CheckoutListener and an OrderConfirmationViewModel. The constructor stores each
 * view once, and two members are bindings of included layouts, so their inner views are reached
 * through those bindings rather than directly. Callers get an instance from inflate, which builds
 * the hpp_order_confirmation_fragment layout without attaching it, then pass in the listener and
 * view model through the abstract setters that a concrete subclass implements.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.DefaultPaymentAlertBinding;
import app.GuestCheckoutJoinHeaderFragmentBinding;
import com.mparticle.rokt.RoktEmbeddedView;
import common.CheckoutListener;

public abstract class HppOrderConfirmationFragmentBinding extends ViewDataBinding {
  public final View spacer;

  public final View divider;

  public final androidx.appcompat.widget.AppCompatImageView closeIcon;

  public final AppCompatTextView actionText;

  /**
   * Bindable handler for the layout, changed only through setListener, which accepts null.
   */
  @Bindable
  protected CheckoutListener listener;

  /**
   * Bindable source of the screen's data, changed only through setViewModel, which also accepts
   * null.
   */
  @Bindable
  protected OrderConfirmationViewModel viewModel;

  /**
   * A RoktEmbeddedView from the imported mparticle package, held like any other view of the
   * layout.
   */
  public final RoktEmbeddedView roktView;

  public final RelativeLayout bottomLayout;

  public final AppCompatTextView deliveryText;

  public final LinearLayoutCompat paymentLayout;

  public final AppCompatTextView custFirstNameTv;

  public final ConstraintLayout storeDetailsLayout;

  public final AppCompatTextView rewardsText;

  public final AppCompatTextView statusText;

  public final FrameLayout headerFrame;

  public final androidx.appcompat.widget.AppCompatImageView logo;

  public final CoordinatorLayout coordinatorRoot;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView orderStatusText;

  public final AppCompatTextView pickupTimeText;

  public final AppCompatTextView pickupDateText;

  public final AppCompatTextView balanceText;

  public final androidx.appcompat.widget.AppCompatImageView pickupIcon;

  public final AppCompatTextView storeAddressText;

  public final AppCompatTextView deliveryTimeText;

  public final RelativeLayout toolbarLayout;

  public final androidx.appcompat.widget.AppCompatImageView checkIcon;

  public final androidx.appcompat.widget.AppCompatButton paymentButton;

  public final AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatImageView badge;

  public final AppCompatTextView orderText;

  public final AppCompatTextView orderNumberText;

  /**
   * A binding for an included layout, not a view; its own fields give access to the alert's views.
   */
  public final DefaultPaymentAlertBinding defaultPaymentAlert;

  public final AppCompatTextView hintText;

  public final FrameLayout frame;

  public final AppCompatTextView storeNameText;

  public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

  public final FrameLayout footerFrame;

  public final AppCompatTextView deliveryMessageText;

  public final AppCompatTextView paymentMethodText;

  /**
   * Also an included layout's binding, reached the same way as defaultPaymentAlert.
   */
  public final GuestCheckoutJoinHeaderFragmentBinding joinHeader;

  /**
   * Parameters come in an order unrelated to field order, and many share a type (nineteen
   * AppCompatTextViews, six AppCompatImageViews), so a swapped argument still type-checks and
   * silently binds the wrong view; a caller must pass each view in exactly this position.
   */
  protected HppOrderConfirmationFragmentBinding(Object paramObject, View paramView, int paramInt, RoktEmbeddedView paramRoktEmbeddedView, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView1, AppCompatTextView paramAppCompatTextView1, FrameLayout paramFrameLayout1, GuestCheckoutJoinHeaderFragmentBinding paramTransitionBinding, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView2, DefaultPaymentAlertBinding paramRootLayoutBinding, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, View paramView1, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView3, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView4, FrameLayout paramFrameLayout2, View paramView2, FrameLayout paramFrameLayout3, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, RelativeLayout paramRelativeLayout1, AppCompatTextView paramAppCompatTextView7, LinearLayoutCompat paramLinearLayoutCompat, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView5, AppCompatTextView paramAppCompatTextView8, androidx.appcompat.widget.AppCompatImageView paramAppCompatImageView6, CoordinatorLayout paramCoordinatorLayout, RelativeLayout paramRelativeLayout2, androidx.appcompat.widget.AppCompatButton paramAppCompatButton, AppCompatTextView paramAppCompatTextView9, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, AppCompatTextView paramAppCompatTextView12, AppCompatTextView paramAppCompatTextView13, AppCompatTextView paramAppCompatTextView14, AppCompatTextView paramAppCompatTextView15, AppCompatTextView paramAppCompatTextView16, AppCompatTextView paramAppCompatTextView17, AppCompatTextView paramAppCompatTextView18, AppCompatTextView paramAppCompatTextView19) {
    super(paramObject, paramView, paramInt);
    this.roktView = paramRoktEmbeddedView;
    this.closeIcon = paramAppCompatImageView1;
    this.custFirstNameTv = paramAppCompatTextView1;
    this.frame = paramFrameLayout1;
    this.joinHeader = paramTransitionBinding;
    this.pickupIcon = paramAppCompatImageView2;
    this.titleText = paramAppCompatTextView2;
    this.defaultPaymentAlert = paramRootLayoutBinding;
    this.deliveryMessageText = paramAppCompatTextView3;
    this.deliveryTimeText = paramAppCompatTextView4;
    this.spacer = paramView1;
    this.logo = paramAppCompatImageView3;
    this.badge = paramAppCompatImageView4;
    this.headerFrame = paramFrameLayout2;
    this.divider = paramView2;
    this.footerFrame = paramFrameLayout3;
    this.deliveryText = paramAppCompatTextView5;
    this.orderNumberText = paramAppCompatTextView6;
    this.bottomLayout = paramRelativeLayout1;
    this.orderStatusText = paramAppCompatTextView7;
    this.paymentLayout = paramLinearLayoutCompat;
    this.arrowIcon = paramAppCompatImageView5;
    this.actionText = paramAppCompatTextView8;
    this.checkIcon = paramAppCompatImageView6;
    this.coordinatorRoot = paramCoordinatorLayout;
    this.toolbarLayout = paramRelativeLayout2;
    this.paymentButton = paramAppCompatButton;
    this.storeNameText = paramAppCompatTextView9;
    this.storeDetailsLayout = paramConstraintLayout;
    this.storeAddressText = paramAppCompatTextView10;
    this.pickupTimeText = paramAppCompatTextView11;
    this.pickupDateText = paramAppCompatTextView12;
    this.subtitleText = paramAppCompatTextView13;
    this.paymentMethodText = paramAppCompatTextView14;
    this.rewardsText = paramAppCompatTextView15;
    this.balanceText = paramAppCompatTextView16;
    this.statusText = paramAppCompatTextView17;
    this.orderText = paramAppCompatTextView18;
    this.hintText = paramAppCompatTextView19;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless the app has set one with
   * setDefaultComponent.
   */
  public static HppOrderConfirmationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit DataBindingComponent (null allowed); it is marked deprecated, and the
   * one-argument form covers the default-component case.
   */
  @Deprecated
  public static HppOrderConfirmationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // Inflates with a null parent and attachToParent false, so the returned binding's root is
    // detached; the caller must add getRoot() to a container, for example by returning it from a
    // fragment's onCreateView.
    return (HppOrderConfirmationFragmentBinding)inflateInternal(paramLayoutInflater, com.dunkinbrands.otgo.R.layout.hpp_order_confirmation_fragment, null, false, paramObject);
  }

  /**
   * Implemented by the concrete subclass, which holds the value in the protected listener field;
   * the annotation allows null.
   */
  public abstract void setListener(@Nullable CheckoutListener paramOrderConfirmationHandler);

  /**
   * Implemented by the concrete subclass for the protected viewModel field; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable OrderConfirmationViewModel paramOrderConfirmationModel);
}
