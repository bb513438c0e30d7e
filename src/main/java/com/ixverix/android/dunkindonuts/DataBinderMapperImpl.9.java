package com.ixverix.android.dunkindonuts;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves layout IDs to binding classes for the data binding library. The lookup shown here
 * accepts only IDs 351 to 400, and each ID must stay paired with the same layout name in both its
 * case label and its tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 351 to 400 to their generated data binding classes. It checks
   * the view's layout tag for the matching layout and builds the binding, or throws
   * when the tag is wrong. Returns null for any other ID.
   */
  private final ViewDataBinding findBindingForLayoutId(DataBindingComponent component, View view,
      int variable, Object tag) {
    // The parameter named variable holds the layout ID, not a binding variable ID. It is matched
    // by exact value, so an ID that is off by one builds a different binding class or fails that
    // layout's tag check. It does not fall through to the null return.
    switch(variable) {
      // Every case follows the same rule. The view's tag must equal the full string "layout/" plus
      // the layout name plus "_0". Prefix or partial matches are not accepted, so
      // "layout/select_new_payment_item_1" throws here even though the name matches.
      case  351 /* layout/select_new_payment_item_0 */ : {
        // The literal comes first in the equals call, so a null tag never raises
        // NullPointerException. A view with no tag falls through to the throw below, and the
        // message reports "Received: null".
        if ("layout/select_new_payment_item_0".equals(tag)) {
          // A binding is built only after the tag check passes. This keeps each binding class from
          // being constructed over a view tree that came from a different layout.
          return new databinding.SelectNewPaymentItemBinding(component, view);
        }
        // An invalid tag is a hard failure, not a null result. Callers can use null to mean "ID
        // not handled here", while a known ID with the wrong view always throws. The message uses
        // the bare layout name, without the "layout/" prefix or the "_0" suffix, and appends the
        // tag exactly as received.
        throw new java.lang.IllegalArgumentException("The tag for select_new_payment_item is invalid. Received: " + tag);
      }
      case  352 /* layout/select_no_payment_item_0 */ : {
        if ("layout/select_no_payment_item_0".equals(tag)) {
          return new databinding.SelectNoPaymentItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_no_payment_item is invalid. Received: " + tag);
      }
      case  353 /* layout/select_payment_adapter_item_0 */ : {
        if ("layout/select_payment_adapter_item_0".equals(tag)) {
          return new databinding.SelectPaymentAdapterItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_payment_adapter_item is invalid. Received: " + tag);
      }
      case  354 /* layout/select_payment_fragment_0 */ : {
        if ("layout/select_payment_fragment_0".equals(tag)) {
          return new databinding.SelectPaymentFragmentBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_payment_fragment is invalid. Received: " + tag);
      }
      case  355 /* layout/send_reminder_layout_0 */ : {
        if ("layout/send_reminder_layout_0".equals(tag)) {
          return new databinding.SendReminderLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for send_reminder_layout is invalid. Received: " + tag);
      }
      case  356 /* layout/settings_layout_0 */ : {
        if ("layout/settings_layout_0".equals(tag)) {
          return new databinding.SettingsLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
      }
      case  357 /* layout/shimmer_checkout_location_details_0 */ : {
        if ("layout/shimmer_checkout_location_details_0".equals(tag)) {
          return new databinding.ShimmerCheckoutLocationDetailsBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_checkout_location_details is invalid. Received: " + tag);
      }
      case  358 /* layout/shimmer_home_mastheads_0 */ : {
        if ("layout/shimmer_home_mastheads_0".equals(tag)) {
          return new databinding.ShimmerHomeMastheadsBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_home_mastheads is invalid. Received: " + tag);
      }
      case  359 /* layout/shimmer_location_list_0 */ : {
        if ("layout/shimmer_location_list_0".equals(tag)) {
          return new databinding.ShimmerLocationListBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_location_list is invalid. Received: " + tag);
      }
      case  360 /* layout/shimmer_loyalty_point_meter_tile_0 */ : {
        if ("layout/shimmer_loyalty_point_meter_tile_0".equals(tag)) {
          return new databinding.ShimmerLoyaltyPointMeterTileBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_loyalty_point_meter_tile is invalid. Received: " + tag);
      }
      case  361 /* layout/shimmer_loyalty_visit_tile_0 */ : {
        if ("layout/shimmer_loyalty_visit_tile_0".equals(tag)) {
          return new databinding.ShimmerLoyaltyVisitTileBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_loyalty_visit_tile is invalid. Received: " + tag);
      }
      case  362 /* layout/shimmer_order_again_tile_0 */ : {
        if ("layout/shimmer_order_again_tile_0".equals(tag)) {
          return new databinding.ShimmerOrderAgainTileBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_again_tile is invalid. Received: " + tag);
      }
      case  363 /* layout/shimmer_order_item_layout_0 */ : {
        if ("layout/shimmer_order_item_layout_0".equals(tag)) {
          return new databinding.ShimmerOrderItemLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_item_layout is invalid. Received: " + tag);
      }
      case  364 /* layout/shimmer_order_offer_rewards_item_layout_0 */ : {
        if ("layout/shimmer_order_offer_rewards_item_layout_0".equals(tag)) {
          return new databinding.ShimmerOrderOfferRewardsItemLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_offer_rewards_item_layout is invalid. Received: " + tag);
      }
      case  365 /* layout/shimmer_price_total_layout_0 */ : {
        if ("layout/shimmer_price_total_layout_0".equals(tag)) {
          return new databinding.ShimmerPriceTotalLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_price_total_layout is invalid. Received: " + tag);
      }
      case  366 /* layout/shimmer_product_recommendation_item_0 */ : {
        if ("layout/shimmer_product_recommendation_item_0".equals(tag)) {
          return new databinding.ShimmerProductRecommendationItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_product_recommendation_item is invalid. Received: " + tag);
      }
      case  367 /* layout/shimmer_store_address_name_0 */ : {
        if ("layout/shimmer_store_address_name_0".equals(tag)) {
          return new databinding.ShimmerStoreAddressNameBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_store_address_name is invalid. Received: " + tag);
      }
      case  368 /* layout/side_menu_layout_0 */ : {
        if ("layout/side_menu_layout_0".equals(tag)) {
          return new databinding.SideMenuLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for side_menu_layout is invalid. Received: " + tag);
      }
      case  369 /* layout/sign_up_password_update_screen_0 */ : {
        if ("layout/sign_up_password_update_screen_0".equals(tag)) {
          return new databinding.SignUpPasswordUpdateScreenBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sign_up_password_update_screen is invalid. Received: " + tag);
      }
      case  370 /* layout/simple_car_color_element_item_0 */ : {
        if ("layout/simple_car_color_element_item_0".equals(tag)) {
          return new databinding.SimpleCarColorElementItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_car_color_element_item is invalid. Received: " + tag);
      }
      case  371 /* layout/simple_car_type_element_item_0 */ : {
        if ("layout/simple_car_type_element_item_0".equals(tag)) {
          return new databinding.SimpleCarTypeElementItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_car_type_element_item is invalid. Received: " + tag);
      }
      case  372 /* layout/simple_header_layout_0 */ : {
        if ("layout/simple_header_layout_0".equals(tag)) {
          return new databinding.SimpleHeaderLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_header_layout is invalid. Received: " + tag);
      }
      // The short name "size" is matched only as the exact tag "layout/size_0". Tags that merely
      // contain "size", such as "layout/size_picker_0", are rejected.
      case  373 /* layout/size_0 */ : {
        if ("layout/size_0".equals(tag)) {
          return new databinding.SizeBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for size is invalid. Received: " + tag);
      }
      case  374 /* layout/spend_tracker_0 */ : {
        if ("layout/spend_tracker_0".equals(tag)) {
          return new databinding.SpendTrackerBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for spend_tracker is invalid. Received: " + tag);
      }
      case  375 /* layout/state_item_0 */ : {
        if ("layout/state_item_0".equals(tag)) {
          return new databinding.StateItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for state_item is invalid. Received: " + tag);
      }
      case  376 /* layout/state_item_dropdown_0 */ : {
        if ("layout/state_item_dropdown_0".equals(tag)) {
          return new databinding.StateItemDropdownBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for state_item_dropdown is invalid. Received: " + tag);
      }
      case  377 /* layout/store_address_list_adapter_0 */ : {
        if ("layout/store_address_list_adapter_0".equals(tag)) {
          return new databinding.StoreAddressListAdapterBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_address_list_adapter is invalid. Received: " + tag);
      }
      case  378 /* layout/store_experience_layout_0 */ : {
        if ("layout/store_experience_layout_0".equals(tag)) {
          return new databinding.StoreExperienceLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_experience_layout is invalid. Received: " + tag);
      }
      case  379 /* layout/store_info_day_picker_item_0 */ : {
        if ("layout/store_info_day_picker_item_0".equals(tag)) {
          return new databinding.StoreInfoDayPickerItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_info_day_picker_item is invalid. Received: " + tag);
      }
      case  380 /* layout/store_list_drawer_dialog_0 */ : {
        if ("layout/store_list_drawer_dialog_0".equals(tag)) {
          return new databinding.StoreListDrawerDialogBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_drawer_dialog is invalid. Received: " + tag);
      }
      // Although the name contains "dummy", this layout follows the same tag rule and throws in
      // the same way as every other case.
      case  381 /* layout/store_list_dummy_layout_0 */ : {
        if ("layout/store_list_dummy_layout_0".equals(tag)) {
          return new databinding.StoreListDummyLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_dummy_layout is invalid. Received: " + tag);
      }
      case  382 /* layout/store_list_fragment_0 */ : {
        if ("layout/store_list_fragment_0".equals(tag)) {
          return new databinding.StoreListFragmentBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_fragment is invalid. Received: " + tag);
      }
      case  383 /* layout/store_view_scrolled_0 */ : {
        if ("layout/store_view_scrolled_0".equals(tag)) {
          return new databinding.StoreViewScrolledBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_view_scrolled is invalid. Received: " + tag);
      }
      case  384 /* layout/store_view_simple_0 */ : {
        if ("layout/store_view_simple_0".equals(tag)) {
          return new databinding.StoreViewSimpleBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_view_simple is invalid. Received: " + tag);
      }
      case  385 /* layout/sub_message_horizontal_layout_0 */ : {
        if ("layout/sub_message_horizontal_layout_0".equals(tag)) {
          return new databinding.SubMessageHorizontalLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_message_horizontal_layout is invalid. Received: " + tag);
      }
      case  386 /* layout/sub_message_layout_0 */ : {
        if ("layout/sub_message_layout_0".equals(tag)) {
          return new databinding.SubMessageLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_message_layout is invalid. Received: " + tag);
      }
      case  387 /* layout/sub_section_header_0 */ : {
        if ("layout/sub_section_header_0".equals(tag)) {
          return new databinding.SubSectionHeaderBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_section_header is invalid. Received: " + tag);
      }
      case  388 /* layout/sub_section_header_with_info_0 */ : {
        if ("layout/sub_section_header_with_info_0".equals(tag)) {
          return new databinding.SubSectionHeaderWithInfoBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_section_header_with_info is invalid. Received: " + tag);
      }
      case  389 /* layout/system_settings_0 */ : {
        if ("layout/system_settings_0".equals(tag)) {
          return new databinding.SystemSettingsBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for system_settings is invalid. Received: " + tag);
      }
      case  390 /* layout/tab_layout_0 */ : {
        if ("layout/tab_layout_0".equals(tag)) {
          return new databinding.TabLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      case  391 /* layout/top_categories_item_view_0 */ : {
        if ("layout/top_categories_item_view_0".equals(tag)) {
          return new databinding.TopCategoriesItemViewBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for top_categories_item_view is invalid. Received: " + tag);
      }
      case  392 /* layout/top_tier_member_pop_up_0 */ : {
        if ("layout/top_tier_member_pop_up_0".equals(tag)) {
          return new databinding.TopTierMemberPopUpBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for top_tier_member_pop_up is invalid. Received: " + tag);
      }
      case  393 /* layout/transaction_history_item_0 */ : {
        if ("layout/transaction_history_item_0".equals(tag)) {
          return new databinding.TransactionHistoryItemBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
      }
      case  394 /* layout/transaction_history_layout_0 */ : {
        if ("layout/transaction_history_layout_0".equals(tag)) {
          return new databinding.TransactionHistoryLayoutBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_history_layout is invalid. Received: " + tag);
      }
      case  395 /* layout/transaction_receipt_list_item_offer_0 */ : {
        if ("layout/transaction_receipt_list_item_offer_0".equals(tag)) {
          return new databinding.TransactionReceiptListItemOfferBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_receipt_list_item_offer is invalid. Received: " + tag);
      }
      case  396 /* layout/transaction_receipt_list_item_order_0 */ : {
        if ("layout/transaction_receipt_list_item_order_0".equals(tag)) {
          return new databinding.TransactionReceiptListItemOrderBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_receipt_list_item_order is invalid. Received: " + tag);
      }
      // IDs 393 to 400 cover two families of names, transaction_* and txn_history_*. Each ID
      // accepts only its own tag, so a view inflated from transaction_history_layout passed with
      // ID 397 throws instead of building TxnHistoryActivityBinding.
      case  397 /* layout/txn_history_activity_0 */ : {
        if ("layout/txn_history_activity_0".equals(tag)) {
          return new databinding.TxnHistoryActivityBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_activity is invalid. Received: " + tag);
      }
      case  398 /* layout/txn_history_header_0 */ : {
        if ("layout/txn_history_header_0".equals(tag)) {
          return new databinding.TxnHistoryHeaderBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_header is invalid. Received: " + tag);
      }
      case  399 /* layout/txn_history_row_0 */ : {
        if ("layout/txn_history_row_0".equals(tag)) {
          return new databinding.TxnHistoryRowBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_row is invalid. Received: " + tag);
      }
      // This is the highest ID handled here. Any ID above 400 or below 351 skips every case and
      // reaches the null return.
      case  400 /* layout/txn_history_row_rewards_0 */ : {
        if ("layout/txn_history_row_rewards_0".equals(tag)) {
          return new databinding.TxnHistoryRowRewardsBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_row_rewards is invalid. Received: " + tag);
      }
    }
    // Null is returned only when the ID is outside 351 to 400. The tag is never examined in that
    // case, so a null result says nothing about whether the view is tagged correctly.
    return null;
  }

}
