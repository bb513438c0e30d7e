package com.ixverix.android.dunkindonuts;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AccountDeletionAlertDialogBinding;
import databinding.ActivityAllEarnedBadgesListBinding;
import databinding.ActivityAutoReloadNewBinding;
import databinding.ActivityDeliveryBinding;
import databinding.ActivityManagePaymentDetailsBinding;
import databinding.ActivityManagePaymentsLayoutBinding;
import databinding.ActivityMenuSearchBinding;
import databinding.ActivityNonloyaltyBinding;
import databinding.ActivityPointsHistoryBinding;
import databinding.ActivitySecondaryMenuBinding;
import databinding.AdapterAllFilterListBinding;
import databinding.AdapterAutoReloadPaymentListItemBinding;
import databinding.AdapterFilterBadgeBinding;
import databinding.AdapterFilterListBinding;
import databinding.AdapterHorizontalCarouselItemBinding;
import databinding.AdapterManagePaymentListCreditCardItemBinding;
import databinding.AdapterManagePaymentListItemBinding;
import databinding.AdapterMenuSearchListItemBinding;
import databinding.AdapterWiderCarouselItemBinding;
import databinding.AddCreditCardButtonBinding;
import o.RelativeLayoutBinding;
import databinding.AddCreditDebitCardPinkArrowBinding;
import databinding.AddDdCardButtonBinding;
import databinding.AddDdCardLayoutBinding;
import databinding.AddEgiftLayoutBinding;
import databinding.AddItemsToExistingOrderDialogBinding;
import databinding.AddNewVehicleBinding;
import databinding.AddValueActivityBinding;
import databinding.AddValueLayoutBinding;
import databinding.AddValuePickerBinding;
import databinding.AlreadyProvidedFeedbackLayoutBinding;
import databinding.AppInfoDialogBinding;
import databinding.AutoReloadAlertDialogBinding;
import databinding.BadgeDetailsDialogBinding;
import databinding.BaseActivityLayoutBinding;
import databinding.BiometricLayoutBinding;
import databinding.BoostedStatusTrackerDialogBinding;
import databinding.BottomCtaComboOrderingLayoutBinding;
import databinding.BottomNavigationViewBinding;
import databinding.BottomSheetLayoutBinding;
import databinding.CarDetailItemBinding;
import databinding.CarMakeDropDownBinding;
import databinding.CardDesignSelectorItemBinding;
import databinding.CardDesignSelectorLayoutBinding;
import databinding.CardDetailsBinding;
import databinding.CardPaymentDetailBinding;
import databinding.ChallengeItemViewBinding;
import databinding.ChangeScheduleOrderAlertDialogBinding;
import databinding.CharityDescriptionBinding;
import databinding.CheckoutChoosePickupDropdownModalFragmentBinding;

