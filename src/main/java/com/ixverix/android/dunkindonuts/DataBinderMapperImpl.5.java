package com.ixverix.android.dunkindonuts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentManagePaymentsListBinding;
import databinding.FragmentManagePaymentsTabsBinding;
import databinding.FragmentMasterCardAnimationBinding;
import databinding.FragmentMemberExclusiveDialogBinding;
import databinding.FragmentPickUpTypeCurbsideAlertDialogBinding;
import databinding.FragmentProductRecommendationListBinding;
import databinding.FragmentRewardProgressBinding;
import databinding.FragmentRewardsBinding;
import databinding.FragmentSavedCarsBinding;
import databinding.FragmentScanPayBinding;
import databinding.FragmentScheduleOrderDialogBinding;
import databinding.FragmentSchedulePickerDialogBinding;
import databinding.FragmentVehicleInformationBinding;
import databinding.FragmentVisaCardAnimationBinding;
import databinding.FullMenuBinding;
import databinding.GetHelpActivityBinding;
import databinding.GuestCheckoutJoinBottomFragmentBinding;
import databinding.GuestCheckoutJoinFragmentBinding;
import databinding.GuestCheckoutJoinHeaderFragmentBinding;
import databinding.GuestCheckoutPaymentBinding;
import databinding.GuestHeaderLayoutBinding;
import databinding.HeaderHomeGuestBinding;
import databinding.HeaderHomeInactiveBinding;
import databinding.HeaderHomeUserNewBinding;
import databinding.HeaderOffersGuestBinding;
import databinding.HomeActivityBinding;
import databinding.HomeFragmentBinding;
import databinding.HomeLoyaltyEarnedRewardItemBinding;
import databinding.HomeMastheadContainerBinding;
import databinding.HomeMastheadsBinding;
import databinding.HomeOfferTrackerBinding;
import databinding.HomeOrderAgainInflateBinding;
import databinding.HomeSectionHeaderBinding;
import databinding.HppAddCardActivityLayoutBinding;
import databinding.HppBuyWithGooglepayButtonBinding;
import databinding.HppCheckoutFragmentBinding;
import databinding.HppCvvConfirmationActivityLayoutBinding;
import databinding.HppEditCardLayoutBinding;
import databinding.HppErrorFragmentLayoutBinding;
import databinding.HppFragmentAutoReloadBinding;
import databinding.HppFragmentAutoReloadNotificationSettingsBinding;
import databinding.HppFragmentAutoReloadPaymentBinding;
import databinding.HppFragmentAutoReloadSettingsBinding;
import databinding.HppFragmentAutoReloadStatusBinding;
import databinding.HppGiftCardDetailsLayoutBinding;
import databinding.HppGuestGooglePayFragLayoutBinding;
import databinding.HppModalPaymentItemBinding;
import databinding.HppOrderConfirmationFragmentBinding;
import databinding.HppReloadQuickerPopupBinding;
import databinding.InAppMessageBinding;

