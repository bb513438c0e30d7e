package com.ixverix.android.dunkindonuts;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.EmailPopupBinding;
import databinding.EmptyEarnedBadgeLayoutBinding;
import databinding.ExpandableHeaderLayoutBinding;
import databinding.FaqAnswersLayoutBinding;
import databinding.FaqLayoutBinding;
import databinding.FaqTopicLayoutBinding;
import databinding.FavoriteManageViewBinding;
import databinding.FavoriteOrderBgItemBinding;
import databinding.FavoriteOrderCustomizeBgLayoutBinding;
import databinding.FavoriteOrderCustomizeIconLayoutBinding;
import databinding.FavoriteOrderCustomizeTitleLayoutBinding;
import databinding.FavoriteOrderInterstitialBinding;
import databinding.FavoriteOrderTitleItemBinding;
import databinding.FavoriteOrdersItemBinding;
import databinding.FavoriteOrdersItemItemBinding;
import databinding.FavoriteOrdersLayoutBinding;
import databinding.FilterCheckboxLayoutBinding;
import databinding.FilterCustomizeBinding;
import databinding.FilterHeaderLayoutBinding;
import databinding.ForgotPasswordBinding;
import databinding.FormFieldEditTextBinding;
import databinding.FormFieldEditTextNewBinding;
import databinding.FormFieldSpinnerBinding;
import databinding.FragmentAchievementLayoutBinding;
import databinding.FragmentAutoReloadPaymentListBinding;
import databinding.FragmentBadgesListBinding;
import databinding.FragmentBenefitsBinding;
import databinding.FragmentBoostedStatusExclusiveDialogBinding;
import databinding.FragmentCarColorBinding;
import databinding.FragmentCarModelBinding;
import databinding.FragmentChallengesListBinding;
import databinding.FragmentCheckoutTipContainerBinding;
import databinding.FragmentCurbsideReadyToOrderBinding;
import databinding.FragmentCustomTipBinding;
import databinding.FragmentDeliveryBinding;
import databinding.FragmentDeliveryFAQBinding;
import databinding.FragmentDeliveryPartnerBinding;
import databinding.FragmentDeliverySearchBinding;
import databinding.FragmentDisplayActivityLayoutBinding;
import databinding.FragmentEarnedBadgesListBinding;
import databinding.FragmentExistingScheduledOrderAlertDialogBinding;
import databinding.FragmentFirstDdCardBinding;
import databinding.FragmentGenericDialogBinding;
import databinding.FragmentHomeMastheadBinding;
import databinding.FragmentHowItIsMadeBinding;
import databinding.FragmentHppManagePaymentCreditCardBinding;
import databinding.FragmentInAppUpdaterBinding;
import databinding.FragmentLoadingDialogBinding;
import databinding.FragmentManagePaymentsBinding;
import databinding.FragmentManagePaymentsDebitCardsBinding;

