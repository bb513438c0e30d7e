package com.ixverix.android.dunkindonuts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AppActivityBindingImpl;
import databinding.AppLegalActivityBindingImpl;
import databinding.AppLegalItemBindingImpl;
import databinding.CheckoutEstimatedTotalAlertBindingImpl;
import databinding.CheckoutMapFragmentBindingImpl;
import databinding.CheckoutNewLayoutBindingImpl;
import databinding.CheckoutOffersItemBindingImpl;
import databinding.CheckoutPaymentLayoutBindingImpl;
import databinding.CheckoutRewardTileBindingImpl;
import databinding.CheckoutTippingPopupBindingImpl;
import databinding.ClosedStoreLayoutBindingImpl;
import databinding.ComponentBenefitsItemBindingImpl;
import databinding.ComponentRewardDrawerBindingImpl;
import databinding.ComponentRewardItemBindingImpl;
import databinding.ComponentRewardsPointBindingImpl;
import databinding.ConfirmationLayoutBindingImpl;
import databinding.ContactSupportFragmentLayoutBindingImpl;
import databinding.CreateAccountBindingImpl;
import databinding.CuratedItemViewBindingImpl;
import databinding.CuratedRecyclerViewBindingImpl;
import databinding.CurbsideLayoutBindingImpl;
import databinding.CustomizeFavoriteOrderLayoutBindingImpl;
import databinding.CustomizeItemBindingImpl;
import databinding.CyclicSuccessDialogBindingImpl;
import databinding.DatePickerBindingImpl;
import databinding.DefaultPaymentAlertBindingImpl;
import databinding.DeliveryActivityBindingImpl;
import databinding.DeliveryFragmentBindingImpl;
import databinding.DfProgramDetailsLayoutBindingImpl;
import databinding.DfRewardsDrawerBindingImpl;
import databinding.DialogFragmentMileStoneBindingImpl;
import databinding.DltBaseAchievementBadgeLayoutBindingImpl;
import databinding.DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl;
import databinding.DonateItemLayoutBindingImpl;
import databinding.DragAndDropHeaderBindingImpl;
import databinding.DropDownHeaderBindingImpl;
import databinding.DropDownMessageBindingImpl;
import databinding.DropDownModalBindingImpl;
import databinding.DropDownPromoCodeBindingImpl;
import databinding.DropDownReturnedPointsBindingImpl;
import databinding.DummyLoyaltyPointMeterTileBindingImpl;
import databinding.DummyLoyaltyVisitTileBindingImpl;
import databinding.EarnMoreWithBoostedStatusLayoutBindingImpl;
import databinding.EarnedBadgeItemViewBindingImpl;
import databinding.EarnedRewardsRecyclerViewBindingImpl;
import databinding.EditTextWithClearBindingImpl;
import databinding.EgiftHistoryItemBindingImpl;
import databinding.EgiftHistoryLayoutBindingImpl;
import databinding.NonLoyaltyAlertDialogBindingImpl;
import databinding.SmartTextBindingImpl;