/**
 * Maps a layout id and its root view to the matching binding class. Each id from 1 to 50 pairs
 * with exactly one tag string and one binding class. The cases run in alphabetical order of layout
 * name, from account_deletion_alert_dialog to checkout_choose_pickup_dropdown_modal_fragment.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{

    // Creates the binding for layout ids 1 to 50 once the view's tag matches the expected layout tag.
    private final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int layoutId, final Object tag) {
        // The id alone picks the case, and the tag only confirms it. A tag that belongs to another
        // layout in this table is rejected rather than redirected to that layout's binding.
        switch (layoutId) {
            // Every case has the same three parts: the tag test, the constructor and the throw.
            // When adding or renaming a layout, update the tag literal, the binding class and the
            // name in the message together. If the literal and the message drift apart, the error
            // names the wrong layout.
            case 1: {
                // The literal is on the left of equals, so a null tag or a non-String tag fails
                // the test and reaches the throw instead of raising NullPointerException. Only the
                // exact "_0" form matches. A tag such as "layout/account_deletion_alert_dialog_1",
                // or one without the "layout/" prefix, is rejected.
                if ("layout/account_deletion_alert_dialog_0".equals(tag)) {
                    // The constructor runs only after the tag test passes, so a binding here is
                    // never built over a view whose tag names a different layout.
                    return new AccountDeletionAlertDialogBinding(dataBindingComponent, view);
                }
                // The message uses the layout name without the "layout/" prefix and the "_0"
                // suffix, then appends the received tag as is. A null tag prints as "null", giving
                // "The tag for account_deletion_alert_dialog is invalid. Received: null".
                throw new IllegalArgumentException("The tag for account_deletion_alert_dialog is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_all_earned_badges_list_0".equals(tag)) {
                    return new ActivityAllEarnedBadgesListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_earned_badges_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_auto_reload_new_0".equals(tag)) {
                    return new ActivityAutoReloadNewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_reload_new is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_delivery_0".equals(tag)) {
                    return new ActivityDeliveryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_manage_payment_details_0".equals(tag)) {
                    return new ActivityManagePaymentDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_payment_details is invalid. Received: " + tag);
            }
            case 6: {
                // The names activity_manage_payments_layout and activity_manage_payment_details in
                // case 5 differ by only a few characters. Keep each literal exact, since one wrong
                // letter makes every view of that layout throw.
                if ("layout/activity_manage_payments_layout_0".equals(tag)) {
                    return new ActivityManagePaymentsLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_payments_layout is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_menu_search_0".equals(tag)) {
                    return new ActivityMenuSearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_menu_search is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_nonloyalty_0".equals(tag)) {
                    return new ActivityNonloyaltyBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nonloyalty is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_points_history_0".equals(tag)) {
                    return new ActivityPointsHistoryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_points_history is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_secondary_menu_0".equals(tag)) {
                    return new ActivitySecondaryMenuBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_secondary_menu is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/adapter_all_filter_list_0".equals(tag)) {
                    return new AdapterAllFilterListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_all_filter_list is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/adapter_auto_reload_payment_list_item_0".equals(tag)) {
                    return new AdapterAutoReloadPaymentListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_auto_reload_payment_list_item is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/adapter_filter_badge_0".equals(tag)) {
                    return new AdapterFilterBadgeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_filter_badge is invalid. Received: " + tag);
            }
            case 14: {
                // The name adapter_filter_list is the tail of adapter_all_filter_list in case 11.
                // Matching the whole string, including the "layout/" prefix, keeps case 11's tag
                // out of this case.
                if ("layout/adapter_filter_list_0".equals(tag)) {
                    return new AdapterFilterListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_filter_list is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/adapter_horizontal_carousel_item_0".equals(tag)) {
                    return new AdapterHorizontalCarouselItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_horizontal_carousel_item is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/adapter_manage_payment_list_credit_card_item_0".equals(tag)) {
                    return new AdapterManagePaymentListCreditCardItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_manage_payment_list_credit_card_item is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/adapter_manage_payment_list_item_0".equals(tag)) {
                    return new AdapterManagePaymentListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_manage_payment_list_item is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/adapter_menu_search_list_item_0".equals(tag)) {
                    return new AdapterMenuSearchListItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_menu_search_list_item is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/adapter_wider_carousel_item_0".equals(tag)) {
                    return new AdapterWiderCarouselItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_wider_carousel_item is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/add_credit_card_button_0".equals(tag)) {
                    return new AddCreditCardButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_card_button is invalid. Received: " + tag);
            }
            // The name add_credit_debit_card is a prefix of the name in case 22,
            // add_credit_debit_card_pink_arrow. The full-string equals keeps the two apart. A
            // startsWith test would let this case accept the case 22 tag.
            case 21: {
                if ("layout/add_credit_debit_card_0".equals(tag)) {
                    // This is the only case whose binding class does not follow the pattern of the
                    // others, where the class name is the layout name in camel case plus
                    // "Binding". The tag literal is the only link between the layout
                    // add_credit_debit_card and this class, so change them together.
                    return new RelativeLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_debit_card is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/add_credit_debit_card_pink_arrow_0".equals(tag)) {
                    return new AddCreditDebitCardPinkArrowBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_debit_card_pink_arrow is invalid. Received: " + tag);
            }
            case 23: {
                // The name add_dd_card_button shares its stem with add_dd_card_layout in case 24.
                // Only the full tag string tells them apart.
                if ("layout/add_dd_card_button_0".equals(tag)) {
                    return new AddDdCardButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_dd_card_button is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/add_dd_card_layout_0".equals(tag)) {
                    return new AddDdCardLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_dd_card_layout is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/add_egift_layout_0".equals(tag)) {
                    return new AddEgiftLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_egift_layout is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/add_items_to_existing_order_dialog_0".equals(tag)) {
                    return new AddItemsToExistingOrderDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_items_to_existing_order_dialog is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/add_new_vehicle_0".equals(tag)) {
                    return new AddNewVehicleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_new_vehicle is invalid. Received: " + tag);
            }
            case 28: {
                // Cases 28 to 30 share the add_value_ stem. Each accepts only its own complete
                // tag.
                if ("layout/add_value_activity_0".equals(tag)) {
                    return new AddValueActivityBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_activity is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/add_value_layout_0".equals(tag)) {
                    return new AddValueLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_layout is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/add_value_picker_0".equals(tag)) {
                    return new AddValuePickerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_picker is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/already_provided_feedback_layout_0".equals(tag)) {
                    return new AlreadyProvidedFeedbackLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for already_provided_feedback_layout is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/app_info_dialog_0".equals(tag)) {
                    return new AppInfoDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_info_dialog is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/auto_reload_alert_dialog_0".equals(tag)) {
                    return new AutoReloadAlertDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_reload_alert_dialog is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/badge_details_dialog_0".equals(tag)) {
                    return new BadgeDetailsDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for badge_details_dialog is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/base_activity_layout_0".equals(tag)) {
                    return new BaseActivityLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_activity_layout is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/biometric_layout_0".equals(tag)) {
                    return new BiometricLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for biometric_layout is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/boosted_status_tracker_dialog_0".equals(tag)) {
                    return new BoostedStatusTrackerDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for boosted_status_tracker_dialog is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/bottom_cta_combo_ordering_layout_0".equals(tag)) {
                    return new BottomCtaComboOrderingLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_cta_combo_ordering_layout is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/bottom_navigation_view_0".equals(tag)) {
                    return new BottomNavigationViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/bottom_sheet_layout_0".equals(tag)) {
                    return new BottomSheetLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/car_detail_item_0".equals(tag)) {
                    return new CarDetailItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_detail_item is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/car_make_drop_down_0".equals(tag)) {
                    return new CarMakeDropDownBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_make_drop_down is invalid. Received: " + tag);
            }
            case 43: {
                // The names card_design_selector_item and card_design_selector_layout in case 44
                // share a stem. They are separate ids with separate binding classes.
                if ("layout/card_design_selector_item_0".equals(tag)) {
                    return new CardDesignSelectorItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_design_selector_item is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/card_design_selector_layout_0".equals(tag)) {
                    return new CardDesignSelectorLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_design_selector_layout is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/card_details_0".equals(tag)) {
                    return new CardDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_details is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/card_payment_detail_0".equals(tag)) {
                    return new CardPaymentDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_payment_detail is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/challenge_item_view_0".equals(tag)) {
                    return new ChallengeItemViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for challenge_item_view is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/change_schedule_order_alert_dialog_0".equals(tag)) {
                    return new ChangeScheduleOrderAlertDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for change_schedule_order_alert_dialog is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/charity_description_0".equals(tag)) {
                    return new CharityDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charity_description is invalid. Received: " + tag);
            }
            case 50: {
                // Id 50 is the highest handled here. An id of 51 or more goes to default and
                // returns null.
                if ("layout/checkout_choose_pickup_dropdown_modal_fragment_0".equals(tag)) {
                    return new CheckoutChoosePickupDropdownModalFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_choose_pickup_dropdown_modal_fragment is invalid. Received: " + tag);
            }
            default: {
                // Any id outside 1 to 50, including zero and negative values, returns null instead
                // of throwing. Callers therefore see two different failures: null for an unknown
                // id, and IllegalArgumentException for a known id with the wrong tag. The view and
                // tag are never examined on this path.
                return null;
            }
        }
    }

}
