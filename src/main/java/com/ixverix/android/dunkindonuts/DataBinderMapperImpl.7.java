package com.ixverix.android.dunkindonuts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ModifierViewBinding;
import databinding.MoreButtonBinding;
import databinding.MostRecentBadgeItemViewBinding;
import databinding.MostRecentHeaderBinding;
import databinding.MpnRegistrationLayoutBinding;
import databinding.MunchkinEditVarietyLayoutBinding;
import databinding.MunchkinVarietyItemLayoutBinding;
import databinding.MyAccountBinding;
import databinding.NewItemLayoutBinding;
import databinding.NewLoyaltyReceiptFragmentBinding;
import databinding.NewLoyaltyReceiptListItemOfferBinding;
import databinding.NewLoyaltyReceiptListItemOrderBinding;
import databinding.NewLoyaltyTxnHistoryActivityBinding;
import databinding.NewLoyaltyTxnHistoryHeaderBinding;
import databinding.NewLoyaltyTxnHistoryRowBinding;
import databinding.NewLoyaltyTxnHistoryRowRewardsBinding;
import databinding.NoCheckinLayoutBinding;
import databinding.NumberVerifyFragmentLayoutBinding;
import databinding.NutritionBlurbBinding;
import databinding.NutritionInformationBinding;
import databinding.OfferInfoLayoutBinding;
import databinding.OfferRedeemNewLoyaltyBinding;
import databinding.OfferSelectorEmptyBinding;
import databinding.OfferSelectorItemBinding;
import databinding.OfferTrackerBinding;
import databinding.OnTheGoBinding;
import databinding.OrderAddPromoCodeLayoutBinding;
import databinding.OrderAgainAlertBinding;
import databinding.OrderAgainHomeMenuRecyclerViewBinding;
import databinding.OrderBottomBannerBinding;
import databinding.OrderConfirmationLayoutBinding;
import databinding.OrderItemLayoutBinding;
import databinding.OrderItemTypeLayoutBinding;
import databinding.OrderOfferRewardsItemLayoutBinding;
import databinding.OrderOfferRewardsItemLayoutContainerBinding;
import databinding.OrderOfferRewardsPointsLayoutBinding;
import databinding.OrderOffersLayoutBinding;
import databinding.OrderReviewLayoutBinding;
import databinding.OtgoDistanceDialogBinding;
import databinding.OtherPaymentMethodsBinding;
import databinding.PasswordBinding;
import databinding.PasswordUpdateScreenBinding;
import databinding.PayAnotherTipBubbleBinding;
import databinding.PayAppTipBubbleBinding;
import databinding.PaymentChoicesBinding;
import databinding.PaymentMethodsBinding;
import databinding.PazeListBinding;
import databinding.PerksActivityLayoutBinding;
import databinding.PerksDetailBinding;
import databinding.PerksFragmentLayoutBinding;