/**
 * Every binding returned from this class receives the bindingComponent and view exactly as the
 * caller passed them. The only inputs that change the outcome are the id and the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151..200, checking the view's tag first.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties one id, one tag string and one binding class together, and changing any of
    // the three alone breaks the link. A renumbered id either returns null or reaches the wrong
    // case. A renamed tag string makes every call for that layout throw. Java rejects duplicate
    // case labels at compile time, but it does not catch two ids that check the same tag.
    switch(localizedLayoutId) {
        // Cases run in ascending id order and, from 151 to 200, also in alphabetical order of
        // layout name, from fragment_manage_payments_list to in_app_message. Keeping both orders
        // in step makes a skipped or doubled id easy to spot when a layout is added.
        case 151: {
          // The literal sits on the left of equals, so a null tag does not raise
          // NullPointerException; it fails the match and falls to the throw below. The match is
          // exact and case-sensitive: "layout/fragment_manage_payments_list_1", or the name
          // without the "layout/" prefix, is rejected just like an unrelated tag.
          if ("layout/fragment_manage_payments_list_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here. Two calls
            // for the same view and tag therefore give two separate binding instances.
            return new FragmentManagePaymentsListBinding(bindingComponent, view);
          }
          // A known id with a wrong tag throws, while an unknown id returns null, so the two
          // failures reach the caller differently. The raw tag is appended after "Received: ", so
          // a null tag shows as "null". For example, id 151 with tag "layout/full_menu_0" reports
          // "The tag for fragment_manage_payments_list is invalid. Received: layout/full_menu_0".
          throw new IllegalArgumentException("The tag for fragment_manage_payments_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_manage_payments_tabs_0".equals(tag)) {
            return new FragmentManagePaymentsTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_payments_tabs is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_master_card_animation_0".equals(tag)) {
            return new FragmentMasterCardAnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_card_animation is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_member_exclusive_dialog_0".equals(tag)) {
            return new FragmentMemberExclusiveDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_exclusive_dialog is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_pick_up_type_curbside_alert_dialog_0".equals(tag)) {
            return new FragmentPickUpTypeCurbsideAlertDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_up_type_curbside_alert_dialog is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_product_recommendation_list_0".equals(tag)) {
            return new FragmentProductRecommendationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_recommendation_list is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_reward_progress_0".equals(tag)) {
            return new FragmentRewardProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_progress is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_saved_cars_0".equals(tag)) {
            return new FragmentSavedCarsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_cars is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_scan_pay_0".equals(tag)) {
            return new FragmentScanPayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_pay is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_schedule_order_dialog_0".equals(tag)) {
            return new FragmentScheduleOrderDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_order_dialog is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_schedule_picker_dialog_0".equals(tag)) {
            return new FragmentSchedulePickerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_picker_dialog is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_vehicle_information_0".equals(tag)) {
            return new FragmentVehicleInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_information is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_visa_card_animation_0".equals(tag)) {
            return new FragmentVisaCardAnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_card_animation is invalid. Received: " + tag);
        }
        // For example, id 165 with tag "layout/full_menu_0" yields a FullMenuBinding. Id 165 with
        // "layout/home_fragment_0" throws, even though that tag is the one accepted for id 177,
        // because each id checks only its own tag.
        case 165: {
          if ("layout/full_menu_0".equals(tag)) {
            return new FullMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_menu is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/get_help_activity_0".equals(tag)) {
            return new GetHelpActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for get_help_activity is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/guest_checkout_join_bottom_fragment_0".equals(tag)) {
            return new GuestCheckoutJoinBottomFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_bottom_fragment is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/guest_checkout_join_fragment_0".equals(tag)) {
            return new GuestCheckoutJoinFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_fragment is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/guest_checkout_join_header_fragment_0".equals(tag)) {
            return new GuestCheckoutJoinHeaderFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_header_fragment is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/guest_checkout_payment_0".equals(tag)) {
            return new GuestCheckoutPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_payment is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/guest_header_layout_0".equals(tag)) {
            return new GuestHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_header_layout is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/header_home_guest_0".equals(tag)) {
            return new HeaderHomeGuestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_guest is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/header_home_inactive_0".equals(tag)) {
            return new HeaderHomeInactiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_inactive is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/header_home_user_new_0".equals(tag)) {
            return new HeaderHomeUserNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_user_new is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/header_offers_guest_0".equals(tag)) {
            return new HeaderOffersGuestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_offers_guest is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/home_loyalty_earned_reward_item_0".equals(tag)) {
            return new HomeLoyaltyEarnedRewardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_loyalty_earned_reward_item is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/home_masthead_container_0".equals(tag)) {
            return new HomeMastheadContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_masthead_container is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/home_mastheads_0".equals(tag)) {
            return new HomeMastheadsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_mastheads is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/home_offer_tracker_0".equals(tag)) {
            return new HomeOfferTrackerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_offer_tracker is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/home_order_again_inflate_0".equals(tag)) {
            return new HomeOrderAgainInflateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_order_again_inflate is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/home_section_header_0".equals(tag)) {
            return new HomeSectionHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_section_header is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/hpp_add_card_activity_layout_0".equals(tag)) {
            return new HppAddCardActivityLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_add_card_activity_layout is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/hpp_buy_with_googlepay_button_0".equals(tag)) {
            return new HppBuyWithGooglepayButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_buy_with_googlepay_button is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/hpp_checkout_fragment_0".equals(tag)) {
            return new HppCheckoutFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_checkout_fragment is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/hpp_cvv_confirmation_activity_layout_0".equals(tag)) {
            return new HppCvvConfirmationActivityLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_cvv_confirmation_activity_layout is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/hpp_edit_card_layout_0".equals(tag)) {
            return new HppEditCardLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_edit_card_layout is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/hpp_error_fragment_layout_0".equals(tag)) {
            return new HppErrorFragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_error_fragment_layout is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/hpp_fragment_auto_reload_0".equals(tag)) {
            return new HppFragmentAutoReloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/hpp_fragment_auto_reload_notification_settings_0".equals(tag)) {
            return new HppFragmentAutoReloadNotificationSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_notification_settings is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/hpp_fragment_auto_reload_payment_0".equals(tag)) {
            return new HppFragmentAutoReloadPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_payment is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/hpp_fragment_auto_reload_settings_0".equals(tag)) {
            return new HppFragmentAutoReloadSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_settings is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/hpp_fragment_auto_reload_status_0".equals(tag)) {
            return new HppFragmentAutoReloadStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_status is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/hpp_gift_card_details_layout_0".equals(tag)) {
            return new HppGiftCardDetailsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_gift_card_details_layout is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/hpp_guest_google_pay_frag_layout_0".equals(tag)) {
            return new HppGuestGooglePayFragLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_guest_google_pay_frag_layout is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/hpp_modal_payment_item_0".equals(tag)) {
            return new HppModalPaymentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_modal_payment_item is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/hpp_order_confirmation_fragment_0".equals(tag)) {
            return new HppOrderConfirmationFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_order_confirmation_fragment is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/hpp_reload_quicker_popup_0".equals(tag)) {
            return new HppReloadQuickerPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_reload_quicker_popup is invalid. Received: " + tag);
        }
        // This is the highest id handled here. Any id above 200 skips every case and ends at the
        // null return, not at an exception.
        case 200: {
          if ("layout/in_app_message_0".equals(tag)) {
            return new InAppMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for in_app_message is invalid. Received: " + tag);
        }
    }
    // Reached only when localizedLayoutId is outside 151..200, because every case above either
    // returns or throws. The caller gets null here rather than an exception, so a null result must
    // be checked before use. For example, an id of 150 or 201 lands here whatever the tag is.
    return null;
  }
}
