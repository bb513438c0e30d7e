package com.ixverix.android.dunkindonuts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.InAppMessagePagerBindingImpl;
import binding.InflateCurrentlyUnavailableDefaultModBindingImpl;
import binding.InflateRewardsDrawerItemsBindingImpl;
import binding.InflateRewardsItemsBindingImpl;
import binding.InfoBannerBindingImpl;
import binding.InfoFragLayoutBindingImpl;
import binding.InfoLayoutBindingImpl;
import binding.InterstitialBindingImpl;
import binding.ItemNotAvailableDialogBindingImpl;
import binding.JicfReceiptFragmentBindingImpl;
import binding.LoadingDialogBindingImpl;
import binding.LocSettingsMessageBindingImpl;
import binding.LocationActivityBindingImpl;
import binding.LocationFragmentLayoutBindingImpl;
import binding.LocationPermissionsDialogBindingImpl;
import binding.LoginBindingImpl;
import binding.LoyaltyMultipleRedeemActivityLayoutBindingImpl;
import binding.LoyaltyMultipleRedeemLayoutBindingImpl;
import binding.LoyaltyOnboardingStartActivityBindingImpl;
import binding.LoyaltyOnboardingTutorialActivityBindingImpl;
import binding.LoyaltyRedeemRewardItemBindingImpl;
import binding.LoyaltyStoreFeedbackLayoutBindingImpl;
import binding.LoyaltyVisitResetAlertBindingImpl;
import binding.ManageFavoritesLayoutBindingImpl;
import binding.MapFragmentBindingImpl;
import binding.MapLocationOffLayoutBindingImpl;
import binding.MemberExclusiveBindingImpl;
import binding.MenuCustomizeBindingImpl;
import binding.MenuDetailsBindingImpl;
import binding.MenuFragmentLayoutBindingImpl;
import binding.MenuItemLayoutBindingImpl;
import binding.MenuLayoutBindingImpl;
import binding.MenuOtgoHeaderLayoutBindingImpl;
import binding.MenuScreenActivityBindingImpl;
import binding.MenuScreenFragmentLayoutBindingImpl;
import binding.MenuSearchBindingImpl;
import binding.MenuTileBindingImpl;
import binding.MergeBalanceFragmentBindingImpl;
import binding.MessageAlertBindingImpl;
import binding.MessageAlertCheckoutDiscountsBindingImpl;
import binding.MessageAlertItemAddedBindingImpl;
import binding.MessageAlertItemAddedNewBindingImpl;
import binding.MessageAlertUpsellItemBindingImpl;
import binding.MessageStoreEmptyBindingImpl;
import binding.MfaActivityLayoutBindingImpl;
import binding.MilestoneBadgeItemViewBindingImpl;
import binding.ModalLayoutBindingImpl;
import binding.ModalPaymentItemBindingImpl;
import binding.ModifierCheckboxBindingImpl;
import binding.ModifierCheckboxSizeBindingImpl;