/**
 * Maps a layout index plus its root view's tag to the generated binding class for that layout.
 * This file covers the contiguous range of indices 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Case values are the mapper's internal layout indices, not resource ids.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case accepts exactly one tag string, "layout/<name>_0". Any other value for that index
    // is rejected, including a different suffix, different letter case or a non-String tag. The
    // index selects the case and the tag only confirms it. Both must name the same layout, or a
    // valid view would be rejected for its own index.
    switch(layoutId) {
        // Cases follow alphabetical order of layout name, one index per layout. A new layout in
        // this range must get its own index, its own tag literal and the matching binding class.
        // The tag text, the name in the error message and the binding class must all name the same
        // layout. For example, index 251 pairs "layout/modifier_view_0" with ModifierViewBinding.
        case 251: {
          // The literal is the receiver of equals, so a null tag yields false instead of a
          // NullPointerException. A null tag then reaches the throw below, and the message reads
          // "Received: null".
          if ("layout/modifier_view_0".equals(tag)) {
            return new ModifierViewBinding(component, view);
          }
          // A known index with a wrong tag fails loudly here and is never mapped to null. That
          // keeps a mismatch between the inflated view and the expected layout from going
          // unnoticed.
          throw new IllegalArgumentException("The tag for modifier_view is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/more_button_0".equals(tag)) {
            return new MoreButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_button is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/most_recent_badge_item_view_0".equals(tag)) {
            return new MostRecentBadgeItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for most_recent_badge_item_view is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/most_recent_header_0".equals(tag)) {
            return new MostRecentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for most_recent_header is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/mpn_registration_layout_0".equals(tag)) {
            return new MpnRegistrationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mpn_registration_layout is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/munchkin_edit_variety_layout_0".equals(tag)) {
            return new MunchkinEditVarietyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for munchkin_edit_variety_layout is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/munchkin_variety_item_layout_0".equals(tag)) {
            return new MunchkinVarietyItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for munchkin_variety_item_layout is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/my_account_0".equals(tag)) {
            return new MyAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_account is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/new_item_layout_0".equals(tag)) {
            return new NewItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_layout is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/new_loyalty_receipt_fragment_0".equals(tag)) {
            return new NewLoyaltyReceiptFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_fragment is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/new_loyalty_receipt_list_item_offer_0".equals(tag)) {
            return new NewLoyaltyReceiptListItemOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_list_item_offer is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/new_loyalty_receipt_list_item_order_0".equals(tag)) {
            return new NewLoyaltyReceiptListItemOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_list_item_order is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/new_loyalty_txn_history_activity_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_activity is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/new_loyalty_txn_history_header_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_header is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/new_loyalty_txn_history_row_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_row is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/new_loyalty_txn_history_row_rewards_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryRowRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_row_rewards is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/no_checkin_layout_0".equals(tag)) {
            return new NoCheckinLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_checkin_layout is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/number_verify_fragment_layout_0".equals(tag)) {
            return new NumberVerifyFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for number_verify_fragment_layout is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/nutrition_blurb_0".equals(tag)) {
            return new NutritionBlurbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_blurb is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/nutrition_information_0".equals(tag)) {
            return new NutritionInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_information is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/offer_info_layout_0".equals(tag)) {
            return new OfferInfoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_info_layout is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/offer_redeem_new_loyalty_0".equals(tag)) {
            return new OfferRedeemNewLoyaltyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_redeem_new_loyalty is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/offer_selector_empty_0".equals(tag)) {
            return new OfferSelectorEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_selector_empty is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/offer_selector_item_0".equals(tag)) {
            return new OfferSelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_selector_item is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/offer_tracker_0".equals(tag)) {
            return new OfferTrackerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_tracker is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/on_the_go_0".equals(tag)) {
            // Unlike the other cases, this binding's constructor takes an array of root views, so
            // the single view is wrapped in a one-element array. Copying a neighbouring case here
            // and passing the bare view would not match that constructor.
            return new OnTheGoBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for on_the_go is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/order_add_promo_code_layout_0".equals(tag)) {
            return new OrderAddPromoCodeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_add_promo_code_layout is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/order_again_alert_0".equals(tag)) {
            return new OrderAgainAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_again_alert is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/order_again_home_menu_recycler_view_0".equals(tag)) {
            return new OrderAgainHomeMenuRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_again_home_menu_recycler_view is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/order_bottom_banner_0".equals(tag)) {
            return new OrderBottomBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom_banner is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/order_confirmation_layout_0".equals(tag)) {
            return new OrderConfirmationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_layout is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/order_item_layout_0".equals(tag)) {
            return new OrderItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/order_item_type_layout_0".equals(tag)) {
            return new OrderItemTypeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_type_layout is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/order_offer_rewards_item_layout_0".equals(tag)) {
            return new OrderOfferRewardsItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_item_layout is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/order_offer_rewards_item_layout_container_0".equals(tag)) {
            return new OrderOfferRewardsItemLayoutContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_item_layout_container is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/order_offer_rewards_points_layout_0".equals(tag)) {
            return new OrderOfferRewardsPointsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_points_layout is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/order_offers_layout_0".equals(tag)) {
            return new OrderOffersLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offers_layout is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/order_review_layout_0".equals(tag)) {
            return new OrderReviewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_review_layout is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/otgo_distance_dialog_0".equals(tag)) {
            return new OtgoDistanceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for otgo_distance_dialog is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/other_payment_methods_0".equals(tag)) {
            return new OtherPaymentMethodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for other_payment_methods is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for password is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/password_update_screen_0".equals(tag)) {
            return new PasswordUpdateScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for password_update_screen is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/pay_another_tip_bubble_0".equals(tag)) {
            return new PayAnotherTipBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_another_tip_bubble is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/pay_app_tip_bubble_0".equals(tag)) {
            return new PayAppTipBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_app_tip_bubble is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/payment_choices_0".equals(tag)) {
            return new PaymentChoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_choices is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/payment_methods_0".equals(tag)) {
            return new PaymentMethodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/paze_list_0".equals(tag)) {
            return new PazeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paze_list is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/perks_activity_layout_0".equals(tag)) {
            return new PerksActivityLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_activity_layout is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/perks_detail_0".equals(tag)) {
            return new PerksDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_detail is invalid. Received: " + tag);
        }
        // This is the last index handled in this file. An index above 300 is not matched here and
        // falls through to the null return.
        case 300: {
          if ("layout/perks_fragment_layout_0".equals(tag)) {
            return new PerksFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_fragment_layout is invalid. Received: " + tag);
        }
    }
    // Any layoutId outside 251 through 300 reaches this line, including zero and negative values.
    // A null return means this mapper has no binding for that index, not that the tag was bad.
    // Callers must handle null and not treat it as an error.
    return null;
  }
}