/**
 * Maps a layout index and the tag on a view's root to the binding class for that layout. The tag
 * acts as a check that the view really came from the expected layout. A known index with a foreign
 * tag is an error, not a fallback to another binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 406 is only the starting capacity, since SparseIntArray grows past it when more keys are put.
   * The number does not cap how many layouts can be registered. Being static, the one table is
   * shared by every instance of this mapper.
   */
  private static final SparseIntArray layoutIndexLookup = new SparseIntArray(406);

  // mLayoutId is the mapper's internal layout index, not a resource id.
  private final ViewDataBinding inflateBinding(DataBindingComponent component, View view, int mLayoutId, Object tag) {
    // Each index maps to exactly one layout and one binding class, and the cases run from 101 to
    // 150 in alphabetical order of layout name. Java forbids two cases with the same index. Moving
    // a layout to another index means its tag check and constructor call must move with it.
    switch(mLayoutId) {
      case 101: {
        // The literal sits on the left of equals, so a null tag is just a mismatch. It ends in the
        // IllegalArgumentException below, whose message then reads "Received: null", instead of a
        // NullPointerException. The match is exact and case-sensitive: the tag must be the
        // "layout/" prefix, the layout name and the "_0" suffix. A view tagged with any other
        // suffix or name is rejected even if it holds the right layout.
        if ("layout/email_popup_0".equals(tag)) {
          return new EmailPopupBinding(component, view);
        }
        // The message names the layout this index expects and echoes the tag that was found. That
        // tells a view inflated from the wrong layout apart from one that carries no tag at all.
        throw new IllegalArgumentException("The tag for email_popup is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/empty_earned_badge_layout_0".equals(tag)) {
          return new EmptyEarnedBadgeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_earned_badge_layout is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/expandable_header_layout_0".equals(tag)) {
          // This case wraps the view in a one-element array because its binding class is built
          // from an array of root views. The same holds for form_field_edit_text,
          // form_field_edit_text_new and form_field_spinner. The other cases pass the view itself.
          // When a case is added or a layout changes, the argument form must match that binding
          // class's constructor or this file will not compile.
          return new ExpandableHeaderLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for expandable_header_layout is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/faq_answers_layout_0".equals(tag)) {
          return new FaqAnswersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/faq_layout_0".equals(tag)) {
          return new FaqLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/faq_topic_layout_0".equals(tag)) {
          return new FaqTopicLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_topic_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/favorite_manage_view_0".equals(tag)) {
          return new FavoriteManageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_manage_view is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/favorite_order_bg_item_0".equals(tag)) {
          return new FavoriteOrderBgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_bg_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/favorite_order_customize_bg_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeBgLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_bg_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/favorite_order_customize_icon_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeIconLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_icon_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/favorite_order_customize_title_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeTitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_title_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/favorite_order_interstitial_0".equals(tag)) {
          return new FavoriteOrderInterstitialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_interstitial is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/favorite_order_title_item_0".equals(tag)) {
          return new FavoriteOrderTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_title_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/favorite_orders_item_0".equals(tag)) {
          return new FavoriteOrdersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_item is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/favorite_orders_item_item_0".equals(tag)) {
          return new FavoriteOrdersItemItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_item_item is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/favorite_orders_layout_0".equals(tag)) {
          return new FavoriteOrdersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/filter_checkbox_layout_0".equals(tag)) {
          return new FilterCheckboxLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/filter_customize_0".equals(tag)) {
          return new FilterCustomizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_customize is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/filter_header_layout_0".equals(tag)) {
          return new FilterHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_header_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/form_field_edit_text_0".equals(tag)) {
          // Like the other array cases, the single view becomes the only root. Passing the bare
          // view here would select no matching constructor.
          return new FormFieldEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_edit_text is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/form_field_edit_text_new_0".equals(tag)) {
          return new FormFieldEditTextNewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_edit_text_new is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/form_field_spinner_0".equals(tag)) {
          return new FormFieldSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_spinner is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_achievement_layout_0".equals(tag)) {
          return new FragmentAchievementLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_auto_reload_payment_list_0".equals(tag)) {
          return new FragmentAutoReloadPaymentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reload_payment_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_badges_list_0".equals(tag)) {
          return new FragmentBadgesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badges_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new FragmentBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_boosted_status_exclusive_dialog_0".equals(tag)) {
          return new FragmentBoostedStatusExclusiveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boosted_status_exclusive_dialog is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_car_color_0".equals(tag)) {
          return new FragmentCarColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_color is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_car_model_0".equals(tag)) {
          return new FragmentCarModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_model is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_challenges_list_0".equals(tag)) {
          return new FragmentChallengesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_checkout_tip_container_0".equals(tag)) {
          return new FragmentCheckoutTipContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_tip_container is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_curbside_ready_to_order_0".equals(tag)) {
          return new FragmentCurbsideReadyToOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curbside_ready_to_order is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_custom_tip_0".equals(tag)) {
          return new FragmentCustomTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_tip is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case 136: {
        // The tag spells the layout name with an underscore between each letter of the
        // abbreviation, while the class name keeps the letters together. The string must follow
        // the layout name, not the class name, or every inflation of this layout throws.
        if ("layout/fragment_delivery_f_a_q_0".equals(tag)) {
          return new FragmentDeliveryFAQBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_f_a_q is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_delivery_partner_0".equals(tag)) {
          return new FragmentDeliveryPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_partner is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_delivery_search_0".equals(tag)) {
          return new FragmentDeliverySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_search is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_display_activity_layout_0".equals(tag)) {
          return new FragmentDisplayActivityLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_activity_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_earned_badges_list_0".equals(tag)) {
          return new FragmentEarnedBadgesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earned_badges_list is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_existing_scheduled_order_alert_dialog_0".equals(tag)) {
          return new FragmentExistingScheduledOrderAlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_existing_scheduled_order_alert_dialog is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_first_dd_card_0".equals(tag)) {
          return new FragmentFirstDdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_dd_card is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_generic_dialog_0".equals(tag)) {
          return new FragmentGenericDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_dialog is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_home_masthead_0".equals(tag)) {
          return new FragmentHomeMastheadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_masthead is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_how_it_is_made_0".equals(tag)) {
          return new FragmentHowItIsMadeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_it_is_made is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_hpp_manage_payment_credit_card_0".equals(tag)) {
          return new FragmentHppManagePaymentCreditCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hpp_manage_payment_credit_card is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_in_app_updater_0".equals(tag)) {
          return new FragmentInAppUpdaterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_updater is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_loading_dialog_0".equals(tag)) {
          return new FragmentLoadingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_manage_payments_0".equals(tag)) {
          return new FragmentManagePaymentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_payments is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_manage_payments_debit_cards_0".equals(tag)) {
          return new FragmentManagePaymentsDebitCardsBinding(component, view);
        }
        // Every case ends either in a return or a throw, so no case falls through into the next
        // one. A new case must keep that shape, or a mismatched tag would silently try the
        // following layout's check.
        throw new IllegalArgumentException("The tag for fragment_manage_payments_debit_cards is invalid. Received: " + tag);
      }
    }
    // An index outside 101 to 150 reaches here and yields null rather than an exception. So a null
    // result means this mapper has no entry for the index, while a known index with a wrong tag
    // always throws. Callers must check for null before using the binding.
    return null;
  }

}