/**
 * Resolves data binding objects for binder ids 201 through 250. There is one layout per id, and
 * the layout names run in alphabetical order as the ids rise. Each id accepts only the exact root
 * tag of its own layout, so a view inflated from one layout is never bound with another layout's
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the view data binding for the given layout id after checking the
   * supplied tag; returns null for ids outside this range.
   */
  private final ViewDataBinding bindingFor(DataBindingComponent component, View view, int binderId,
      Object tag) {
    // Every case is its own braced block that either returns or throws. No case can fall through
    // into the next, and the final return is reached only for ids without a case.
    switch(binderId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The comparison is exact and
        // case-sensitive: both the "layout/" prefix and the "_0" suffix must be present, so a tag
        // such as "layout/in_app_message_pager_1" is rejected.
        if ("layout/in_app_message_pager_0".equals(tag)) {
          return new InAppMessagePagerBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as an error, not a lookup miss. The
        // message includes the received value, which string concatenation renders as "null" when
        // the tag is null, so the mismatched view can be traced.
        throw new IllegalArgumentException("The tag for in_app_message_pager is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/inflate_currently_unavailable_default_mod_0".equals(tag)) {
          return new InflateCurrentlyUnavailableDefaultModBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_currently_unavailable_default_mod is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/inflate_rewards_drawer_items_0".equals(tag)) {
          return new InflateRewardsDrawerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_rewards_drawer_items is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/inflate_rewards_items_0".equals(tag)) {
          return new InflateRewardsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_rewards_items is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/info_banner_0".equals(tag)) {
          return new InfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/info_frag_layout_0".equals(tag)) {
          return new InfoFragLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_frag_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/info_layout_0".equals(tag)) {
          return new InfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/interstitial_0".equals(tag)) {
          return new InterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_not_available_dialog_0".equals(tag)) {
          return new ItemNotAvailableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_available_dialog is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/jicf_receipt_fragment_0".equals(tag)) {
          return new JicfReceiptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jicf_receipt_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/loc_settings_message_0".equals(tag)) {
          return new LocSettingsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loc_settings_message is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/location_activity_0".equals(tag)) {
          return new LocationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_activity is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/location_fragment_layout_0".equals(tag)) {
          return new LocationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_fragment_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/location_permissions_dialog_0".equals(tag)) {
          return new LocationPermissionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_permissions_dialog is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/loyalty_multiple_redeem_activity_layout_0".equals(tag)) {
          return new LoyaltyMultipleRedeemActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_multiple_redeem_activity_layout is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/loyalty_multiple_redeem_layout_0".equals(tag)) {
          return new LoyaltyMultipleRedeemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_multiple_redeem_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/loyalty_onboarding_start_activity_0".equals(tag)) {
          return new LoyaltyOnboardingStartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_onboarding_start_activity is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/loyalty_onboarding_tutorial_activity_0".equals(tag)) {
          return new LoyaltyOnboardingTutorialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_onboarding_tutorial_activity is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/loyalty_redeem_reward_item_0".equals(tag)) {
          return new LoyaltyRedeemRewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_redeem_reward_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/loyalty_store_feedback_layout_0".equals(tag)) {
          return new LoyaltyStoreFeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_store_feedback_layout is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/loyalty_visit_reset_alert_0".equals(tag)) {
          return new LoyaltyVisitResetAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_visit_reset_alert is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/manage_favorites_layout_0".equals(tag)) {
          return new ManageFavoritesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_favorites_layout is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/map_location_off_layout_0".equals(tag)) {
          return new MapLocationOffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_location_off_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/member_exclusive_0".equals(tag)) {
          return new MemberExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_exclusive is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/menu_customize_0".equals(tag)) {
          // Unlike every other case in this range, this binding is constructed from an array of
          // root views, so the single view is wrapped in a one-element array. Keep the array form
          // when editing or copying this case rather than passing the view directly as the other
          // cases do.
          return new MenuCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_customize is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/menu_details_0".equals(tag)) {
          return new MenuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_details is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/menu_fragment_layout_0".equals(tag)) {
          return new MenuFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment_layout is invalid. Received: " + tag);
      }
      case 231: {
        // The same holds for modifier_checkbox at id 249: its tag is a prefix of this one but is
        // not accepted here.
        if ("layout/menu_item_layout_0".equals(tag)) {
          return new MenuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_layout is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/menu_otgo_header_layout_0".equals(tag)) {
          return new MenuOtgoHeaderLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for menu_otgo_header_layout is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/menu_screen_activity_0".equals(tag)) {
          return new MenuScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_screen_activity is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/menu_screen_fragment_layout_0".equals(tag)) {
          return new MenuScreenFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_screen_fragment_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/menu_search_0".equals(tag)) {
          return new MenuSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_search is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/menu_tile_0".equals(tag)) {
          return new MenuTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_tile is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/merge_balance_fragment_0".equals(tag)) {
          return new MergeBalanceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_balance_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/message_alert_0".equals(tag)) {
          return new MessageAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/message_alert_checkout_discounts_0".equals(tag)) {
          return new MessageAlertCheckoutDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert_checkout_discounts is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/message_alert_item_added_0".equals(tag)) {
          return new MessageAlertItemAddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert_item_added is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/message_alert_item_added_new_0".equals(tag)) {
          return new MessageAlertItemAddedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert_item_added_new is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/message_alert_upsell_item_0".equals(tag)) {
          return new MessageAlertUpsellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert_upsell_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/message_store_empty_0".equals(tag)) {
          return new MessageStoreEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_store_empty is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/mfa_activity_layout_0".equals(tag)) {
          return new MfaActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mfa_activity_layout is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/milestone_badge_item_view_0".equals(tag)) {
          return new MilestoneBadgeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for milestone_badge_item_view is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/modal_layout_0".equals(tag)) {
          return new ModalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/modal_payment_item_0".equals(tag)) {
          return new ModalPaymentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_payment_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/modifier_checkbox_0".equals(tag)) {
          return new ModifierCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifier_checkbox is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/modifier_checkbox_size_0".equals(tag)) {
          return new ModifierCheckboxSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifier_checkbox_size is invalid. Received: " + tag);
      }
    }
    // Ids outside 201–250 leave the switch and return null rather than throwing. This keeps an
    // unknown id distinguishable from a known id with a bad tag. Every value from 201 to 250 has a
    // case, so no id inside the range reaches this line.
    return null;
  }

}
