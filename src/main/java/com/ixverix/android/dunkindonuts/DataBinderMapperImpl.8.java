package com.ixverix.android.dunkindonuts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.PerksRewardRowBinding;
import binding.PhysicalCardDataLayoutBinding;
import binding.PickUpTimeFragmentLayoutBinding;
import binding.PickUpTimeTipBubbleBinding;
import binding.PickupOrderDialogBinding;
import binding.PointsConversionModalPopUpBinding;
import binding.PopupWindowBinding;
import binding.PriceChangeDialogBinding;
import binding.PriceTotalContainerBinding;
import binding.PriceTotalLayoutBinding;
import binding.PrimaryCtaBinding;
import binding.ProductPasswordDialogBinding;
import binding.ProductRecommendationContainerBinding;
import binding.ProductRecommendationItemLayoutBinding;
import binding.ProfileBinding;
import binding.PromocodeSelecterItemBinding;
import binding.QualifyingItemCartPopUpBinding;
import binding.QuantityLayoutBinding;
import binding.RecentAdapterMenuSearchListItemBinding;
import binding.RecentItemLayoutBinding;
import binding.RecentOrdersLayoutBinding;
import binding.RecipientDetailsLayoutBinding;
import binding.RecipientItemBinding;
import binding.RecommendedProductPdpLayoutBinding;
import binding.RectangleBoxEditTextBinding;
import binding.RectangleBoxEditTextNewBinding;
import binding.RectangleBoxEditTextWithButtonBinding;
import binding.RedeemRewardBinding;
import binding.RegistrationLayoutBinding;
import binding.ReturnMyPointsDialogBinding;
import binding.RewardFragmentContainerBinding;
import binding.RewardOfferTrackerBinding;
import binding.RewardPointsAlertBinding;
import binding.RewardUnavailableErrorMessageBinding;
import binding.RewardsAchievementsBinding;
import binding.RewardsTipBubbleBinding;
import binding.ScanPayEarnBinding;
import binding.ScanPayFragLayoutBinding;
import binding.ScanPayFragLayoutNewLoyaltyBinding;
import binding.ScheduleOrderStateDetailsBinding;
import binding.ScheduleOrderStatusLayoutBinding;
import binding.ScheduleReceiptItemLayoutBinding;
import binding.ScheduledReceiptLayoutBinding;
import binding.SecondaryMenuHeaderBinding;
import binding.SecondaryMenuItemBinding;
import binding.SecondaryMenuListBinding;
import binding.SecondaryMenuScreenFragmentLayoutBinding;
import binding.SectionHeaderViewBinding;
import binding.SeeMoreBinding;
import binding.SelectDefaultPaymentItemBinding;

