/*
 * Holds typed references to the main activity layout's views: one final field per exposed view, a
 * nested binding for the side menu, and a bindable click handler. The constructor takes every view
 * in a fixed parameter order from a subclass that has already found them. It stores each view in
 * its field, then points a set of alias fields at the same objects so one view can be reached
 * under several names. The click handler is stored and bound to views by the subclass through
 * setClickHandler.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.DunkinFrameContainer;
import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;
import com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout;
import com.ixverix.android.dunkindonuts.views.UnscrollableScrollView;

/**
 * Abstract, so instances exist only through a subclass that finds the views, passes them to the
 * constructor and implements setClickHandler.
 */
public abstract class ActivityDunkinBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so the subclass is expected to supply a view
   * for every matching constructor parameter; none is reassigned after the constructor.
   */
  @NonNull
  public final FrameLayout biometricContainer;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView bottomCtaText;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ImageView checkoutBagIcon;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final TextView checkoutQuantity;

  @NonNull
  public final RelativeLayout checkoutQuantityLayout;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final DunkinFrameContainer container;

  @NonNull
  public final View containerOverlay;

  @NonNull
  public final LinearLayout dunkinOpaque;

  @NonNull
  public final LinearLayout dunkinOpaqueBackground;

  @NonNull
  public final FrameLayout footerBar;

  /**
   * Holds a nested binding for an included layout rather than a view; the subclass invalidates it,
   * passes it the lifecycle owner and executes its bindings alongside its own.
   */
  @NonNull
  public final SideMenuLayoutBinding sideMenu;

  @NonNull
  public final ExpandableHeaderView header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout popUpContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout spinnerFrame;

  @NonNull
  public final TextView popUpFinePrint;

  @NonNull
  public final TextView popUpHello;

  @NonNull
  public final ImageView popUpLogo;

  @NonNull
  public final TextView popUpMainText;

  @NonNull
  public final FrameLayout popupAboveCta;

  @NonNull
  public final FrameLayout popupContainer;

  /**
   * The scrollView alias points here, not at unscrollableScroll below, which is a separate view of
   * another type.
   */
  @NonNull
  public final TouchListeningScrollView rootScroller;

  @NonNull
  public final UnscrollableScrollView unscrollableScroll;

  @NonNull
  public final SectionHeaderView sectionHeader;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final DisabledSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final UnexpandableWidthRelativeLayout wholeContainer;

  /**
   * The same views under the names the screens read them by (not separate views): the scroller,
   * the refresh layout, the content container, the root, the bottom bar, the header, the order
   * banner (checkout bar) and its quantity, price and text, the bottom CTA frame and its text, and
   * the shadow behind them.
   */
  public final TouchListeningScrollView scrollView;
  /**
   * Each alias holds the very reference given on the right of its chained assignment in the
   * constructor, so a change made through one name, such as visibility, text or a click listener,
   * shows through every other name.
   */
  public final DisabledSwipeRefreshLayout refreshLayout, swipeRefreshLayout;
  public final DunkinFrameContainer contentContainer, contentLayout;
  public final View rootView, rootLayout;
  public final FrameLayout bottomBar, bottomContainer, footerPanel;
  public final ExpandableHeaderView headerPanel;
  public final LinearLayout checkoutBar, checkoutButton, orderBannerLayout, secondaryCtaContainer;
  public final TextView itemCountText, cartCount, priceText, orderTotalText, cartPrice;
  public final TextView placeOrderButton, checkoutButtonText, headerText;
  /**
   * All six of these names are topFrame itself, including button and cancelAll, so the bottom-CTA
   * listener the subclass puts on topFrame answers to all six.
   */
  public final FrameLayout bottomCta, bottomCtaLayout, bottomCtaContainer, ctaContainer, button, cancelAll;
  public final TextView bottomButton, buttonText, bottomCtaButton;
  public final LinearLayout ctaShadow;
  /**
   * The parts of the bottom CTA that give way while an item-added popup slides up above it: the
   * shade behind the CTA and the CTA's label.
   */
  public final LinearLayout ctaHeaderView;
  /**
   * ctaFooterView is the same TextView as bottomCtaText, bottomButton, buttonText and
   * bottomCtaButton, and ctaHeaderView is the same layout as dunkinOpaque and ctaShadow.
   */
  public final TextView ctaFooterView;

  /**
   * In the shown subclass this is written only through setClickHandler, which also marks it dirty
   * so the next binding pass rebuilds the click listeners; null is allowed and leaves the views
   * with no listeners.
   */
  @Bindable
  protected DunkinActivity.ClickHandler clickHandler;

  /**
   * _localFieldCount tells the base binding how many observable locals to track; the shown
   * subclass passes 1, for the side menu. Several parameters share a type, so a swap in the
   * subclass's argument list would still compile but bind the wrong view to a field.
   */
  protected ActivityDunkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout biometricContainer, FrameLayout topFrame, TextView bottomCtaText,
      FrameLayout cardContainer, ImageView checkoutBagIcon, LinearLayout checkoutLayout,
      TextView checkoutPrice, TextView checkoutQuantity, RelativeLayout checkoutQuantityLayout,
      TextView checkoutText, DunkinFrameContainer container, View containerOverlay,
      LinearLayout dunkinOpaque, LinearLayout dunkinOpaqueBackground, FrameLayout footerBar,
      SideMenuLayoutBinding sideMenu, ExpandableHeaderView header, TextView headerTitle,
      ConstraintLayout popUpContainer, ImageView logoImage, FrameLayout spinnerFrame,
      TextView popUpFinePrint, TextView popUpHello, ImageView popUpLogo, TextView popUpMainText,
      FrameLayout popupAboveCta, FrameLayout popupContainer, TouchListeningScrollView rootScroller,
      UnscrollableScrollView unscrollableScroll, SectionHeaderView sectionHeader,
      FrameLayout spinnerContainer, DisabledSwipeRefreshLayout swipeRefresh,
      UnexpandableWidthRelativeLayout wholeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricContainer = biometricContainer;
    this.topFrame = topFrame;
    this.bottomCtaText = bottomCtaText;
    this.cardContainer = cardContainer;
    this.checkoutBagIcon = checkoutBagIcon;
    this.checkoutLayout = checkoutLayout;
    this.checkoutPrice = checkoutPrice;
    this.checkoutQuantity = checkoutQuantity;
    this.checkoutQuantityLayout = checkoutQuantityLayout;
    this.checkoutText = checkoutText;
    this.container = container;
    this.containerOverlay = containerOverlay;
    this.dunkinOpaque = dunkinOpaque;
    this.dunkinOpaqueBackground = dunkinOpaqueBackground;
    this.footerBar = footerBar;
    this.sideMenu = sideMenu;
    this.header = header;
    this.headerTitle = headerTitle;
    this.popUpContainer = popUpContainer;
    this.logoImage = logoImage;
    this.spinnerFrame = spinnerFrame;
    this.popUpFinePrint = popUpFinePrint;
    this.popUpHello = popUpHello;
    this.popUpLogo = popUpLogo;
    this.popUpMainText = popUpMainText;
    this.popupAboveCta = popupAboveCta;
    this.popupContainer = popupContainer;
    this.rootScroller = rootScroller;
    this.unscrollableScroll = unscrollableScroll;
    this.sectionHeader = sectionHeader;
    this.spinnerContainer = spinnerContainer;
    this.swipeRefresh = swipeRefresh;
    this.wholeContainer = wholeContainer;
    // Aliases are set only after every primary field, and straight from the parameters, so each
    // alias is identical to its primary field.
    this.scrollView = rootScroller;
    // A chained assignment runs right to left: swipeRefreshLayout gets swipeRefresh, then
    // refreshLayout gets that same value.
    this.refreshLayout = this.swipeRefreshLayout = swipeRefresh;
    this.contentContainer = this.contentLayout = container;
    // These two take the root passed to the base constructor, not any of the named view
    // parameters.
    this.rootView = this.rootLayout = _root;
    this.bottomBar = this.bottomContainer = this.footerPanel = footerBar;
    this.headerPanel = header;
    // Four names for one LinearLayout; the subclass gives checkoutLayout the checkout listener, so
    // every one of these names refers to a view carrying it.
    this.checkoutBar = this.checkoutButton = this.orderBannerLayout = this.secondaryCtaContainer = checkoutLayout;
    this.itemCountText = this.cartCount = checkoutQuantity;
    this.priceText = this.orderTotalText = this.cartPrice = checkoutPrice;
    this.placeOrderButton = this.checkoutButtonText = checkoutText;
    this.headerText = headerTitle;
    this.bottomCta = this.bottomCtaLayout = this.bottomCtaContainer = this.ctaContainer = this.button = this.cancelAll = topFrame;
    this.bottomButton = this.buttonText = this.bottomCtaButton = bottomCtaText;
    // These alias dunkinOpaque, not dunkinOpaqueBackground.
    this.ctaShadow = this.ctaHeaderView = dunkinOpaque;
    this.ctaFooterView = bottomCtaText;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and schedules a rebind; the views' listeners
   * change on the next executeBindings pass, not during this call.
   */
  public abstract void setClickHandler(@Nullable DunkinActivity.ClickHandler clickHandler);
}