/**
 * Data binder mapper that picks the binding for a layout id, checking the
 * layout tag and building the matching view binding, or returning null when
 * the id is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id from the view's tag. Each call constructs a new binding
     * object and nothing is cached here. bindingComponent is passed to the constructor unchanged.
     * It returns null only when layoutId matches none of the cases below (51 to 100). A known id
     * with the wrong tag throws instead of returning null, so callers see two different failure
     * modes.
     */
    private final ViewDataBinding asBinder(DataBindingComponent bindingComponent, View view,
                                           int layoutId, Object tag) {
        // Each id is paired with exactly one layout name, one expected tag and one binding class.
        // If an id is renumbered or reused, the view is checked against a different layout's tag,
        // and building then fails with IllegalArgumentException. The order of the cases does not
        // affect the result; only the id-to-layout pairing matters.
        switch (layoutId) {
            // This is the pattern for every case. A known id is only half the check, and the
            // view's tag must also name the same layout. For example, id 51 with tag
            // "layout/checkout_map_fragment_0" throws rather than building
            // CheckoutMapFragmentBindingImpl, because 51 belongs to
            // checkout_estimated_total_alert.
            case 51: {
                // The literal is the receiver of equals, so a null or non-String tag fails the
                // test without a NullPointerException. It then reaches the throw below, and the
                // message reads "Received: null". The match is exact and case-sensitive, including
                // the "layout/" prefix and the "_0" suffix.
                if ("layout/checkout_estimated_total_alert_0".equals(tag)) {
                    // The binding is built only after the tag matched, so the constructor never
                    // sees a view tagged for another layout.
                    return new CheckoutEstimatedTotalAlertBindingImpl(bindingComponent, view);
                }
                // The message names the expected layout and echoes the received tag, so a
                // mismatched view can be traced from the exception alone. When changing a layout
                // name, update the tag literal and this message text together, or the message will
                // point at the wrong layout.
                throw new IllegalArgumentException("The tag for checkout_estimated_total_alert is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/checkout_map_fragment_0".equals(tag)) {
                    return new CheckoutMapFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_map_fragment is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/checkout_new_layout_0".equals(tag)) {
                    return new CheckoutNewLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_new_layout is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/checkout_offers_item_0".equals(tag)) {
                    return new CheckoutOffersItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_offers_item is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/checkout_payment_layout_0".equals(tag)) {
                    return new CheckoutPaymentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_payment_layout is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/checkout_reward_tile_0".equals(tag)) {
                    return new CheckoutRewardTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_reward_tile is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/checkout_tipping_popup_0".equals(tag)) {
                    return new CheckoutTippingPopupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_tipping_popup is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/closed_store_layout_0".equals(tag)) {
                    return new ClosedStoreLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for closed_store_layout is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/component_benefits_item_0".equals(tag)) {
                    return new ComponentBenefitsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_benefits_item is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/component_reward_drawer_0".equals(tag)) {
                    return new ComponentRewardDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_reward_drawer is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/component_reward_item_0".equals(tag)) {
                    return new ComponentRewardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_reward_item is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/component_rewards_point_0".equals(tag)) {
                    return new ComponentRewardsPointBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_rewards_point is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/confirmation_layout_0".equals(tag)) {
                    return new ConfirmationLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for confirmation_layout is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/contact_support_fragment_layout_0".equals(tag)) {
                    return new ContactSupportFragmentLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for contact_support_fragment_layout is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/create_account_0".equals(tag)) {
                    return new CreateAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for create_account is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/curated_item_view_0".equals(tag)) {
                    return new CuratedItemViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curated_item_view is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/curated_recycler_view_0".equals(tag)) {
                    return new CuratedRecyclerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curated_recycler_view is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/curbside_layout_0".equals(tag)) {
                    return new CurbsideLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curbside_layout is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/customize_favorite_order_layout_0".equals(tag)) {
                    return new CustomizeFavoriteOrderLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for customize_favorite_order_layout is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/customize_item_0".equals(tag)) {
                    return new CustomizeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for customize_item is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/cyclic_success_dialog_0".equals(tag)) {
                    return new CyclicSuccessDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cyclic_success_dialog is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/date_picker_0".equals(tag)) {
                    return new DatePickerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for date_picker is invalid. Received: " + tag);
            }
            // The binding class name does not follow the layout name here. Layout dd_smart_text is
            // built by SmartTextBindingImpl, so renaming either one does not rename the other, and
            // this case must be edited by hand.
            case 73: {
                if ("layout/dd_smart_text_0".equals(tag)) {
                    return new SmartTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dd_smart_text is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/default_payment_alert_0".equals(tag)) {
                    return new DefaultPaymentAlertBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for default_payment_alert is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/delivery_activity_0".equals(tag)) {
                    return new DeliveryActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_activity is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/delivery_fragment_0".equals(tag)) {
                    return new DeliveryFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_fragment is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/df_program_details_layout_0".equals(tag)) {
                    return new DfProgramDetailsLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for df_program_details_layout is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/df_rewards_drawer_0".equals(tag)) {
                    return new DfRewardsDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for df_rewards_drawer is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/dialog_fragment_mile_stone_0".equals(tag)) {
                    return new DialogFragmentMileStoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_mile_stone is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/dlt_base_achievement_badge_layout_0".equals(tag)) {
                    return new DltBaseAchievementBadgeLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dlt_base_achievement_badge_layout is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/dlt_base_achievement_badges_visits_info_layout_0".equals(tag)) {
                    return new DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dlt_base_achievement_badges_visits_info_layout is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/donate_item_layout_0".equals(tag)) {
                    return new DonateItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for donate_item_layout is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/drag_and_drop_header_0".equals(tag)) {
                    return new DragAndDropHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drag_and_drop_header is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/drop_down_header_0".equals(tag)) {
                    return new DropDownHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_header is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/drop_down_message_0".equals(tag)) {
                    return new DropDownMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_message is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/drop_down_modal_0".equals(tag)) {
                    return new DropDownModalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_modal is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/drop_down_promo_code_0".equals(tag)) {
                    return new DropDownPromoCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_promo_code is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/drop_down_returned_points_0".equals(tag)) {
                    return new DropDownReturnedPointsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_returned_points is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/dummy_loyalty_point_meter_tile_0".equals(tag)) {
                    return new DummyLoyaltyPointMeterTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dummy_loyalty_point_meter_tile is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/dummy_loyalty_visit_tile_0".equals(tag)) {
                    return new DummyLoyaltyVisitTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dummy_loyalty_visit_tile is invalid. Received: " + tag);
            }
            // Ids 91 to 94 also break the naming pattern. The dunkin_activity,
            // dunkin_legal_activity and dunkin_legal_item layouts use the App*BindingImpl classes,
            // and dunkin_nonloyalty_alert_dialog uses NonLoyaltyAlertDialogBindingImpl. Searching
            // for a class by its layout name will not find these.
            case 91: {
                if ("layout/dunkin_activity_0".equals(tag)) {
                    return new AppActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_activity is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/dunkin_legal_activity_0".equals(tag)) {
                    return new AppLegalActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_legal_activity is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/dunkin_legal_item_0".equals(tag)) {
                    return new AppLegalItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_legal_item is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/dunkin_nonloyalty_alert_dialog_0".equals(tag)) {
                    return new NonLoyaltyAlertDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_nonloyalty_alert_dialog is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/earn_more_with_boosted_status_layout_0".equals(tag)) {
                    return new EarnMoreWithBoostedStatusLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earn_more_with_boosted_status_layout is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/earned_badge_item_view_0".equals(tag)) {
                    return new EarnedBadgeItemViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earned_badge_item_view is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/earned_rewards_recycler_view_0".equals(tag)) {
                    return new EarnedRewardsRecyclerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earned_rewards_recycler_view is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/edit_text_with_clear_0".equals(tag)) {
                    return new EditTextWithClearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_text_with_clear is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/egift_history_item_0".equals(tag)) {
                    return new EgiftHistoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for egift_history_item is invalid. Received: " + tag);
            }
            // Case 100 is the highest id handled here. An id above it, or below 51, falls through
            // to the null return rather than throwing.
            case 100: {
                if ("layout/egift_history_layout_0".equals(tag)) {
                    return new EgiftHistoryLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for egift_history_layout is invalid. Received: " + tag);
            }
        }
        // This is reached only when no case matched layoutId. A matched id whose tag is wrong
        // never gets here, because it has already thrown. Null therefore means "id unknown to this
        // method", not "tag rejected".
        return null;
    }
}