/**
 * Maps layout ids to their binding classes, checking each layout tag and
 * returning a new binding, or null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids, one per binding class, running without gaps from 301 for perks_reward_row
   * to 350 for select_default_payment_item. Each value is a switch case label below, and Java
   * rejects two case labels with the same value, so a clash between two constants stops the class
   * from compiling rather than failing at run time. Adding a layout takes three edits that must
   * agree: a new constant, a new case, and an import for its binding class.
   */
  private static final int LAYOUT_PERKSREWARDROW = 301;

  private static final int LAYOUT_PHYSICALCARDDATALAYOUT = 302;

  private static final int LAYOUT_PICKUPTIMEFRAGMENTLAYOUT = 303;

  private static final int LAYOUT_PICKUPTIMETIPBUBBLE = 304;

  private static final int LAYOUT_PICKUPORDERDIALOG = 305;

  private static final int LAYOUT_POINTSCONVERSIONMODALPOPUP = 306;

  private static final int LAYOUT_POPUPWINDOW = 307;

  private static final int LAYOUT_PRICECHANGEDIALOG = 308;

  private static final int LAYOUT_PRICETOTALCONTAINER = 309;

  private static final int LAYOUT_PRICETOTALLAYOUT = 310;

  private static final int LAYOUT_PRIMARYCTA = 311;

  private static final int LAYOUT_PRODUCTPASSWORDDIALOG = 312;

  private static final int LAYOUT_PRODUCTRECOMMENDATIONCONTAINER = 313;

  private static final int LAYOUT_PRODUCTRECOMMENDATIONITEMLAYOUT = 314;

  private static final int LAYOUT_PROFILE = 315;

  private static final int LAYOUT_PROMOCODESELECTERITEM = 316;

  private static final int LAYOUT_QUALIFYINGITEMCARTPOPUP = 317;

  private static final int LAYOUT_QUANTITYLAYOUT = 318;

  private static final int LAYOUT_RECENTADAPTERMENUSEARCHLISTITEM = 319;

  private static final int LAYOUT_RECENTITEMLAYOUT = 320;

  private static final int LAYOUT_RECENTORDERSLAYOUT = 321;

  private static final int LAYOUT_RECIPIENTDETAILSLAYOUT = 322;

  private static final int LAYOUT_RECIPIENTITEM = 323;

  private static final int LAYOUT_RECOMMENDEDPRODUCTPDPLAYOUT = 324;

  private static final int LAYOUT_RECTANGLEBOXEDITTEXT = 325;

  private static final int LAYOUT_RECTANGLEBOXEDITTEXTNEW = 326;

  private static final int LAYOUT_RECTANGLEBOXEDITTEXTWITHBUTTON = 327;

  private static final int LAYOUT_REDEEMREWARD = 328;

  private static final int LAYOUT_REGISTRATIONLAYOUT = 329;

  private static final int LAYOUT_RETURNMYPOINTSDIALOG = 330;

  private static final int LAYOUT_REWARDFRAGMENTCONTAINER = 331;

  private static final int LAYOUT_REWARDOFFERTRACKER = 332;

  private static final int LAYOUT_REWARDPOINTSALERT = 333;

  private static final int LAYOUT_REWARDUNAVAILABLEERRORMESSAGE = 334;

  private static final int LAYOUT_REWARDSACHIEVEMENTS = 335;

  private static final int LAYOUT_REWARDSTIPBUBBLE = 336;

  private static final int LAYOUT_SCANPAYEARN = 337;

  private static final int LAYOUT_SCANPAYFRAGLAYOUT = 338;

  private static final int LAYOUT_SCANPAYFRAGLAYOUTNEWLOYALTY = 339;

  private static final int LAYOUT_SCHEDULEORDERSTATEDETAILS = 340;

  private static final int LAYOUT_SCHEDULEORDERSTATUSLAYOUT = 341;

  private static final int LAYOUT_SCHEDULERECEIPTITEMLAYOUT = 342;

  private static final int LAYOUT_SCHEDULEDRECEIPTLAYOUT = 343;

  private static final int LAYOUT_SECONDARYMENUHEADER = 344;

  private static final int LAYOUT_SECONDARYMENUITEM = 345;

  private static final int LAYOUT_SECONDARYMENULIST = 346;

  private static final int LAYOUT_SECONDARYMENUSCREENFRAGMENTLAYOUT = 347;

  private static final int LAYOUT_SECTIONHEADERVIEW = 348;

  private static final int LAYOUT_SEEMORE = 349;

  /**
   * Highest id handled here. Any internalId above 350 or below 301 matches no case and comes back
   * as null.
   */
  private static final int LAYOUT_SELECTDEFAULTPAYMENTITEM = 350;

  /**
   * Creates the binding for one internal id in the 301 to 350 range. The view's tag must equal
   * that layout's expected tag string. A match returns a new binding built from component and
   * view, a mismatch throws IllegalArgumentException, and an id with no case returns null. A new
   * binding object is made on every call; nothing is cached or reused between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case checks the tag before it builds anything. A view whose tag names a different
    // layout is therefore never passed to a binding constructor that expects another structure.
    // Keep the check ahead of the constructor when editing a case.
    switch(internalId) {
      case  LAYOUT_PERKSREWARDROW: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below with "Received: null". The match is
        // exact and case-sensitive on the whole string, so "layout/perks_reward_row" without the
        // trailing part, or with other letter case, also throws. The same holds for every case
        // below.
        if ("layout/perks_reward_row_0".equals(tag)) {
          return new PerksRewardRowBinding(component, view);
        }
        // Throwing here, rather than returning null, keeps two failures apart. Null means the id
        // is unknown to this method. This exception means the id is known but the view's tag does
        // not match. The received tag goes into the message so the failure shows which tag
        // actually arrived, and a non-String tag is shown through its toString.
        throw new IllegalArgumentException("The tag for perks_reward_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PHYSICALCARDDATALAYOUT: {
        if ("layout/physical_card_data_layout_0".equals(tag)) {
          return new PhysicalCardDataLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for physical_card_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPTIMEFRAGMENTLAYOUT: {
        if ("layout/pick_up_time_fragment_layout_0".equals(tag)) {
          return new PickUpTimeFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_time_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPTIMETIPBUBBLE: {
        if ("layout/pick_up_time_tip_bubble_0".equals(tag)) {
          return new PickUpTimeTipBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_time_tip_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPORDERDIALOG: {
        if ("layout/pickup_order_dialog_0".equals(tag)) {
          return new PickupOrderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSCONVERSIONMODALPOPUP: {
        if ("layout/points_conversion_modal_pop_up_0".equals(tag)) {
          return new PointsConversionModalPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for points_conversion_modal_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOW: {
        if ("layout/popup_window_0".equals(tag)) {
          return new PopupWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHANGEDIALOG: {
        if ("layout/price_change_dialog_0".equals(tag)) {
          return new PriceChangeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_change_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICETOTALCONTAINER: {
        if ("layout/price_total_container_0".equals(tag)) {
          return new PriceTotalContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_total_container is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICETOTALLAYOUT: {
        if ("layout/price_total_layout_0".equals(tag)) {
          return new PriceTotalLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_total_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYCTA: {
        if ("layout/primary_cta_0".equals(tag)) {
          return new PrimaryCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPASSWORDDIALOG: {
        if ("layout/product_password_dialog_0".equals(tag)) {
          return new ProductPasswordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRECOMMENDATIONCONTAINER: {
        if ("layout/product_recommendation_container_0".equals(tag)) {
          return new ProductRecommendationContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_container is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRECOMMENDATIONITEMLAYOUT: {
        if ("layout/product_recommendation_item_layout_0".equals(tag)) {
          return new ProductRecommendationItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOCODESELECTERITEM: {
        if ("layout/promocode_selecter_item_0".equals(tag)) {
          return new PromocodeSelecterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promocode_selecter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALIFYINGITEMCARTPOPUP: {
        if ("layout/qualifying_item_cart_pop_up_0".equals(tag)) {
          return new QualifyingItemCartPopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qualifying_item_cart_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYLAYOUT: {
        if ("layout/quantity_layout_0".equals(tag)) {
          return new QuantityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTADAPTERMENUSEARCHLISTITEM: {
        if ("layout/recent_adapter_menu_search_list_item_0".equals(tag)) {
          return new RecentAdapterMenuSearchListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_adapter_menu_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTITEMLAYOUT: {
        if ("layout/recent_item_layout_0".equals(tag)) {
          return new RecentItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORDERSLAYOUT: {
        if ("layout/recent_orders_layout_0".equals(tag)) {
          return new RecentOrdersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_orders_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPIENTDETAILSLAYOUT: {
        if ("layout/recipient_details_layout_0".equals(tag)) {
          return new RecipientDetailsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recipient_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPIENTITEM: {
        if ("layout/recipient_item_0".equals(tag)) {
          return new RecipientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recipient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDPRODUCTPDPLAYOUT: {
        if ("layout/recommended_product_pdp_layout_0".equals(tag)) {
          return new RecommendedProductPdpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_product_pdp_layout is invalid. Received: " + tag);
      }
      // The three rectangle_box_edit_text cases call the constructor that takes a View array, with
      // the single view wrapped as a one-element array. Every other case passes the view directly.
      // Keep each case's argument form when editing, because switching between View and View[]
      // picks a different constructor.
      case  LAYOUT_RECTANGLEBOXEDITTEXT: {
        if ("layout/rectangle_box_edit_text_0".equals(tag)) {
          // The new array holds only the given view. The constructor receives a fresh array on
          // each call and does not share it with the caller.
          return new RectangleBoxEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTANGLEBOXEDITTEXTNEW: {
        if ("layout/rectangle_box_edit_text_new_0".equals(tag)) {
          return new RectangleBoxEditTextNewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text_new is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTANGLEBOXEDITTEXTWITHBUTTON: {
        if ("layout/rectangle_box_edit_text_with_button_0".equals(tag)) {
          // Same wrapped-array form as rectangle_box_edit_text and rectangle_box_edit_text_new,
          // even though this layout adds a button.
          return new RectangleBoxEditTextWithButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMREWARD: {
        if ("layout/redeem_reward_0".equals(tag)) {
          return new RedeemRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLAYOUT: {
        if ("layout/registration_layout_0".equals(tag)) {
          return new RegistrationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNMYPOINTSDIALOG: {
        if ("layout/return_my_points_dialog_0".equals(tag)) {
          return new ReturnMyPointsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for return_my_points_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDFRAGMENTCONTAINER: {
        if ("layout/reward_fragment_container_0".equals(tag)) {
          return new RewardFragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDOFFERTRACKER: {
        if ("layout/reward_offer_tracker_0".equals(tag)) {
          return new RewardOfferTrackerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offer_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDPOINTSALERT: {
        if ("layout/reward_points_alert_0".equals(tag)) {
          return new RewardPointsAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_points_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDUNAVAILABLEERRORMESSAGE: {
        if ("layout/reward_unavailable_error_message_0".equals(tag)) {
          return new RewardUnavailableErrorMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_unavailable_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSACHIEVEMENTS: {
        if ("layout/rewards_achievements_0".equals(tag)) {
          return new RewardsAchievementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSTIPBUBBLE: {
        if ("layout/rewards_tip_bubble_0".equals(tag)) {
          return new RewardsTipBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tip_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYEARN: {
        if ("layout/scan_pay_earn_0".equals(tag)) {
          return new ScanPayEarnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYFRAGLAYOUT: {
        if ("layout/scan_pay_frag_layout_0".equals(tag)) {
          return new ScanPayFragLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_frag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYFRAGLAYOUTNEWLOYALTY: {
        if ("layout/scan_pay_frag_layout_new_loyalty_0".equals(tag)) {
          return new ScanPayFragLayoutNewLoyaltyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_frag_layout_new_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEORDERSTATEDETAILS: {
        if ("layout/schedule_order_state_details_0".equals(tag)) {
          return new ScheduleOrderStateDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_order_state_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEORDERSTATUSLAYOUT: {
        if ("layout/schedule_order_status_layout_0".equals(tag)) {
          return new ScheduleOrderStatusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_order_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULERECEIPTITEMLAYOUT: {
        if ("layout/schedule_receipt_item_layout_0".equals(tag)) {
          return new ScheduleReceiptItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_receipt_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDRECEIPTLAYOUT: {
        if ("layout/scheduled_receipt_layout_0".equals(tag)) {
          return new ScheduledReceiptLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_receipt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUHEADER: {
        if ("layout/secondary_menu_header_0".equals(tag)) {
          return new SecondaryMenuHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUITEM: {
        if ("layout/secondary_menu_item_0".equals(tag)) {
          return new SecondaryMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENULIST: {
        if ("layout/secondary_menu_list_0".equals(tag)) {
          return new SecondaryMenuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUSCREENFRAGMENTLAYOUT: {
        if ("layout/secondary_menu_screen_fragment_layout_0".equals(tag)) {
          return new SecondaryMenuScreenFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_screen_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHEADERVIEW: {
        if ("layout/section_header_view_0".equals(tag)) {
          return new SectionHeaderViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEEMORE: {
        if ("layout/see_more_0".equals(tag)) {
          return new SeeMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for see_more is invalid. Received: " + tag);
      }
      // The last case. As in every case above, it either returns a binding or throws, so no case
      // falls through into the next one or down to the final return.
      case  LAYOUT_SELECTDEFAULTPAYMENTITEM: {
        if ("layout/select_default_payment_item_0".equals(tag)) {
          return new SelectDefaultPaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_default_payment_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case in 301 to 350. The tag is never read in that
    // path, so an unknown id returns null whatever the view carries, even a null tag.
    return null;
  }

}
