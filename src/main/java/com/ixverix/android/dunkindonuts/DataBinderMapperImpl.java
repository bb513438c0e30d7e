/*
 * Turns data-bound layouts into binding objects, and tags back into layout ids. A static
 * SparseIntArray maps each layout constant to a dense index starting at 1. The public
 * getDataBinder reads that index, requires a tag on the root view, and passes the index to one of
 * eleven private switch methods, chosen by (index − 1) / 50. Each case builds one binding only
 * when the tag equals layout/<name>_0, and throws IllegalArgumentException otherwise. getLayoutId
 * goes the other way through a tag-to-layout HashMap built on first use, and convertBrIdToString
 * reads a fixed table of 25 variable names.
 */
package com.ixverix.android.dunkindonuts;

import android.util.SparseIntArray;
import android.view.View;
import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.InAppMessagePagerBindingImpl;
import o.ModifierItemBinding;
import o.VisibleItemsBinding;
import app.RewardBannerBindingImpl;
import o.ScrollTextBindingImpl;
import o.MenuInfoBinding;
import binding.InterstitialBindingImpl;
import o.ItemNotAvailableBinding;
import o.ImageCardBinding;
import app.LoadingAnimationBinding;
import o.LocationSettingsMessageBinding;
import app.LocationPickupBinding;
import o.LocationFragmentLayoutBindingImpl;
import binding.LocationPermissionsDialogBindingImpl;
import o.LoginFragmentBindingImpl;
import o.MultipleRewardBinding;
import o.MultipleRedeemBindingImpl;
import app.GuidelineContainerBindingImpl;
import app.OnboardingBindingImpl;
import binding.LoyaltyRedeemRewardItemBindingImpl;
import app.FeedbackBindingImpl;
import o.ResetVisitInfoBindingImpl;
import common.ManageFavoritesLayoutBindingImpl;
import common.FragmentStoreMapBindingImpl;
import o.LocationOffBinding;
import o.MemberExclusiveLockBinding;
import app.MenuCustomizeBindingImpl;
import o.DetailsBinding;
import binding.MenuFragmentLayoutBindingImpl;
import o.MenuItemLayoutBindingImpl;
import common.MenuLayoutBindingImpl;
import o.MenuOTGOHeaderBindingImpl;
import o.MenuScreenActivityBindingImpl;
import o.MenuScreenBindingImpl;
import o.SearchFragmentBinding;
import o.HomeBadgeTileBinding;
import o.MergeBalanceFragmentBindingImpl;
import o.MessageAlertBindingImpl;
import o.ShortcutBinding;
import core.MessageAlertItemAddedBindingImpl;
import o.MessageAlertItemAddedNewBindingImpl;
import app.UpsellItemBindingImpl;
import app.NoStoreBindingImpl;
import common.MfaActivityLayoutBindingImpl;
import binding.MilestoneBadgeItemViewBindingImpl;
import common.ModalLayoutBindingImpl;
import binding.ModalPaymentItemBindingImpl;
import app.ModifierItemBindingImpl.CheckableModifierImpl;
import app.ModifierItemBindingImpl;
import o.ItemRowBindingImpl;
import o.PhysicalCardDataLayoutBindingImpl;
import o.PickUpTimeFragmentBindingImpl;
import app.TextBindingImpl.FramedTextImpl;
import o.PickupOrderDialogBindingImpl;
import o.CongratsCardBindingImpl;
import o.PopupWindowBindingImpl;
import common.PriceChangeDialogBindingImpl;
import app.PriceTotalContainerBindingImpl;
import o.PriceTotalLayoutBindingImpl;
import o.ItemCtaBindingImpl;
import common.ProductPasswordDialogBindingImpl;
import app.ProductRecommendationItemBindingImpl;
import o.ProductRecommendationBinding;
import common.ProfileBindingImpl;
import o.PromocodeSelecterItemBindingImpl;
import app.QualifyItemPopupBindingImpl;
import o.QuantityItemBinding;
import o.ItemTextBinding;
import o.RecentOrdersBinding;
import app.OrderItemBindingImpl.OrderRowImpl;
import common.RecipientDetailsBindingImpl;
import o.CheckableArrowBinding;
import app.ProductItemBinding;
import binding.RedeemRewardBindingImpl;
import binding.SignUpFormBindingImpl;
import app.ReturnMyPointsDialogBindingImpl;
import app.RewardContainerBindingImpl;
import app.CheckBoxBinding;
import o.RewardsPointsBinding;
import o.RewardsUnavailableBinding;
import o.RewardItemBinding;
import app.RewardsToolTipBindingImpl;
import binding.ScanPayEarnBindingImpl;
import o.CardFragmentBindingImpl;
import o.ScanPayLoyaltyBindingImpl;
import o.ScheduleOrderStateDetailsBindingImpl;
import o.ScheduleOrderStatusLayoutBindingImpl;
import binding.ScheduleReceiptItemLayoutBindingImpl;
import app.ScheduledReceiptLayoutBindingImpl;
import app.BagHeaderBinding;
import o.CancelItemBinding;
import o.FrameContainerBinding;
import core.SecondaryMenuScreenFragmentLayoutBindingImpl;
import common.SectionHeaderViewBindingImpl;
import core.LearnMoreItemBinding;
import o.DialogLayoutBindingImpl;
import o.AccountDeletionAlertDialogBindingImpl;
import app.ActivityAllEarnedBadgesListBindingImpl;
import o.ActivityAutoReloadNewBindingImpl;
import o.SingleFrameBinding;
import o.ManagePaymentsBinding;
import o.ManagePaymentsContainerBinding;
import app.FrameItemBindingImpl;
import o.ActivityNonloyaltyBindingImpl;
import common.ActivityPointsHistoryBindingImpl;
import app.ComboMealBindingImpl;
import app.AdapterAllFilterListBindingImpl;
import app.AdapterAutoReloadPaymentListItemBindingImpl;
import app.FilterBadgeBindingImpl;
import app.FilterListBindingImpl;
import app.CarouselItemBindingImpl;
import app.SavedCardItemBindingImpl;
import app.ManagePaymentCardBindingImpl;
import o.RewardTileBinding;
import o.WiderCarouselItemBinding;
import app.AddCardBindingImpl.ArrowRow;
import o.AddCreditDebitCardPinkArrowBindingImpl;
import app.AddCardBindingImpl;
import app.EgiftBindingImpl;
import o.AddItemToExistingOrderDialogBinding;
import o.AddNewVehicleBindingImpl;
import o.AddValueBinding;
import app.AddValueLayoutBindingImpl;
import app.TextBindingImpl.FramedTextImpl;
import app.AlreadyProvidedFeedbackLayoutBindingImpl;
import app.ActivityDunkinBindingImpl;
import o.AppInfoDialogBinding;
import common.DunkinLegalActivityBindingImpl;
import o.LegalItemBinding;
import app.GenericRadioDialogBindingImpl;
import o.BadgeDetailsDialogBindingImpl;
import databinding.BaseActivityLayoutBindingImpl;
import common.BiometricLayoutBindingImpl;
import o.BoostedStatusBinding;
import app.BottomCtaBindingImpl;
import app.NavigationViewBindingImpl;
import common.BottomSheetLayoutBindingImpl;
import o.SwipeButtonsBinding;
import common.CarMakeDropDownBindingImpl;
import o.ItemImageBinding;
import common.CardDesignSelectorLayoutBindingImpl;
import app.CardBalanceBinding.SelectableCardBinding;
import o.PaymentCardItemBinding;
import app.ChallengeItemBinding;
import o.ChangeScheduleOrderDialogBinding;
import app.CharityDescriptionBinding;
import o.PickupDropdownBinding;
import o.CheckoutEstimatedTotalAlertBinding;
import o.CheckoutLocationBinding;
import o.RootLayoutBinding;
import o.PaymentOptionsBindingImpl.PaymentItemsImpl;
import app.ExpandableGridBindingImpl;
import o.CheckoutTippingPopupBinding;
import o.ClosedStoreLayoutBindingImpl;
import common.ComponentBenefitsItemBindingImpl;
import app.CardBalanceBindingImpl;
import app.RewardsHeaderBindingImpl;
import common.ConfirmationBindingImpl;
import common.ContactSupportLayoutBindingImpl;
import core.CreateAccountBindingImpl;
import databinding.CuratedImageBindingImpl;
import o.CuratedTileBindingImpl;
import o.CarConfigurationBindingImpl;
import o.CustomizeFavoriteOrderBindingImpl;
import o.ShortcutKeyBindingImpl;
import o.CyclicSuccessDialogBindingImpl;
import o.DatePickerFieldBinding;
import o.AlertBodyLayoutBinding;
import app.FrameBindingImpl;
import o.DeliveryPartnerBinding;
import common.DfProgramDetailsLayoutBindingImpl;
import app.RewardsDrawerBindingImpl;
import app.QuantityDialogBindingImpl;
import o.DltBaseAchievementBadgeLayoutBindingImpl;
import o.DltBaseAchievementBadgesVisitsInfoLayoutBindingImpl;
import app.DonationBindingImpl;
import app.ExpandableGridBindingImpl;
import o.ButtonBinding;
import common.DropDownMessageBindingImpl;
import common.DropDownModalBindingImpl;
import common.DropDownPromoCodeBindingImpl;
import app.PointsDialogBindingImpl;
import app.PointsMeterBinding;
import o.SingleFrameBinding;
import o.RewardBoostedStatusBinding;
import app.BadgeItemBinding;
import app.EditTextWithClearBindingImpl;
import app.EgiftItemBindingImpl;
import o.ListBinding;
import common.EmailPopupBindingImpl;
import app.EmptyBadgeBindingImpl;
import app.ExpandableHeaderViewBindingImpl;
import app.QuestionAnswerBindingImpl;
import common.FaqLayoutBindingImpl;
import o.FaqItemBindingImpl;
import o.FavoriteManageViewBindingImpl;
import o.LinearRootBindingImpl;
import common.FavoriteOrderCustomizeBgLayoutBindingImpl;
import common.FavoriteOrderCustomizeIconLayoutBindingImpl;
import common.FavoriteOrderCustomizeTitleLayoutBindingImpl;
import common.FavoriteOrderInterstitialBindingImpl;
import o.FavoriteItemBinding;
import app.FavoriteItemBindingImpl;
import o.FavoriteOrdersBindingImpl;
import common.CheckboxItemBindingImpl;
import o.FilterCustomizeBindingImpl;
import o.FilterBarBinding;
import app.ForgotPasswordBinding;
import o.FormFieldEditTextBinding;
import app.FormFieldBindingImpl;
import app.SpinnerFieldBindingImpl;
import o.BadgesAndChallengesBinding;
import app.FragmentAutoReloadPaymentListBindingImpl;
import app.BadgesLayoutBindingImpl;
import o.FragmentBenefitsBindingImpl;
import app.BoostedStatusExclusiveDialogBindingImpl;
import o.RecyclerListBindingImpl;
import o.DividerLayoutBindingImpl;
import app.ChallengesBindingImpl;
import app.TippingBindingImpl;
import o.ResourcesFlusherImpl;
import o.CustomTipBindingImpl;
import o.DeliveryOptionsBinding;
import app.FragmentHostBindingImpl;
import o.FragmentDeliveryPartnerBindingImpl;
import o.SearchFieldBindingImpl;
import databinding.FragmentDisplayActivityLayoutBindingImpl;
import app.ItemListBindingImpl;
import o.ExistingScheduleOrderAlertDialogBinding;
import o.FragmentFirstDdCardBindingImpl;
import app.GenericDialogBindingImpl;
import o.FragmentHomeMastheadBindingImpl;
import app.HowItIsMadeBindingImpl;
import o.FragmentHppManagePaymentCreditCardBindingImpl;
import app.FooterBindingImpl;
import o.CupLoadingBinding;
import o.FragmentManagePaymentsBinding;
import app.ListBindingImpl;
import databinding.FragmentManagePaymentsTabsBindingImpl;
import o.FragmentMasterCardAnimationBindingImpl;
import o.MemberExclusiveDialogBinding;
import databinding.FragmentPickUpTypeCurbsideAlertDialogBindingImpl;
import o.ProductRecommendationsBindingImpl;
import app.FragmentRewardProgressBindingImpl;
import o.FragmentRewardsBindingImpl;
import o.LocaleOverlayHelperImpl;
import app.FragmentScanPayBindingImpl;
import common.ScheduleOrderDialogBindingImpl;
import app.SchedulePickerDialogBindingImpl;
import o.VehicleInfoBindingImpl;
import app.FragmentVisaCardAnimationBindingImpl;
import app.FullMenuFabBindingImpl;
import app.HelpBindingImpl;
import o.GuestCheckoutJoinBottomFragmentBindingImpl;
import o.GuestCheckoutJoinBinding;
import app.JoinRewardsBindingImpl;
import o.PaymentOptionsBindingImpl;
import app.JoinOrGuestBindingImpl;
import o.BoostedHomeBadgeBinding;
import databinding.HeaderHomeInactiveBindingImpl;
import databinding.HeaderHomeUserNewBindingImpl;
import app.GuestMastheadBindingImpl;
import o.HomeActivityBindingImpl;
import app.HomeFragmentBindingImpl;
import databinding.HomeLoyaltyEarnedRewardItemBindingImpl;
import o.HomeMastheadsBindingImpl;
import o.HomeOfferTrackerBindingImpl;
import app.OrderCardBindingImpl;
import o.HomeSectionHeaderBindingImpl;
import o.ButtonBinding.RootButtonBinding;
import o.HppCheckoutBinding;
import o.HppCvvFragmentBinding;
import core.HppEditCardBinding;
import o.CtaBinding;
import o.HppAutoReloadFragmentBinding;
import app.AutoReloadNotificationSettingsBindingImpl;
import o.FragmentAutoReloadPaymentBinding;
import app.AutoReloadSettingsBindingImpl;
import o.ToggleBinding;
import common.HppGuestGooglePayFragLayoutBindingImpl;
import o.HppReloadQuickerPopupBindingImpl;
import app.ViewModelLayoutBinding;
import o.MenuOTGOHeaderBindingImpl;
import app.MenuModifierItemBindingImpl;
import o.MoreBtnBindingImpl;
import o.MostRecentBadgeItemViewBindingImpl;
import databinding.MostRecentHeaderBindingImpl;
import o.MpnRegistrationBindingImpl;
import app.ModifierListBindingImpl;
import o.CheckoutItemBinding;
import o.MyAccountBindingImpl;
import o.NameFormLayoutBinding;
import o.NewLoyaltyReceiptFragmentBindingImpl;
import common.NewLoyaltyReceiptListItemOfferBindingImpl;
import common.NewLoyaltyReceiptListItemOrderBindingImpl;
import o.OrderListBinding;
import o.NewLoyaltyTxnHistoryHeaderBindingImpl;
import o.NewLoyaltyTxnHistoryRowBindingImpl;
import databinding.NewLoyaltyTxnHistoryRowRewardsBindingImpl;
import common.NoCheckinLayoutBindingImpl;
import app.DialogNonLoyaltyBindingImpl;
import common.NumberVerifyFragmentLayoutBindingImpl;
import databinding.NutritionBlurbBindingImpl;
import app.NutritionInfoBindingImpl;
import o.RewardsOfferBinding;
import o.RedeemOfferBindingImpl;
import app.EmptyOfferBindingImpl;
import o.OfferSelectorItemBindingImpl;
import o.GetFreeFoodBinding;
import o.FavoritesBackgroundBindingImpl;
import o.OrderContentsBinding;
import o.OrderAgainBindingImpl;
import o.OrderReviewBinding;
import o.InfoBannerBinding;
import app.OrderConfirmationBindingImpl;
import o.OrderItemBinding;
import app.OfferRewardsItemBindingImpl;
import app.OrderOfferRewardsBinding;
import o.OfferRewardsItemBinding;
import app.OrderOffersBindingImpl;
import common.OrderReviewLayoutBindingImpl;
import common.OtgoDistanceDialogBindingImpl;
import common.PaymentMethodItemBindingImpl;
import common.PasswordBindingImpl;
import o.PasswordFormBindingImpl;
import databinding.PayAnotherTipBubbleBindingImpl;
import databinding.PayAppTipBubbleBindingImpl;
import common.PaymentChoicesBindingImpl;
import o.PaymentMethodsBindingImpl;
import app.SimpleHeaderListBindingImpl;
import databinding.PerksActivityLayoutBindingImpl;
import common.PerksDetailBindingImpl;
import o.PerksFragmentLayoutBindingImpl;
import common.RectangleBoxEditTextBindingImpl;
import common.RectangleBoxEditTextNewBindingImpl;
import binding.FormFieldWithButtonBindingImpl;
import o.TextOnlyBinding;
import app.ViewMoreBindingImpl;
import o.OfferDisclaimerBinding;
import app.SingleTextBindingImpl;
import o.VisitsInfoBoostedTrackerLayoutBindingImpl;
import o.VisitsInfoLayoutBindingImpl;
import app.BoostedStatusBindingImpl;
import o.RelativeLayoutBinding;

/**
 * Every lookup table here is static and filled once, when its class is initialized. No method
 * writes to a table after its static block ends, so all instances of this mapper share the same
 * tables and give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource id to its internal binding index.
  private static final SparseIntArray layoutIds;
  
  static {
    // The capacity of 514 matches the number of entries appended below, so the array never has to
    // grow while the class initializes. If layouts are added, raise this number along with them. A
    // capacity that is too small only costs a resize and still builds the same map. One that is
    // too large only wastes a few slots.
    SparseIntArray tmpMap = new SparseIntArray(514);
    // SparseIntArray.get returns 0 for a key it does not hold, so indices start at 1. The public
    // getDataBinder treats 0 as "not one of these layouts" and returns null, which means every new
    // entry needs a value of 1 or more. append is cheapest when each key is larger than every
    // stored key, and otherwise falls back to an ordered insert. The order of these lines
    // therefore affects only setup cost, never the finished map. Index 1 is routed by (1 − 1) / 50
    // = 0 to group 0.
    tmpMap.append(R.layout.account_deletion_alert_dialog, 1);
    // Indices 1 to 50 form group 0 and go to the private four-argument getDataBinder. Each number
    // here must equal the case label that builds this layout's binding. If the two drift apart,
    // the layout reaches a case that expects a different tag string, and that case throws
    // IllegalArgumentException.
    tmpMap.append(R.layout.activity_all_earned_badges_list, 2);
    tmpMap.append(R.layout.activity_auto_reload_new, 3);
    // Index 4 and index 90 (dummy_loyalty_visit_tile) both build a SingleFrameBinding. The two
    // layouts keep separate indices and separate tag strings, so each still checks its own tag
    // before the shared class is constructed.
    tmpMap.append(R.layout.activity_delivery, 4);
    tmpMap.append(R.layout.activity_manage_payment_details, 5);
    tmpMap.append(R.layout.activity_manage_payments_layout, 6);
    tmpMap.append(R.layout.activity_menu_search, 7);
    tmpMap.append(R.layout.activity_nonloyalty, 8);
    tmpMap.append(R.layout.activity_points_history, 9);
    tmpMap.append(R.layout.activity_secondary_menu, 10);
    tmpMap.append(R.layout.adapter_all_filter_list, 11);
    tmpMap.append(R.layout.adapter_auto_reload_payment_list_item, 12);
    tmpMap.append(R.layout.adapter_filter_badge, 13);
    tmpMap.append(R.layout.adapter_filter_list, 14);
    tmpMap.append(R.layout.adapter_horizontal_carousel_item, 15);
    tmpMap.append(R.layout.adapter_manage_payment_list_credit_card_item, 16);
    tmpMap.append(R.layout.adapter_manage_payment_list_item, 17);
    tmpMap.append(R.layout.adapter_menu_search_list_item, 18);
    tmpMap.append(R.layout.adapter_wider_carousel_item, 19);
    // Index 20 builds ArrowRow, a class nested inside AddCardBindingImpl and imported by its
    // nested name. Index 23 (add_dd_card_button) builds the outer AddCardBindingImpl itself, so
    // the two layouts get related but distinct types.
    tmpMap.append(R.layout.add_credit_card_button, 20);
    tmpMap.append(R.layout.add_credit_debit_card, 21);
    tmpMap.append(R.layout.add_credit_debit_card_pink_arrow, 22);
    tmpMap.append(R.layout.add_dd_card_button, 23);
    // Index 24 builds a nested class named Impl. No import covers it, so the switch spells out its
    // package and outer class in full.
    tmpMap.append(R.layout.add_dd_card_layout, 24);
    tmpMap.append(R.layout.add_egift_layout, 25);
    tmpMap.append(R.layout.add_items_to_existing_order_dialog, 26);
    tmpMap.append(R.layout.add_new_vehicle, 27);
    tmpMap.append(R.layout.add_value_activity, 28);
    tmpMap.append(R.layout.add_value_layout, 29);
    // Index 30 builds FramedTextImpl, the same class that index 304 (pick_up_time_tip_bubble)
    // builds. Each layout still compares against its own tag string.
    tmpMap.append(R.layout.add_value_picker, 30);
    tmpMap.append(R.layout.already_provided_feedback_layout, 31);
    tmpMap.append(R.layout.app_info_dialog, 32);
    tmpMap.append(R.layout.auto_reload_alert_dialog, 33);
    tmpMap.append(R.layout.badge_details_dialog, 34);
    tmpMap.append(R.layout.base_activity_layout, 35);
    tmpMap.append(R.layout.biometric_layout, 36);
    tmpMap.append(R.layout.boosted_status_tracker_dialog, 37);
    tmpMap.append(R.layout.bottom_cta_combo_ordering_layout, 38);
    tmpMap.append(R.layout.bottom_navigation_view, 39);
    tmpMap.append(R.layout.bottom_sheet_layout, 40);
    tmpMap.append(R.layout.car_detail_item, 41);
    tmpMap.append(R.layout.car_make_drop_down, 42);
    tmpMap.append(R.layout.card_design_selector_item, 43);
    tmpMap.append(R.layout.card_design_selector_layout, 44);
    tmpMap.append(R.layout.card_details, 45);
    tmpMap.append(R.layout.card_payment_detail, 46);
    tmpMap.append(R.layout.challenge_item_view, 47);
    tmpMap.append(R.layout.change_schedule_order_alert_dialog, 48);
    tmpMap.append(R.layout.charity_description, 49);
    // Index 50 is the last index of group 0, because (50 − 1) / 50 = 0.
    tmpMap.append(R.layout.checkout_choose_pickup_dropdown_modal_fragment, 50);
    // Index 51 opens group 1, which asBinder handles, because (51 − 1) / 50 = 1. Indices 51 to 100
    // must match the case labels in that method.
    tmpMap.append(R.layout.checkout_estimated_total_alert, 51);
    tmpMap.append(R.layout.checkout_map_fragment, 52);
    // Index 53 builds o.CheckoutBinding, while index 198 (hpp_order_confirmation_fragment) builds
    // app.CheckoutBinding. These are two classes with the same simple name, which is why both
    // cases write their package prefix.
    tmpMap.append(R.layout.checkout_new_layout, 53);
    tmpMap.append(R.layout.checkout_offers_item, 54);
    tmpMap.append(R.layout.checkout_payment_layout, 55);
    // Index 56 and index 83 (drag_and_drop_header) both build ExpandableGridBindingImpl. The class
    // is imported twice, which Java allows for the same type.
    tmpMap.append(R.layout.checkout_reward_tile, 56);
    tmpMap.append(R.layout.checkout_tipping_popup, 57);
    tmpMap.append(R.layout.closed_store_layout, 58);
    tmpMap.append(R.layout.component_benefits_item, 59);
    tmpMap.append(R.layout.component_reward_drawer, 60);
    // Index 61 builds o.RewardItemBindingImpl, and index 97 (earned_rewards_recycler_view) builds
    // databinding.RewardItemBindingImpl. The package prefix in each case is what selects between
    // these two same-named classes.
    tmpMap.append(R.layout.component_reward_item, 61);
    tmpMap.append(R.layout.component_rewards_point, 62);
    tmpMap.append(R.layout.confirmation_layout, 63);
    // Index 64 and index 425 (contact_support_layout) both build
    // common.ContactSupportLayoutBindingImpl. The two layouts differ only in which tag string they
    // accept.
    tmpMap.append(R.layout.contact_support_fragment_layout, 64);
    tmpMap.append(R.layout.create_account, 65);
    tmpMap.append(R.layout.curated_item_view, 66);
    tmpMap.append(R.layout.curated_recycler_view, 67);
    tmpMap.append(R.layout.curbside_layout, 68);
    tmpMap.append(R.layout.customize_favorite_order_layout, 69);
    tmpMap.append(R.layout.customize_item, 70);
    tmpMap.append(R.layout.cyclic_success_dialog, 71);
    tmpMap.append(R.layout.date_picker, 72);
    tmpMap.append(R.layout.dd_smart_text, 73);
    tmpMap.append(R.layout.default_payment_alert, 74);
    tmpMap.append(R.layout.delivery_activity, 75);
    tmpMap.append(R.layout.delivery_fragment, 76);
    tmpMap.append(R.layout.df_program_details_layout, 77);
    tmpMap.append(R.layout.df_rewards_drawer, 78);
    tmpMap.append(R.layout.dialog_fragment_mile_stone, 79);
    tmpMap.append(R.layout.dlt_base_achievement_badge_layout, 80);
    tmpMap.append(R.layout.dlt_base_achievement_badges_visits_info_layout, 81);
    tmpMap.append(R.layout.donate_item_layout, 82);
    tmpMap.append(R.layout.drag_and_drop_header, 83);
    tmpMap.append(R.layout.drop_down_header, 84);
    tmpMap.append(R.layout.drop_down_message, 85);
    tmpMap.append(R.layout.drop_down_modal, 86);
    tmpMap.append(R.layout.drop_down_promo_code, 87);
    tmpMap.append(R.layout.drop_down_returned_points, 88);
    tmpMap.append(R.layout.dummy_loyalty_point_meter_tile, 89);
    tmpMap.append(R.layout.dummy_loyalty_visit_tile, 90);
    tmpMap.append(R.layout.dunkin_activity, 91);
    tmpMap.append(R.layout.dunkin_legal_activity, 92);
    tmpMap.append(R.layout.dunkin_legal_item, 93);
    tmpMap.append(R.layout.dunkin_nonloyalty_alert_dialog, 94);
    tmpMap.append(R.layout.earn_more_with_boosted_status_layout, 95);
    tmpMap.append(R.layout.earned_badge_item_view, 96);
    tmpMap.append(R.layout.earned_rewards_recycler_view, 97);
    tmpMap.append(R.layout.edit_text_with_clear, 98);
    tmpMap.append(R.layout.egift_history_item, 99);
    // Index 100 is the last index of group 1, because (100 − 1) / 50 = 1.
    tmpMap.append(R.layout.egift_history_layout, 100);
    // Index 101 opens group 2, which inflateBinding handles, because (101 − 1) / 50 = 2.
    tmpMap.append(R.layout.email_popup, 101);
    tmpMap.append(R.layout.empty_earned_badge_layout, 102);
    // Index 103 is one of nine layouts whose binding class takes an array of root views. The
    // single-view path wraps its one root in a one-element array. The View[] overload of
    // getDataBinder has its own branch for this index.
    tmpMap.append(R.layout.expandable_header_layout, 103);
    tmpMap.append(R.layout.faq_answers_layout, 104);
    tmpMap.append(R.layout.faq_layout, 105);
    tmpMap.append(R.layout.faq_topic_layout, 106);
    tmpMap.append(R.layout.favorite_manage_view, 107);
    tmpMap.append(R.layout.favorite_order_bg_item, 108);
    tmpMap.append(R.layout.favorite_order_customize_bg_layout, 109);
    tmpMap.append(R.layout.favorite_order_customize_icon_layout, 110);
    tmpMap.append(R.layout.favorite_order_customize_title_layout, 111);
    tmpMap.append(R.layout.favorite_order_interstitial, 112);
    // Index 113 builds common.OrderItemBindingImpl. Index 283 (order_item_type_layout) builds
    // app.OrderItemBindingImpl, and index 282 builds o.OrderItemBinding. Three distinct classes
    // share closely related names here.
    tmpMap.append(R.layout.favorite_order_title_item, 113);
    // Index 114 builds FavoriteItemBinding from one package, and index 115 builds
    // FavoriteItemBindingImpl from another. The names differ only by the Impl suffix, so an edit
    // must keep each case tied to its own class.
    tmpMap.append(R.layout.favorite_orders_item, 114);
    tmpMap.append(R.layout.favorite_orders_item_item, 115);
    tmpMap.append(R.layout.favorite_orders_layout, 116);
    tmpMap.append(R.layout.filter_checkbox_layout, 117);
    tmpMap.append(R.layout.filter_customize, 118);
    tmpMap.append(R.layout.filter_header_layout, 119);
    tmpMap.append(R.layout.forgot_password, 120);
    // Indices 121, 122 and 123 also take an array of root views. Each is built on both the
    // single-view and the View[] path, so changing the class for one of them means changing it in
    // both places.
    tmpMap.append(R.layout.form_field_edit_text, 121);
    tmpMap.append(R.layout.form_field_edit_text_new, 122);
    tmpMap.append(R.layout.form_field_spinner, 123);
    tmpMap.append(R.layout.fragment_achievement_layout, 124);
    tmpMap.append(R.layout.fragment_auto_reload_payment_list, 125);
    tmpMap.append(R.layout.fragment_badges_list, 126);
    tmpMap.append(R.layout.fragment_benefits, 127);
    tmpMap.append(R.layout.fragment_boosted_status_exclusive_dialog, 128);
    tmpMap.append(R.layout.fragment_car_color, 129);
    tmpMap.append(R.layout.fragment_car_model, 130);
    tmpMap.append(R.layout.fragment_challenges_list, 131);
    tmpMap.append(R.layout.fragment_checkout_tip_container, 132);
    tmpMap.append(R.layout.fragment_curbside_ready_to_order, 133);
    tmpMap.append(R.layout.fragment_custom_tip, 134);
    tmpMap.append(R.layout.fragment_delivery, 135);
    tmpMap.append(R.layout.fragment_delivery_f_a_q, 136);
    tmpMap.append(R.layout.fragment_delivery_partner, 137);
    tmpMap.append(R.layout.fragment_delivery_search, 138);
    tmpMap.append(R.layout.fragment_display_activity_layout, 139);
    tmpMap.append(R.layout.fragment_earned_badges_list, 140);
    tmpMap.append(R.layout.fragment_existing_scheduled_order_alert_dialog, 141);
    tmpMap.append(R.layout.fragment_first_dd_card, 142);
    tmpMap.append(R.layout.fragment_generic_dialog, 143);
    tmpMap.append(R.layout.fragment_home_masthead, 144);
    tmpMap.append(R.layout.fragment_how_it_is_made, 145);
    tmpMap.append(R.layout.fragment_hpp_manage_payment_credit_card, 146);
    tmpMap.append(R.layout.fragment_in_app_updater, 147);
    tmpMap.append(R.layout.fragment_loading_dialog, 148);
    tmpMap.append(R.layout.fragment_manage_payments, 149);
    // Index 150 is the last index of group 2.
    tmpMap.append(R.layout.fragment_manage_payments_debit_cards, 150);
    // Index 151 opens group 3, which createBinding handles, because (151 − 1) / 50 = 3.
    tmpMap.append(R.layout.fragment_manage_payments_list, 151);
    tmpMap.append(R.layout.fragment_manage_payments_tabs, 152);
    tmpMap.append(R.layout.fragment_master_card_animation, 153);
    tmpMap.append(R.layout.fragment_member_exclusive_dialog, 154);
    tmpMap.append(R.layout.fragment_pick_up_type_curbside_alert_dialog, 155);
    tmpMap.append(R.layout.fragment_product_recommendation_list, 156);
    tmpMap.append(R.layout.fragment_reward_progress, 157);
    tmpMap.append(R.layout.fragment_rewards, 158);
    tmpMap.append(R.layout.fragment_saved_cars, 159);
    tmpMap.append(R.layout.fragment_scan_pay, 160);
    tmpMap.append(R.layout.fragment_schedule_order_dialog, 161);
    tmpMap.append(R.layout.fragment_schedule_picker_dialog, 162);
    tmpMap.append(R.layout.fragment_vehicle_information, 163);
    tmpMap.append(R.layout.fragment_visa_card_animation, 164);
    tmpMap.append(R.layout.full_menu, 165);
    tmpMap.append(R.layout.get_help_activity, 166);
    tmpMap.append(R.layout.guest_checkout_join_bottom_fragment, 167);
    tmpMap.append(R.layout.guest_checkout_join_fragment, 168);
    tmpMap.append(R.layout.guest_checkout_join_header_fragment, 169);
    tmpMap.append(R.layout.guest_checkout_payment, 170);
    tmpMap.append(R.layout.guest_header_layout, 171);
    tmpMap.append(R.layout.header_home_guest, 172);
    tmpMap.append(R.layout.header_home_inactive, 173);
    tmpMap.append(R.layout.header_home_user_new, 174);
    tmpMap.append(R.layout.header_offers_guest, 175);
    tmpMap.append(R.layout.home_activity, 176);
    tmpMap.append(R.layout.home_fragment, 177);
    tmpMap.append(R.layout.home_loyalty_earned_reward_item, 178);
    tmpMap.append(R.layout.home_masthead_container, 179);
    tmpMap.append(R.layout.home_mastheads, 180);
    tmpMap.append(R.layout.home_offer_tracker, 181);
    tmpMap.append(R.layout.home_order_again_inflate, 182);
    tmpMap.append(R.layout.home_section_header, 183);
    tmpMap.append(R.layout.hpp_add_card_activity_layout, 184);
    tmpMap.append(R.layout.hpp_buy_with_googlepay_button, 185);
    tmpMap.append(R.layout.hpp_checkout_fragment, 186);
    tmpMap.append(R.layout.hpp_cvv_confirmation_activity_layout, 187);
    tmpMap.append(R.layout.hpp_edit_card_layout, 188);
    tmpMap.append(R.layout.hpp_error_fragment_layout, 189);
    tmpMap.append(R.layout.hpp_fragment_auto_reload, 190);
    tmpMap.append(R.layout.hpp_fragment_auto_reload_notification_settings, 191);
    tmpMap.append(R.layout.hpp_fragment_auto_reload_payment, 192);
    tmpMap.append(R.layout.hpp_fragment_auto_reload_settings, 193);
    tmpMap.append(R.layout.hpp_fragment_auto_reload_status, 194);
    tmpMap.append(R.layout.hpp_gift_card_details_layout, 195);
    tmpMap.append(R.layout.hpp_guest_google_pay_frag_layout, 196);
    tmpMap.append(R.layout.hpp_modal_payment_item, 197);
    tmpMap.append(R.layout.hpp_order_confirmation_fragment, 198);
    tmpMap.append(R.layout.hpp_reload_quicker_popup, 199);
    // Index 200 is the last index of group 3.
    tmpMap.append(R.layout.in_app_message, 200);
    // Index 201 opens group 4, which bindingFor handles, because (201 − 1) / 50 = 4.
    tmpMap.append(R.layout.in_app_message_pager, 201);
    tmpMap.append(R.layout.inflate_currently_unavailable_default_mod, 202);
    tmpMap.append(R.layout.inflate_rewards_drawer_items, 203);
    tmpMap.append(R.layout.inflate_rewards_items, 204);
    tmpMap.append(R.layout.info_banner, 205);
    tmpMap.append(R.layout.info_frag_layout, 206);
    tmpMap.append(R.layout.info_layout, 207);
    tmpMap.append(R.layout.interstitial, 208);
    tmpMap.append(R.layout.item_not_available_dialog, 209);
    tmpMap.append(R.layout.jicf_receipt_fragment, 210);
    tmpMap.append(R.layout.loading_dialog, 211);
    tmpMap.append(R.layout.loc_settings_message, 212);
    tmpMap.append(R.layout.location_activity, 213);
    tmpMap.append(R.layout.location_fragment_layout, 214);
    tmpMap.append(R.layout.location_permissions_dialog, 215);
    // Index 216 is the layout named login. Index 451 (login_layout) is a separate layout with its
    // own tag and its own binding class. Worked route: (216 − 1) / 50 = 4, so the login layout is
    // bound in bindingFor.
    tmpMap.append(R.layout.login, 216);
    tmpMap.append(R.layout.loyalty_multiple_redeem_activity_layout, 217);
    tmpMap.append(R.layout.loyalty_multiple_redeem_layout, 218);
    tmpMap.append(R.layout.loyalty_onboarding_start_activity, 219);
    tmpMap.append(R.layout.loyalty_onboarding_tutorial_activity, 220);
    tmpMap.append(R.layout.loyalty_redeem_reward_item, 221);
    tmpMap.append(R.layout.loyalty_store_feedback_layout, 222);
    tmpMap.append(R.layout.loyalty_visit_reset_alert, 223);
    tmpMap.append(R.layout.manage_favorites_layout, 224);
    tmpMap.append(R.layout.map_fragment, 225);
    tmpMap.append(R.layout.map_location_off_layout, 226);
    tmpMap.append(R.layout.member_exclusive, 227);
    tmpMap.append(R.layout.menu_customize, 228);
    tmpMap.append(R.layout.menu_details, 229);
    tmpMap.append(R.layout.menu_fragment_layout, 230);
    tmpMap.append(R.layout.menu_item_layout, 231);
    tmpMap.append(R.layout.menu_layout, 232);
    // Index 233 takes an array of root views and has a dedicated branch in the View[] overload of
    // getDataBinder.
    tmpMap.append(R.layout.menu_otgo_header_layout, 233);
    tmpMap.append(R.layout.menu_screen_activity, 234);
    tmpMap.append(R.layout.menu_screen_fragment_layout, 235);
    tmpMap.append(R.layout.menu_search, 236);
    tmpMap.append(R.layout.menu_tile, 237);
    tmpMap.append(R.layout.merge_balance_fragment, 238);
    tmpMap.append(R.layout.message_alert, 239);
    tmpMap.append(R.layout.message_alert_checkout_discounts, 240);
    tmpMap.append(R.layout.message_alert_item_added, 241);
    tmpMap.append(R.layout.message_alert_item_added_new, 242);
    tmpMap.append(R.layout.message_alert_upsell_item, 243);
    tmpMap.append(R.layout.message_store_empty, 244);
    tmpMap.append(R.layout.mfa_activity_layout, 245);
    tmpMap.append(R.layout.milestone_badge_item_view, 246);
    tmpMap.append(R.layout.modal_layout, 247);
    tmpMap.append(R.layout.modal_payment_item, 248);
    tmpMap.append(R.layout.modifier_checkbox, 249);
    // Index 250 is the last index of group 4.
    tmpMap.append(R.layout.modifier_checkbox_size, 250);
    // Index 251 opens group 5, which internalGetViewDataBinding handles, because (251 − 1) / 50 =
    // 5.
    tmpMap.append(R.layout.modifier_view, 251);
    tmpMap.append(R.layout.more_button, 252);
    tmpMap.append(R.layout.most_recent_badge_item_view, 253);
    tmpMap.append(R.layout.most_recent_header, 254);
    // Index 255 and index 475 (mpn_registration) both build MpnRegistrationBindingImpl from the
    // same package. Only the accepted tag differs between them.
    tmpMap.append(R.layout.mpn_registration_layout, 255);
    tmpMap.append(R.layout.munchkin_edit_variety_layout, 256);
    tmpMap.append(R.layout.munchkin_variety_item_layout, 257);
    tmpMap.append(R.layout.my_account, 258);
    tmpMap.append(R.layout.new_item_layout, 259);
    tmpMap.append(R.layout.new_loyalty_receipt_fragment, 260);
    tmpMap.append(R.layout.new_loyalty_receipt_list_item_offer, 261);
    tmpMap.append(R.layout.new_loyalty_receipt_list_item_order, 262);
    tmpMap.append(R.layout.new_loyalty_txn_history_activity, 263);
    tmpMap.append(R.layout.new_loyalty_txn_history_header, 264);
    tmpMap.append(R.layout.new_loyalty_txn_history_row, 265);
    tmpMap.append(R.layout.new_loyalty_txn_history_row_rewards, 266);
    tmpMap.append(R.layout.no_checkin_layout, 267);
    tmpMap.append(R.layout.number_verify_fragment_layout, 268);
    tmpMap.append(R.layout.nutrition_blurb, 269);
    tmpMap.append(R.layout.nutrition_information, 270);
    tmpMap.append(R.layout.offer_info_layout, 271);
    tmpMap.append(R.layout.offer_redeem_new_loyalty, 272);
    tmpMap.append(R.layout.offer_selector_empty, 273);
    tmpMap.append(R.layout.offer_selector_item, 274);
    tmpMap.append(R.layout.offer_tracker, 275);
    // Index 276 takes an array of root views, like 103 and 233, and is handled in both
    // getDataBinder overloads.
    tmpMap.append(R.layout.on_the_go, 276);
    tmpMap.append(R.layout.order_add_promo_code_layout, 277);
    tmpMap.append(R.layout.order_again_alert, 278);
    tmpMap.append(R.layout.order_again_home_menu_recycler_view, 279);
    tmpMap.append(R.layout.order_bottom_banner, 280);
    tmpMap.append(R.layout.order_confirmation_layout, 281);
    // Index 282 builds o.OrderItemBinding. Index 283 on the next line builds
    // app.OrderItemBindingImpl, and that class also contains the nested OrderRowImpl used for
    // index 321.
    tmpMap.append(R.layout.order_item_layout, 282);
    tmpMap.append(R.layout.order_item_type_layout, 283);
    tmpMap.append(R.layout.order_offer_rewards_item_layout, 284);
    tmpMap.append(R.layout.order_offer_rewards_item_layout_container, 285);
    tmpMap.append(R.layout.order_offer_rewards_points_layout, 286);
    tmpMap.append(R.layout.order_offers_layout, 287);
    tmpMap.append(R.layout.order_review_layout, 288);
    tmpMap.append(R.layout.otgo_distance_dialog, 289);
    tmpMap.append(R.layout.other_payment_methods, 290);
    tmpMap.append(R.layout.password, 291);
    // Index 292 and index 369 (sign_up_password_update_screen) both build PasswordFormBindingImpl
    // from the same package.
    tmpMap.append(R.layout.password_update_screen, 292);
    tmpMap.append(R.layout.pay_another_tip_bubble, 293);
    tmpMap.append(R.layout.pay_app_tip_bubble, 294);
    tmpMap.append(R.layout.payment_choices, 295);
    tmpMap.append(R.layout.payment_methods, 296);
    tmpMap.append(R.layout.paze_list, 297);
    tmpMap.append(R.layout.perks_activity_layout, 298);
    tmpMap.append(R.layout.perks_detail, 299);
    // Index 300 is the last index of group 5.
    tmpMap.append(R.layout.perks_fragment_layout, 300);
    // Index 301 opens group 6, which internalGetViewDataBinding0 handles. That method names its
    // cases with LAYOUT_ constants, so this value and LAYOUT_PERKSREWARDROW must stay equal.
    tmpMap.append(R.layout.perks_reward_row, 301);
    tmpMap.append(R.layout.physical_card_data_layout, 302);
    tmpMap.append(R.layout.pick_up_time_fragment_layout, 303);
    tmpMap.append(R.layout.pick_up_time_tip_bubble, 304);
    tmpMap.append(R.layout.pickup_order_dialog, 305);
    tmpMap.append(R.layout.points_conversion_modal_pop_up, 306);
    tmpMap.append(R.layout.popup_window, 307);
    tmpMap.append(R.layout.price_change_dialog, 308);
    tmpMap.append(R.layout.price_total_container, 309);
    tmpMap.append(R.layout.price_total_layout, 310);
    tmpMap.append(R.layout.primary_cta, 311);
    tmpMap.append(R.layout.product_password_dialog, 312);
    tmpMap.append(R.layout.product_recommendation_container, 313);
    tmpMap.append(R.layout.product_recommendation_item_layout, 314);
    tmpMap.append(R.layout.profile, 315);
    tmpMap.append(R.layout.promocode_selecter_item, 316);
    tmpMap.append(R.layout.qualifying_item_cart_pop_up, 317);
    tmpMap.append(R.layout.quantity_layout, 318);
    tmpMap.append(R.layout.recent_adapter_menu_search_list_item, 319);
    tmpMap.append(R.layout.recent_item_layout, 320);
    tmpMap.append(R.layout.recent_orders_layout, 321);
    tmpMap.append(R.layout.recipient_details_layout, 322);
    tmpMap.append(R.layout.recipient_item, 323);
    tmpMap.append(R.layout.recommended_product_pdp_layout, 324);
    // Indices 325, 326 and 327 are the last three of the nine layouts built from an array of
    // roots. The View[] overload reaches them through its inner switch.
    tmpMap.append(R.layout.rectangle_box_edit_text, 325);
    tmpMap.append(R.layout.rectangle_box_edit_text_new, 326);
    tmpMap.append(R.layout.rectangle_box_edit_text_with_button, 327);
    tmpMap.append(R.layout.redeem_reward, 328);
    tmpMap.append(R.layout.registration_layout, 329);
    tmpMap.append(R.layout.return_my_points_dialog, 330);
    tmpMap.append(R.layout.reward_fragment_container, 331);
    tmpMap.append(R.layout.reward_offer_tracker, 332);
    tmpMap.append(R.layout.reward_points_alert, 333);
    tmpMap.append(R.layout.reward_unavailable_error_message, 334);
    tmpMap.append(R.layout.rewards_achievements, 335);
    tmpMap.append(R.layout.rewards_tip_bubble, 336);
    tmpMap.append(R.layout.scan_pay_earn, 337);
    tmpMap.append(R.layout.scan_pay_frag_layout, 338);
    tmpMap.append(R.layout.scan_pay_frag_layout_new_loyalty, 339);
    tmpMap.append(R.layout.schedule_order_state_details, 340);
    tmpMap.append(R.layout.schedule_order_status_layout, 341);
    tmpMap.append(R.layout.schedule_receipt_item_layout, 342);
    tmpMap.append(R.layout.scheduled_receipt_layout, 343);
    tmpMap.append(R.layout.secondary_menu_header, 344);
    tmpMap.append(R.layout.secondary_menu_item, 345);
    tmpMap.append(R.layout.secondary_menu_list, 346);
    tmpMap.append(R.layout.secondary_menu_screen_fragment_layout, 347);
    tmpMap.append(R.layout.section_header_view, 348);
    tmpMap.append(R.layout.see_more, 349);
    // Index 350 is the last index of group 6 and equals LAYOUT_SELECTDEFAULTPAYMENTITEM.
    tmpMap.append(R.layout.select_default_payment_item, 350);
    // Index 351 opens group 7, which findBindingForLayoutId handles, because (351 − 1) / 50 = 7.
    tmpMap.append(R.layout.select_new_payment_item, 351);
    tmpMap.append(R.layout.select_no_payment_item, 352);
    tmpMap.append(R.layout.select_payment_adapter_item, 353);
    tmpMap.append(R.layout.select_payment_fragment, 354);
    tmpMap.append(R.layout.send_reminder_layout, 355);
    tmpMap.append(R.layout.settings_layout, 356);
    tmpMap.append(R.layout.shimmer_checkout_location_details, 357);
    tmpMap.append(R.layout.shimmer_home_mastheads, 358);
    tmpMap.append(R.layout.shimmer_location_list, 359);
    tmpMap.append(R.layout.shimmer_loyalty_point_meter_tile, 360);
    tmpMap.append(R.layout.shimmer_loyalty_visit_tile, 361);
    tmpMap.append(R.layout.shimmer_order_again_tile, 362);
    tmpMap.append(R.layout.shimmer_order_item_layout, 363);
    tmpMap.append(R.layout.shimmer_order_offer_rewards_item_layout, 364);
    tmpMap.append(R.layout.shimmer_price_total_layout, 365);
    tmpMap.append(R.layout.shimmer_product_recommendation_item, 366);
    tmpMap.append(R.layout.shimmer_store_address_name, 367);
    tmpMap.append(R.layout.side_menu_layout, 368);
    // Index 369 reuses the class built for index 292. Only the expected tag string tells the two
    // layouts apart.
    tmpMap.append(R.layout.sign_up_password_update_screen, 369);
    // Index 370 builds app.CarElementBinding and index 371 builds app.CarElementBindingImpl, which
    // are two different classes from the same package.
    tmpMap.append(R.layout.simple_car_color_element_item, 370);
    tmpMap.append(R.layout.simple_car_type_element_item, 371);
    tmpMap.append(R.layout.simple_header_layout, 372);
    tmpMap.append(R.layout.size, 373);
    tmpMap.append(R.layout.spend_tracker, 374);
    tmpMap.append(R.layout.state_item, 375);
    tmpMap.append(R.layout.state_item_dropdown, 376);
    tmpMap.append(R.layout.store_address_list_adapter, 377);
    tmpMap.append(R.layout.store_experience_layout, 378);
    tmpMap.append(R.layout.store_info_day_picker_item, 379);
    tmpMap.append(R.layout.store_list_drawer_dialog, 380);
    tmpMap.append(R.layout.store_list_dummy_layout, 381);
    tmpMap.append(R.layout.store_list_fragment, 382);
    tmpMap.append(R.layout.store_view_scrolled, 383);
    tmpMap.append(R.layout.store_view_simple, 384);
    tmpMap.append(R.layout.sub_message_horizontal_layout, 385);
    tmpMap.append(R.layout.sub_message_layout, 386);
    tmpMap.append(R.layout.sub_section_header, 387);
    tmpMap.append(R.layout.sub_section_header_with_info, 388);
    tmpMap.append(R.layout.system_settings, 389);
    tmpMap.append(R.layout.tab_layout, 390);
    tmpMap.append(R.layout.top_categories_item_view, 391);
    tmpMap.append(R.layout.top_tier_member_pop_up, 392);
    tmpMap.append(R.layout.transaction_history_item, 393);
    tmpMap.append(R.layout.transaction_history_layout, 394);
    tmpMap.append(R.layout.transaction_receipt_list_item_offer, 395);
    tmpMap.append(R.layout.transaction_receipt_list_item_order, 396);
    tmpMap.append(R.layout.txn_history_activity, 397);
    tmpMap.append(R.layout.txn_history_header, 398);
    tmpMap.append(R.layout.txn_history_row, 399);
    // Index 400 is the last index of group 7.
    tmpMap.append(R.layout.txn_history_row_rewards, 400);
    // Index 401 opens group 8, which bindGroup8 handles, because (401 − 1) / 50 = 8.
    tmpMap.append(R.layout.view_more, 401);
    tmpMap.append(R.layout.view_offers_layout, 402);
    tmpMap.append(R.layout.visit_info_text_message, 403);
    tmpMap.append(R.layout.visits_info_boosted_tracker_layout, 404);
    tmpMap.append(R.layout.visits_info_layout, 405);
    // The last entry's index equals the capacity given to the SparseIntArray. Those two numbers
    // should still match after any change to the list.
    tmpMap.append(R.layout.you_are_boosted_layout, 406);
    // Layouts whose bindings were written by hand in the generated form, from 407 on.
    tmpMap.append(R.layout.achievement, 407);
    tmpMap.append(R.layout.activity_merge_balance, 408);
    tmpMap.append(R.layout.add_item_popup_layout, 409);
    tmpMap.append(R.layout.all_earned_badge_list, 410);
    tmpMap.append(R.layout.auto_reload, 411);
    tmpMap.append(R.layout.badges_fragment, 412);
    tmpMap.append(R.layout.car_color, 413);
    tmpMap.append(R.layout.card_details_layout, 414);
    tmpMap.append(R.layout.card_pager_fragment, 415);
    tmpMap.append(R.layout.card_pager_fragment_add_card_button, 416);
    tmpMap.append(R.layout.card_pager_fragment_enroll_container, 417);
    tmpMap.append(R.layout.checkout_choose_pickup_dropdown, 418);
    tmpMap.append(R.layout.checkout_choose_pickup_dropdown_container, 419);
    tmpMap.append(R.layout.checkout_layout, 420);
    tmpMap.append(R.layout.checkout_map, 421);
    tmpMap.append(R.layout.checkout_map_shimmer, 422);
    tmpMap.append(R.layout.checkout_map_tipping_toast, 423);
    tmpMap.append(R.layout.checkout_tip, 424);
    // Index 425 builds the same common.ContactSupportLayoutBindingImpl as index 64, under a
    // different tag.
    tmpMap.append(R.layout.contact_support_layout, 425);
    tmpMap.append(R.layout.contact_us, 426);
    tmpMap.append(R.layout.curbside_ready, 427);
    tmpMap.append(R.layout.details_section, 428);
    tmpMap.append(R.layout.e_gift_history, 429);
    tmpMap.append(R.layout.fragment_car_type, 430);
    tmpMap.append(R.layout.fragment_challenges, 431);
    tmpMap.append(R.layout.fragment_challenges_badge_list, 432);
    tmpMap.append(R.layout.fragment_delivery_faq, 433);
    tmpMap.append(R.layout.fragment_drop_down_return_my_points, 434);
    tmpMap.append(R.layout.fragment_milestones_badge_list, 435);
    tmpMap.append(R.layout.fragment_order_offers, 436);
    tmpMap.append(R.layout.fragment_pay_another_way, 437);
    tmpMap.append(R.layout.fragment_perks, 438);
    tmpMap.append(R.layout.fragment_perks_expiring_points_section, 439);
    tmpMap.append(R.layout.fragment_perks_guest_header, 440);
    tmpMap.append(R.layout.fragment_perks_promo_code_section, 441);
    tmpMap.append(R.layout.fragment_pick_up_time, 442);
    tmpMap.append(R.layout.fragment_scheduled_receipt, 443);
    tmpMap.append(R.layout.gift_card_details_layout, 444);
    tmpMap.append(R.layout.gift_card_layout, 445);
    tmpMap.append(R.layout.header_guest, 446);
    tmpMap.append(R.layout.header_guest_header_binding, 447);
    // Index 448 is followed in this table by 450. No line appends 449.
    tmpMap.append(R.layout.header_user_new, 448);
    // (450 − 1) / 50 = 8, so index 450 is the last index handled by bindGroup8, not the first of
    // group 9.
    tmpMap.append(R.layout.jicf_receipt, 450);
    // Index 451 opens group 9, which bindGroup9 handles, because (451 − 1) / 50 = 9.
    tmpMap.append(R.layout.login_layout, 451);
    tmpMap.append(R.layout.manage_card_fragment, 452);
    tmpMap.append(R.layout.manage_card_fragment_add_card_button, 453);
    tmpMap.append(R.layout.manage_card_fragment_enroll_container, 454);
    tmpMap.append(R.layout.manage_payment_details, 455);
    tmpMap.append(R.layout.manage_payments, 456);
    tmpMap.append(R.layout.manage_payments_debit_cards, 457);
    tmpMap.append(R.layout.manage_payments_tabs, 458);
    tmpMap.append(R.layout.map_activity_layout, 459);
    tmpMap.append(R.layout.mast_head, 460);
    tmpMap.append(R.layout.mast_head_bg_section, 461);
    tmpMap.append(R.layout.mast_head_fav_section, 462);
    tmpMap.append(R.layout.master_card, 463);
    tmpMap.append(R.layout.menu_fragment_layout_curated_layout, 464);
    tmpMap.append(R.layout.menu_fragment_layout_offers_rewards_tile, 465);
    tmpMap.append(R.layout.menu_search_activity, 466);
    tmpMap.append(R.layout.merge_balance, 467);
    tmpMap.append(R.layout.message_alert_item_added_add_item_button, 468);
    tmpMap.append(R.layout.message_alert_item_added_add_item_button_new, 469);
    tmpMap.append(R.layout.message_alert_item_added_discount_alert, 470);
    tmpMap.append(R.layout.message_alert_item_added_donation, 471);
    tmpMap.append(R.layout.message_alert_item_added_estimate_tooltip, 472);
    tmpMap.append(R.layout.message_alert_item_added_tip_bubble, 473);
    tmpMap.append(R.layout.message_alert_item_added_totals, 474);
    // Index 475 builds the same MpnRegistrationBindingImpl as index 255. bindGroup9 writes the
    // package prefix although the class is also imported.
    tmpMap.append(R.layout.mpn_registration, 475);
    tmpMap.append(R.layout.munchkin_donut, 476);
    tmpMap.append(R.layout.munchkin_donut_header, 477);
    tmpMap.append(R.layout.offers_achievement, 478);
    tmpMap.append(R.layout.offers_achievement_header_layout, 479);
    tmpMap.append(R.layout.offers_tile, 480);
    tmpMap.append(R.layout.order_history_layout, 481);
    tmpMap.append(R.layout.order_promo_code, 482);
    tmpMap.append(R.layout.pay_with_app, 483);
    tmpMap.append(R.layout.pay_with_app_card_views, 484);
    tmpMap.append(R.layout.payment_card_detail, 485);
    tmpMap.append(R.layout.physical_card_data, 486);
    tmpMap.append(R.layout.physical_card_data_card_number_field, 487);
    tmpMap.append(R.layout.physical_card_data_pin_number_field, 488);
    tmpMap.append(R.layout.popup_message_info, 489);
    tmpMap.append(R.layout.post_order_layout, 490);
    tmpMap.append(R.layout.privacy_policy, 491);
    tmpMap.append(R.layout.product_recommendation, 492);
    tmpMap.append(R.layout.receipt_layout, 493);
    tmpMap.append(R.layout.recent_orders, 494);
    tmpMap.append(R.layout.recent_orders_frequent_items_binding, 495);
    tmpMap.append(R.layout.saved_cars, 496);
    tmpMap.append(R.layout.scan_pay, 497);
    tmpMap.append(R.layout.schedule_order_status_drawer, 498);
    tmpMap.append(R.layout.schedule_order_status_drawer_include_loader, 499);
    // Index 500 is the last index of group 9.
    tmpMap.append(R.layout.schedule_picker, 500);
    // Index 501 opens group 10, which bindGroup10 handles, because (501 − 1) / 50 = 10.
    tmpMap.append(R.layout.select_new_payment, 501);
    tmpMap.append(R.layout.send_e_gift, 502);
    tmpMap.append(R.layout.send_sms_layout, 503);
    tmpMap.append(R.layout.share_reward_layout, 504);
    tmpMap.append(R.layout.store_list, 505);
    tmpMap.append(R.layout.store_list_empty, 506);
    tmpMap.append(R.layout.store_list_footer, 507);
    tmpMap.append(R.layout.store_list_fragment_footer_binding, 508);
    tmpMap.append(R.layout.store_list_fragment_header_binding, 509);
    tmpMap.append(R.layout.store_list_fragment_more_binding, 510);
    tmpMap.append(R.layout.store_list_header, 511);
    tmpMap.append(R.layout.terms_conditions, 512);
    tmpMap.append(R.layout.tutorial_pager, 513);
    tmpMap.append(R.layout.upsell_check_mark, 514);
    // From index 515 on, layout names no longer run in alphabetical order. That has no effect on
    // lookups: each index only has to be unique and to match its case label in bindGroup10.
    tmpMap.append(R.layout.payment_header_view, 515);
    tmpMap.append(R.layout.search_filter_header_layout, 516);
    tmpMap.append(R.layout.loyalty_redeem_reward_card, 517);
    tmpMap.append(R.layout.gift_card_extented_layout, 518);
    tmpMap.append(R.layout.share_reward_header, 519);
    tmpMap.append(R.layout.provided_feedback_layout, 520);
    tmpMap.append(R.layout.nutrition_display_activity, 521);
    tmpMap.append(R.layout.order_history_footer, 522);
    tmpMap.append(R.layout.update_enroll, 523);
    tmpMap.append(R.layout.recent_item_row, 524);
    tmpMap.append(R.layout.upsell_recommendation_container, 525);
    tmpMap.append(R.layout.upsell_item_views, 526);
    tmpMap.append(R.layout.munchkin_variety_select_item, 527);
    tmpMap.append(R.layout.quantity_stepper_item, 528);
    tmpMap.append(R.layout.challenge_card_item, 529);
    tmpMap.append(R.layout.offer_item_container, 530);
    tmpMap.append(R.layout.product_recommendation_row, 531);
    tmpMap.append(R.layout.recommendation_see_more, 532);
    tmpMap.append(R.layout.menu_section_item, 533);
    tmpMap.append(R.layout.menu_section_header, 534);
    tmpMap.append(R.layout.overlay_view, 535);
    tmpMap.append(R.layout.perks_progress_bar, 536);
    tmpMap.append(R.layout.order_info_layout, 537);
    // Index 538 builds a FilterCustomizeBindingImpl named with its full package. Index 118
    // (filter_customize) builds a different class with the same simple name, imported from another
    // package.
    tmpMap.append(R.layout.filter_customize_sheet, 538);
    tmpMap.append(R.layout.filter_sheet_header, 539);
    tmpMap.append(R.layout.manage_payments_cards, 540);
    tmpMap.append(R.layout.fragment_manage_payments_container, 541);
    tmpMap.append(R.layout.manage_payments_dd_card_item, 542);
    // Index 543 is the highest value in the table. (543 − 1) / 50 = 10, so group 10 still has room
    // up to 550. An index of 551 or more would reach the default branch of the public dispatch and
    // yield null.
    tmpMap.append(R.layout.offer_selector_offer_item, 543);
    // The field is assigned only after every append has run, so layoutIds never refers to a
    // half-filled map. Class initialization finishes before any other code can read the static
    // field.
    layoutIds = tmpMap;
  }

  /**
   * Maps a layout id and its root view to the matching binding class. Each id from 1 to 50 pairs
   * with exactly one tag string and one binding class. The cases run in alphabetical order of layout
   * name, from account_deletion_alert_dialog to checkout_choose_pickup_dropdown_modal_fragment.
   */
    // Creates the binding for layout ids 1 to 50 once the view's tag matches the expected layout tag.
    private final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int layoutId, final Object tag) {
        // layoutId here is the internal index taken from layoutIds, not a layout constant. This
        // method has the same name as the public getDataBinder, but its four parameters make it a
        // separate overload. The public method calls it only for indices 1 to 50, and every one of
        // those has a case below.
        switch (layoutId) {
            // Every case follows one pattern: compare the expected tag with the view's tag, build
            // the binding on a match, and throw otherwise. The literal sits on the left of equals,
            // so a tag that is not a String compares false and ends in the exception rather than a
            // ClassCastException.
            case 1: {
                if ("layout/account_deletion_alert_dialog_0".equals(tag)) {
                    // The component and the view go unchanged into the binding's constructor. This
                    // mapper keeps no reference to the new binding, so the caller is its only
                    // holder.
                    return new AccountDeletionAlertDialogBindingImpl(dataBindingComponent, view);
                }
                // A known index with a foreign tag means the view was not inflated from this
                // layout, and the code throws rather than returning null. For example, index 1
                // with tag layout/app_info_dialog_0 throws, and the message ends with that tag so
                // the mismatch can be traced.
                throw new IllegalArgumentException("The tag for account_deletion_alert_dialog is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_all_earned_badges_list_0".equals(tag)) {
                    return new ActivityAllEarnedBadgesListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_earned_badges_list is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_auto_reload_new_0".equals(tag)) {
                    return new ActivityAutoReloadNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_reload_new is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_delivery_0".equals(tag)) {
                    // The same class is built for index 90. A change to SingleFrameBinding's
                    // constructor affects both layouts.
                    return new SingleFrameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_manage_payment_details_0".equals(tag)) {
                    return new ManagePaymentsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_payment_details is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_manage_payments_layout_0".equals(tag)) {
                    return new ManagePaymentsContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_payments_layout is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_menu_search_0".equals(tag)) {
                    return new FrameItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_menu_search is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_nonloyalty_0".equals(tag)) {
                    return new ActivityNonloyaltyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nonloyalty is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_points_history_0".equals(tag)) {
                    return new ActivityPointsHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_points_history is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_secondary_menu_0".equals(tag)) {
                    return new ComboMealBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_secondary_menu is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/adapter_all_filter_list_0".equals(tag)) {
                    return new AdapterAllFilterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_all_filter_list is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/adapter_auto_reload_payment_list_item_0".equals(tag)) {
                    return new AdapterAutoReloadPaymentListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_auto_reload_payment_list_item is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/adapter_filter_badge_0".equals(tag)) {
                    return new FilterBadgeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_filter_badge is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/adapter_filter_list_0".equals(tag)) {
                    return new FilterListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_filter_list is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/adapter_horizontal_carousel_item_0".equals(tag)) {
                    return new CarouselItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_horizontal_carousel_item is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/adapter_manage_payment_list_credit_card_item_0".equals(tag)) {
                    return new SavedCardItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_manage_payment_list_credit_card_item is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/adapter_manage_payment_list_item_0".equals(tag)) {
                    return new ManagePaymentCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_manage_payment_list_item is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/adapter_menu_search_list_item_0".equals(tag)) {
                    return new RewardTileBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_menu_search_list_item is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/adapter_wider_carousel_item_0".equals(tag)) {
                    return new WiderCarouselItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_wider_carousel_item is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/add_credit_card_button_0".equals(tag)) {
                    // ArrowRow is nested inside AddCardBindingImpl. Index 23 two cases below
                    // builds the enclosing class for a different layout.
                    return new ArrowRow(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_card_button is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/add_credit_debit_card_0".equals(tag)) {
                    return new RelativeLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_debit_card is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/add_credit_debit_card_pink_arrow_0".equals(tag)) {
                    return new AddCreditDebitCardPinkArrowBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_credit_debit_card_pink_arrow is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/add_dd_card_button_0".equals(tag)) {
                    return new AddCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_dd_card_button is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/add_dd_card_layout_0".equals(tag)) {
                    // This nested type is named in full with its package and enclosing class,
                    // because the import list does not include it.
                    return new o.AddCardFragmentBinding.Impl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_dd_card_layout is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/add_egift_layout_0".equals(tag)) {
                    return new EgiftBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_egift_layout is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/add_items_to_existing_order_dialog_0".equals(tag)) {
                    return new AddItemToExistingOrderDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_items_to_existing_order_dialog is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/add_new_vehicle_0".equals(tag)) {
                    return new AddNewVehicleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_new_vehicle is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/add_value_activity_0".equals(tag)) {
                    return new AddValueBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_activity is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/add_value_layout_0".equals(tag)) {
                    return new AddValueLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_layout is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/add_value_picker_0".equals(tag)) {
                    // FramedTextImpl is nested inside TextBindingImpl and also serves index 304
                    // (pick_up_time_tip_bubble).
                    return new FramedTextImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_value_picker is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/already_provided_feedback_layout_0".equals(tag)) {
                    return new AlreadyProvidedFeedbackLayoutBindingImpl(dataBindingComponent, view);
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
                    return new GenericRadioDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_reload_alert_dialog is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/badge_details_dialog_0".equals(tag)) {
                    return new BadgeDetailsDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for badge_details_dialog is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/base_activity_layout_0".equals(tag)) {
                    return new BaseActivityLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for base_activity_layout is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/biometric_layout_0".equals(tag)) {
                    return new BiometricLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for biometric_layout is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/boosted_status_tracker_dialog_0".equals(tag)) {
                    return new BoostedStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for boosted_status_tracker_dialog is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/bottom_cta_combo_ordering_layout_0".equals(tag)) {
                    return new BottomCtaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_cta_combo_ordering_layout is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/bottom_navigation_view_0".equals(tag)) {
                    return new NavigationViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_navigation_view is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/bottom_sheet_layout_0".equals(tag)) {
                    return new BottomSheetLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/car_detail_item_0".equals(tag)) {
                    return new SwipeButtonsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_detail_item is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/car_make_drop_down_0".equals(tag)) {
                    return new CarMakeDropDownBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_make_drop_down is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/card_design_selector_item_0".equals(tag)) {
                    return new ItemImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_design_selector_item is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/card_design_selector_layout_0".equals(tag)) {
                    return new CardDesignSelectorLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_design_selector_layout is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/card_details_0".equals(tag)) {
                    // SelectableCardBinding is nested inside CardBalanceBinding, and is imported
                    // by its nested name.
                    return new SelectableCardBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_details is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/card_payment_detail_0".equals(tag)) {
                    return new PaymentCardItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_payment_detail is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/challenge_item_view_0".equals(tag)) {
                    return new ChallengeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for challenge_item_view is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/change_schedule_order_alert_dialog_0".equals(tag)) {
                    return new ChangeScheduleOrderDialogBinding(dataBindingComponent, view);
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
                if ("layout/checkout_choose_pickup_dropdown_modal_fragment_0".equals(tag)) {
                    return new PickupDropdownBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_choose_pickup_dropdown_modal_fragment is invalid. Received: " + tag);
            }
            // The public dispatch sends only indices 1 to 50 here, and each of those has a case
            // above. This null therefore appears only when the method is called directly with an
            // index outside that range.
            default: {
                return null;
            }
        }
    }

  /**
   * Data binder mapper that picks the binding for a layout id, checking the
   * layout tag and building the matching view binding, or returning null when
   * the id is unknown.
   */
    private final ViewDataBinding asBinder(DataBindingComponent bindingComponent, View view,
                                           int layoutId, Object tag) {
        // Covers group 1, indices 51 to 100, with the same tag check as group 0. This switch has
        // no default; an index outside the range falls out of the switch to the return null after
        // it.
        switch (layoutId) {
            // Worked route: the layout at index 51 gives (51 − 1) / 50 = 1, so the public
            // getDataBinder calls this method and not the group 0 method.
            case 51: {
                if ("layout/checkout_estimated_total_alert_0".equals(tag)) {
                    return new CheckoutEstimatedTotalAlertBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_estimated_total_alert is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/checkout_map_fragment_0".equals(tag)) {
                    return new CheckoutLocationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_map_fragment is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/checkout_new_layout_0".equals(tag)) {
                    // Package-qualified because app.CheckoutBinding, built for index 198, has the
                    // same simple name. A bare CheckoutBinding would not say which one is meant.
                    return new o.CheckoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_new_layout is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/checkout_offers_item_0".equals(tag)) {
                    return new RootLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_offers_item is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/checkout_payment_layout_0".equals(tag)) {
                    // PaymentItemsImpl is nested inside PaymentOptionsBindingImpl, the class that
                    // index 170 (guest_checkout_payment) builds.
                    return new PaymentItemsImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_payment_layout is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/checkout_reward_tile_0".equals(tag)) {
                    // The same class is built for index 83 further down this switch.
                    return new ExpandableGridBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for checkout_reward_tile is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/checkout_tipping_popup_0".equals(tag)) {
                    return new CheckoutTippingPopupBinding(bindingComponent, view);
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
                    // Written with its package because no import names this class.
                    return new common.ComponentRewardDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_reward_drawer is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/component_reward_item_0".equals(tag)) {
                    // The o prefix selects this RewardItemBindingImpl. Index 97 below builds a
                    // different class of the same name from the databinding package.
                    return new o.RewardItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_reward_item is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/component_rewards_point_0".equals(tag)) {
                    return new RewardsHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_rewards_point is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/confirmation_layout_0".equals(tag)) {
                    return new ConfirmationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for confirmation_layout is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/contact_support_fragment_layout_0".equals(tag)) {
                    // The same class is built again for index 425 (contact_support_layout) in
                    // bindGroup8.
                    return new ContactSupportLayoutBindingImpl(bindingComponent, view);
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
                    return new CuratedImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curated_item_view is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/curated_recycler_view_0".equals(tag)) {
                    return new CuratedTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curated_recycler_view is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/curbside_layout_0".equals(tag)) {
                    return new CarConfigurationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for curbside_layout is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/customize_favorite_order_layout_0".equals(tag)) {
                    return new CustomizeFavoriteOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for customize_favorite_order_layout is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/customize_item_0".equals(tag)) {
                    // Written with its package because no import covers this class.
                    return new app.CustomizeItemBindingImpl(bindingComponent, view);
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
                    return new DatePickerFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for date_picker is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/dd_smart_text_0".equals(tag)) {
                    return new TextOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dd_smart_text is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/default_payment_alert_0".equals(tag)) {
                    return new AlertBodyLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for default_payment_alert is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/delivery_activity_0".equals(tag)) {
                    return new FrameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_activity is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/delivery_fragment_0".equals(tag)) {
                    return new DeliveryPartnerBinding(bindingComponent, view);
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
                    return new RewardsDrawerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for df_rewards_drawer is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/dialog_fragment_mile_stone_0".equals(tag)) {
                    return new QuantityDialogBindingImpl(bindingComponent, view);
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
                    return new DonationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for donate_item_layout is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/drag_and_drop_header_0".equals(tag)) {
                    // Index 83 builds the same class as index 56, under its own tag.
                    return new ExpandableGridBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drag_and_drop_header is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/drop_down_header_0".equals(tag)) {
                    return new ButtonBinding(bindingComponent, view);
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
                    return new PointsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for drop_down_returned_points is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/dummy_loyalty_point_meter_tile_0".equals(tag)) {
                    return new PointsMeterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dummy_loyalty_point_meter_tile is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/dummy_loyalty_visit_tile_0".equals(tag)) {
                    // Index 90 builds the same class as index 4, under its own tag.
                    return new SingleFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dummy_loyalty_visit_tile is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/dunkin_activity_0".equals(tag)) {
                    return new ActivityDunkinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_activity is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/dunkin_legal_activity_0".equals(tag)) {
                    return new DunkinLegalActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_legal_activity is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/dunkin_legal_item_0".equals(tag)) {
                    return new LegalItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_legal_item is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/dunkin_nonloyalty_alert_dialog_0".equals(tag)) {
                    return new DialogNonLoyaltyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dunkin_nonloyalty_alert_dialog is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/earn_more_with_boosted_status_layout_0".equals(tag)) {
                    return new RewardBoostedStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earn_more_with_boosted_status_layout is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/earned_badge_item_view_0".equals(tag)) {
                    return new BadgeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for earned_badge_item_view is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/earned_rewards_recycler_view_0".equals(tag)) {
                    // The databinding prefix separates this class from the RewardItemBindingImpl
                    // built for index 61.
                    return new databinding.RewardItemBindingImpl(bindingComponent, view);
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
                    return new EgiftItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for egift_history_item is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/egift_history_layout_0".equals(tag)) {
                    // ListBinding here is a different class from the ListBindingImpl that index
                    // 151 builds.
                    return new ListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for egift_history_layout is invalid. Received: " + tag);
            }
        }
        // Each case above either returns or throws, so this line runs only for an index outside 51
        // to 100.
        return null;
    }

  /**
   * Maps a layout index and the tag on a view's root to the binding class for that layout. The tag
   * acts as a check that the view really came from the expected layout. A known index with a foreign
   * tag is an error, not a fallback to another binding.
   */
  // mLayoutId is the mapper's internal layout index, not a resource id.
  private final ViewDataBinding inflateBinding(DataBindingComponent component, View view, int mLayoutId, Object tag) {
    // Covers group 2, indices 101 to 150. Three of its layouts (103, 121 and 122, 123) build
    // classes whose constructors take an array of roots.
    switch(mLayoutId) {
      // Worked route: index 101 gives (101 − 1) / 50 = 2, which selects this method.
      case 101: {
        if ("layout/email_popup_0".equals(tag)) {
          return new EmailPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_popup is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/empty_earned_badge_layout_0".equals(tag)) {
          return new EmptyBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_earned_badge_layout is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/expandable_header_layout_0".equals(tag)) {
          // On the single-view path the one root is wrapped in a one-element array. The View[]
          // overload of getDataBinder passes the caller's full array to the same class instead.
          return new ExpandableHeaderViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for expandable_header_layout is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/faq_answers_layout_0".equals(tag)) {
          return new QuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_answers_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/faq_layout_0".equals(tag)) {
          return new FaqLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/faq_topic_layout_0".equals(tag)) {
          // Written with its package because no import covers this class.
          return new o.FaqTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_topic_layout is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/favorite_manage_view_0".equals(tag)) {
          return new FavoriteManageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_manage_view is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/favorite_order_bg_item_0".equals(tag)) {
          return new LinearRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_bg_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/favorite_order_customize_bg_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_bg_layout is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/favorite_order_customize_icon_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_icon_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/favorite_order_customize_title_layout_0".equals(tag)) {
          return new FavoriteOrderCustomizeTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_customize_title_layout is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/favorite_order_interstitial_0".equals(tag)) {
          return new FavoriteOrderInterstitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_interstitial is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/favorite_order_title_item_0".equals(tag)) {
          // The common prefix selects this OrderItemBindingImpl. Index 283 builds the app package
          // class with the same name.
          return new common.OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_order_title_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/favorite_orders_item_0".equals(tag)) {
          // This case builds FavoriteItemBinding, and the next case builds
          // FavoriteItemBindingImpl. The two names differ only by the Impl suffix, and the classes
          // come from different packages.
          return new FavoriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_item is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/favorite_orders_item_item_0".equals(tag)) {
          return new FavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_item_item is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/favorite_orders_layout_0".equals(tag)) {
          return new FavoriteOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_orders_layout is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/filter_checkbox_layout_0".equals(tag)) {
          return new CheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_checkbox_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/filter_customize_0".equals(tag)) {
          return new FilterCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_customize is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/filter_header_layout_0".equals(tag)) {
          return new FilterBarBinding(component, view);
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
          // Wrapped in a one-element array, as for index 103. Indices 121 to 123 all take arrays
          // of roots.
          return new FormFieldEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_edit_text is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/form_field_edit_text_new_0".equals(tag)) {
          // The one root becomes a one-element array. The View[] overload also builds this class
          // for index 122, passing every root it receives.
          return new FormFieldBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_edit_text_new is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/form_field_spinner_0".equals(tag)) {
          // The one root becomes a one-element array. The View[] overload also builds this class
          // for index 123.
          return new SpinnerFieldBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for form_field_spinner is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_achievement_layout_0".equals(tag)) {
          return new BadgesAndChallengesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_layout is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_auto_reload_payment_list_0".equals(tag)) {
          return new FragmentAutoReloadPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_reload_payment_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_badges_list_0".equals(tag)) {
          return new BadgesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badges_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new FragmentBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_boosted_status_exclusive_dialog_0".equals(tag)) {
          return new BoostedStatusExclusiveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boosted_status_exclusive_dialog is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_car_color_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_color is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_car_model_0".equals(tag)) {
          return new DividerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_model is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_challenges_list_0".equals(tag)) {
          return new ChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_checkout_tip_container_0".equals(tag)) {
          return new TippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_tip_container is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_curbside_ready_to_order_0".equals(tag)) {
          return new ResourcesFlusherImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curbside_ready_to_order is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_custom_tip_0".equals(tag)) {
          return new CustomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_tip is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new DeliveryOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_delivery_f_a_q_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_f_a_q is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_delivery_partner_0".equals(tag)) {
          return new FragmentDeliveryPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_partner is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_delivery_search_0".equals(tag)) {
          return new SearchFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_search is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_display_activity_layout_0".equals(tag)) {
          return new FragmentDisplayActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_activity_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_earned_badges_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earned_badges_list is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_existing_scheduled_order_alert_dialog_0".equals(tag)) {
          return new ExistingScheduleOrderAlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_existing_scheduled_order_alert_dialog is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_first_dd_card_0".equals(tag)) {
          return new FragmentFirstDdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_dd_card is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_generic_dialog_0".equals(tag)) {
          return new GenericDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_dialog is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_home_masthead_0".equals(tag)) {
          return new FragmentHomeMastheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_masthead is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_how_it_is_made_0".equals(tag)) {
          return new HowItIsMadeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_it_is_made is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_hpp_manage_payment_credit_card_0".equals(tag)) {
          return new FragmentHppManagePaymentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hpp_manage_payment_credit_card is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_in_app_updater_0".equals(tag)) {
          return new FooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_updater is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_loading_dialog_0".equals(tag)) {
          return new CupLoadingBinding(component, view);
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
          // The app prefix selects this FragmentContainerBindingImpl. Index 184 builds the one
          // from the o package.
          return new app.FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_payments_debit_cards is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150, because every case above returns or throws.
    return null;
  }

  /**
   * Every binding returned from this class receives the bindingComponent and view exactly as the
   * caller passed them. The only inputs that change the outcome are the id and the tag.
   */
  // Creates the binding for layout ids 151..200, checking the view's tag first.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Covers group 3, indices 151 to 200. The parameter is still the internal index from
    // layoutIds, whatever its name suggests.
    switch(localizedLayoutId) {
        // Worked route: index 151 gives (151 − 1) / 50 = 3, which selects this method.
        case 151: {
          if ("layout/fragment_manage_payments_list_0".equals(tag)) {
            // ListBindingImpl from app is a different class from the ListBinding that index 100
            // builds.
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_payments_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_manage_payments_tabs_0".equals(tag)) {
            return new FragmentManagePaymentsTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_payments_tabs is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_master_card_animation_0".equals(tag)) {
            return new FragmentMasterCardAnimationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_card_animation is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_member_exclusive_dialog_0".equals(tag)) {
            return new MemberExclusiveDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_exclusive_dialog is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_pick_up_type_curbside_alert_dialog_0".equals(tag)) {
            return new FragmentPickUpTypeCurbsideAlertDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_up_type_curbside_alert_dialog is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_product_recommendation_list_0".equals(tag)) {
            return new ProductRecommendationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_recommendation_list is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_reward_progress_0".equals(tag)) {
            return new FragmentRewardProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_progress is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_saved_cars_0".equals(tag)) {
            return new LocaleOverlayHelperImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_cars is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_scan_pay_0".equals(tag)) {
            return new FragmentScanPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_pay is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_schedule_order_dialog_0".equals(tag)) {
            return new ScheduleOrderDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_order_dialog is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_schedule_picker_dialog_0".equals(tag)) {
            return new SchedulePickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_picker_dialog is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_vehicle_information_0".equals(tag)) {
            return new VehicleInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_information is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_visa_card_animation_0".equals(tag)) {
            return new FragmentVisaCardAnimationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_card_animation is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/full_menu_0".equals(tag)) {
            return new FullMenuFabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_menu is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/get_help_activity_0".equals(tag)) {
            return new HelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for get_help_activity is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/guest_checkout_join_bottom_fragment_0".equals(tag)) {
            return new GuestCheckoutJoinBottomFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_bottom_fragment is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/guest_checkout_join_fragment_0".equals(tag)) {
            return new GuestCheckoutJoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_fragment is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/guest_checkout_join_header_fragment_0".equals(tag)) {
            return new JoinRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_join_header_fragment is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/guest_checkout_payment_0".equals(tag)) {
            // Index 55 builds PaymentItemsImpl, which is nested inside this class, for
            // checkout_payment_layout.
            return new PaymentOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_checkout_payment is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/guest_header_layout_0".equals(tag)) {
            return new JoinOrGuestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guest_header_layout is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/header_home_guest_0".equals(tag)) {
            return new BoostedHomeBadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_guest is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/header_home_inactive_0".equals(tag)) {
            return new HeaderHomeInactiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_inactive is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/header_home_user_new_0".equals(tag)) {
            return new HeaderHomeUserNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home_user_new is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/header_offers_guest_0".equals(tag)) {
            return new GuestMastheadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_offers_guest is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/home_loyalty_earned_reward_item_0".equals(tag)) {
            return new HomeLoyaltyEarnedRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_loyalty_earned_reward_item is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/home_masthead_container_0".equals(tag)) {
            // Written with its package because no import names this class. Index 346 builds the
            // imported FrameContainerBinding, which is a different type.
            return new o.FrameContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_masthead_container is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/home_mastheads_0".equals(tag)) {
            return new HomeMastheadsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_mastheads is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/home_offer_tracker_0".equals(tag)) {
            return new HomeOfferTrackerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_offer_tracker is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/home_order_again_inflate_0".equals(tag)) {
            return new OrderCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_order_again_inflate is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/home_section_header_0".equals(tag)) {
            return new HomeSectionHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_section_header is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/hpp_add_card_activity_layout_0".equals(tag)) {
            // The o prefix selects this FragmentContainerBindingImpl. Index 150 builds the app
            // one.
            return new o.FragmentContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_add_card_activity_layout is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/hpp_buy_with_googlepay_button_0".equals(tag)) {
            // RootButtonBinding is nested inside ButtonBinding, the class that index 84
            // (drop_down_header) builds.
            return new RootButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_buy_with_googlepay_button is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/hpp_checkout_fragment_0".equals(tag)) {
            return new HppCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_checkout_fragment is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/hpp_cvv_confirmation_activity_layout_0".equals(tag)) {
            return new HppCvvFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_cvv_confirmation_activity_layout is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/hpp_edit_card_layout_0".equals(tag)) {
            return new HppEditCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_edit_card_layout is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/hpp_error_fragment_layout_0".equals(tag)) {
            return new CtaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_error_fragment_layout is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/hpp_fragment_auto_reload_0".equals(tag)) {
            return new HppAutoReloadFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/hpp_fragment_auto_reload_notification_settings_0".equals(tag)) {
            return new AutoReloadNotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_notification_settings is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/hpp_fragment_auto_reload_payment_0".equals(tag)) {
            return new FragmentAutoReloadPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_payment is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/hpp_fragment_auto_reload_settings_0".equals(tag)) {
            return new AutoReloadSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_settings is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/hpp_fragment_auto_reload_status_0".equals(tag)) {
            return new ToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_fragment_auto_reload_status is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/hpp_gift_card_details_layout_0".equals(tag)) {
            // A nested class named Impl, written out in full because no import covers it.
            return new o.HppGiftCardDetailsBinding.Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_gift_card_details_layout is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/hpp_guest_google_pay_frag_layout_0".equals(tag)) {
            return new HppGuestGooglePayFragLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_guest_google_pay_frag_layout is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/hpp_modal_payment_item_0".equals(tag)) {
            return new app.HppModalPaymentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_modal_payment_item is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/hpp_order_confirmation_fragment_0".equals(tag)) {
            // The app prefix selects this CheckoutBinding. Index 53 builds the o one.
            return new app.CheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_order_confirmation_fragment is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/hpp_reload_quicker_popup_0".equals(tag)) {
            return new HppReloadQuickerPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hpp_reload_quicker_popup is invalid. Received: " + tag);
        }
        case 200: {
          if ("layout/in_app_message_0".equals(tag)) {
            return new ViewModelLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for in_app_message is invalid. Received: " + tag);
        }
    }
    // Reached only for indices outside 151 to 200.
    return null;
  }

  /**
   * Builds the view data binding for the given layout id after checking the
   * supplied tag; returns null for ids outside this range.
   */
  private final ViewDataBinding bindingFor(DataBindingComponent component, View view, int binderId,
      Object tag) {
    // Covers group 4, indices 201 to 250. This is where the worked example from the login layout
    // ends up: its index 216 selects the LoginFragmentBindingImpl case.
    switch(binderId) {
      // Worked route: index 201 gives (201 − 1) / 50 = 4, which selects this method.
      case 201: {
        if ("layout/in_app_message_pager_0".equals(tag)) {
          return new InAppMessagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_pager is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/inflate_currently_unavailable_default_mod_0".equals(tag)) {
          return new ModifierItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_currently_unavailable_default_mod is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/inflate_rewards_drawer_items_0".equals(tag)) {
          // Written with its package because no import covers this class.
          return new common.InflateRewardsDrawerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_rewards_drawer_items is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/inflate_rewards_items_0".equals(tag)) {
          return new VisibleItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_rewards_items is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/info_banner_0".equals(tag)) {
          return new RewardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/info_frag_layout_0".equals(tag)) {
          return new ScrollTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_frag_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/info_layout_0".equals(tag)) {
          return new MenuInfoBinding(component, view);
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
          return new ItemNotAvailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_available_dialog is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/jicf_receipt_fragment_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jicf_receipt_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/loc_settings_message_0".equals(tag)) {
          return new LocationSettingsMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loc_settings_message is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/location_activity_0".equals(tag)) {
          return new LocationPickupBinding(component, view);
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
          // The tag must be exactly layout/login_0. A view from login_layout carries
          // layout/login_layout_0, maps to index 451, and never arrives here.
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/loyalty_multiple_redeem_activity_layout_0".equals(tag)) {
          return new MultipleRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_multiple_redeem_activity_layout is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/loyalty_multiple_redeem_layout_0".equals(tag)) {
          return new MultipleRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_multiple_redeem_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/loyalty_onboarding_start_activity_0".equals(tag)) {
          return new GuidelineContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_onboarding_start_activity is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/loyalty_onboarding_tutorial_activity_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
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
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_store_feedback_layout is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/loyalty_visit_reset_alert_0".equals(tag)) {
          return new ResetVisitInfoBindingImpl(component, view);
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
          return new FragmentStoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/map_location_off_layout_0".equals(tag)) {
          return new LocationOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_location_off_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/member_exclusive_0".equals(tag)) {
          return new MemberExclusiveLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_exclusive is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/menu_customize_0".equals(tag)) {
          return new MenuCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_customize is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/menu_details_0".equals(tag)) {
          return new DetailsBinding(component, view);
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
          // Index 233 passes its single root as a one-element array. The View[] overload builds
          // this same class with every root.
          return new MenuOTGOHeaderBindingImpl(component, new View[]{view});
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
          return new MenuScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_screen_fragment_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/menu_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_search is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/menu_tile_0".equals(tag)) {
          // Written with its package because no import covers this class.
          return new app.MenuTileBindingImpl(component, view);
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
          return new ShortcutBinding(component, view);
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
          return new UpsellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_alert_upsell_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/message_store_empty_0".equals(tag)) {
          return new NoStoreBindingImpl(component, view);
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
          // CheckableModifierImpl is nested inside ModifierItemBindingImpl. The next case, index
          // 250, builds the enclosing class.
          return new CheckableModifierImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifier_checkbox is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/modifier_checkbox_size_0".equals(tag)) {
          return new ModifierItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifier_checkbox_size is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 201 to 250.
    return null;
  }

  /**
   * Maps a layout index plus its root view's tag to the generated binding class for that layout.
   * This file covers the contiguous range of indices 251 to 300.
   */
  // Case values are the mapper's internal layout indices, not resource ids.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Covers group 5, indices 251 to 300. The switch uses bare numeric labels, which must stay in
    // step with the values appended to layoutIds.
    switch(layoutId) {
        // Worked route: index 251 gives (251 − 1) / 50 = 5, which selects this method.
        case 251: {
          if ("layout/modifier_view_0".equals(tag)) {
            return new MenuModifierItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modifier_view is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/more_button_0".equals(tag)) {
            return new MoreBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_button is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/most_recent_badge_item_view_0".equals(tag)) {
            return new MostRecentBadgeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_recent_badge_item_view is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/most_recent_header_0".equals(tag)) {
            return new MostRecentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_recent_header is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/mpn_registration_layout_0".equals(tag)) {
            // Index 475 builds this same class again, written with its package in bindGroup9.
            return new MpnRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mpn_registration_layout is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/munchkin_edit_variety_layout_0".equals(tag)) {
            return new ModifierListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for munchkin_edit_variety_layout is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/munchkin_variety_item_layout_0".equals(tag)) {
            return new CheckoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for munchkin_variety_item_layout is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/my_account_0".equals(tag)) {
            return new MyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_account is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/new_item_layout_0".equals(tag)) {
            return new NameFormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_layout is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/new_loyalty_receipt_fragment_0".equals(tag)) {
            return new NewLoyaltyReceiptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_fragment is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/new_loyalty_receipt_list_item_offer_0".equals(tag)) {
            return new NewLoyaltyReceiptListItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_list_item_offer is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/new_loyalty_receipt_list_item_order_0".equals(tag)) {
            return new NewLoyaltyReceiptListItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_receipt_list_item_order is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/new_loyalty_txn_history_activity_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_activity is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/new_loyalty_txn_history_header_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_header is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/new_loyalty_txn_history_row_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_row is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/new_loyalty_txn_history_row_rewards_0".equals(tag)) {
            return new NewLoyaltyTxnHistoryRowRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_loyalty_txn_history_row_rewards is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/no_checkin_layout_0".equals(tag)) {
            return new NoCheckinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_checkin_layout is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/number_verify_fragment_layout_0".equals(tag)) {
            return new NumberVerifyFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for number_verify_fragment_layout is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/nutrition_blurb_0".equals(tag)) {
            return new NutritionBlurbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_blurb is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/nutrition_information_0".equals(tag)) {
            return new NutritionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_information is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/offer_info_layout_0".equals(tag)) {
            return new RewardsOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_info_layout is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/offer_redeem_new_loyalty_0".equals(tag)) {
            return new RedeemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_redeem_new_loyalty is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/offer_selector_empty_0".equals(tag)) {
            return new EmptyOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_selector_empty is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/offer_selector_item_0".equals(tag)) {
            return new OfferSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_selector_item is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/offer_tracker_0".equals(tag)) {
            return new GetFreeFoodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_tracker is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/on_the_go_0".equals(tag)) {
            // Index 276 passes its single root as a one-element array. The View[] overload has a
            // dedicated branch for it.
            return new FavoritesBackgroundBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for on_the_go is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/order_add_promo_code_layout_0".equals(tag)) {
            return new OrderContentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_add_promo_code_layout is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/order_again_alert_0".equals(tag)) {
            return new OrderAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_again_alert is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/order_again_home_menu_recycler_view_0".equals(tag)) {
            return new OrderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_again_home_menu_recycler_view is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/order_bottom_banner_0".equals(tag)) {
            return new InfoBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom_banner is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/order_confirmation_layout_0".equals(tag)) {
            return new OrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_layout is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/order_item_layout_0".equals(tag)) {
            // Three similar names meet here and in the next case: o.OrderItemBinding for index
            // 282, app.OrderItemBindingImpl for 283, and common.OrderItemBindingImpl for 113.
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/order_item_type_layout_0".equals(tag)) {
            // The app prefix selects this OrderItemBindingImpl, which also contains the
            // OrderRowImpl used for index 321.
            return new app.OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_type_layout is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/order_offer_rewards_item_layout_0".equals(tag)) {
            // Index 284 builds OfferRewardsItemBindingImpl from app, while index 286 builds
            // OfferRewardsItemBinding from a different package.
            return new OfferRewardsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_item_layout is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/order_offer_rewards_item_layout_container_0".equals(tag)) {
            return new OrderOfferRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_item_layout_container is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/order_offer_rewards_points_layout_0".equals(tag)) {
            return new OfferRewardsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offer_rewards_points_layout is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/order_offers_layout_0".equals(tag)) {
            return new OrderOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_offers_layout is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/order_review_layout_0".equals(tag)) {
            return new OrderReviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_review_layout is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/otgo_distance_dialog_0".equals(tag)) {
            return new OtgoDistanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otgo_distance_dialog is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/other_payment_methods_0".equals(tag)) {
            return new PaymentMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_payment_methods is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/password_update_screen_0".equals(tag)) {
            // Index 369 builds the same PasswordFormBindingImpl under its own tag.
            return new PasswordFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_update_screen is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/pay_another_tip_bubble_0".equals(tag)) {
            return new PayAnotherTipBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_another_tip_bubble is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/pay_app_tip_bubble_0".equals(tag)) {
            return new PayAppTipBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_app_tip_bubble is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/payment_choices_0".equals(tag)) {
            return new PaymentChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_choices is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/payment_methods_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/paze_list_0".equals(tag)) {
            return new SimpleHeaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paze_list is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/perks_activity_layout_0".equals(tag)) {
            return new PerksActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_activity_layout is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/perks_detail_0".equals(tag)) {
            return new PerksDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_detail is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/perks_fragment_layout_0".equals(tag)) {
            return new PerksFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perks_fragment_layout is invalid. Received: " + tag);
        }
    }
    // Reached only for indices outside 251 to 300.
    return null;
  }

  /**
   * Maps layout ids to their binding classes, checking each layout tag and
   * returning a new binding, or null for unknown ids.
   */
  private static final int LAYOUT_PERKSREWARDROW = 301;

  /**
   * Each LAYOUT_ constant repeats the value that layoutIds appends for the layout in its name. For
   * example, 302 here matches the physical_card_data_layout entry. If one changes without the
   * other, the layout reaches a different case whose tag check throws.
   */
  private static final int LAYOUT_PHYSICALCARDDATALAYOUT = 302;

  /**
   * These are static final int fields set from literals. That makes them compile-time constants,
   * which is what allows them to be used as case labels below.
   */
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

  private static final int LAYOUT_SELECTDEFAULTPAYMENTITEM = 350;

  /**
   * Indices 301 to 350 reach this method. The index is still compared by value, so the names of
   * the LAYOUT_ constants play no part at run time.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Worked route: index 301 gives (301 − 1) / 50 = 6, which selects this method. Java requires
    // every label here to be a constant expression, and the LAYOUT_ fields above satisfy that.
    switch(internalId) {
      case  LAYOUT_PERKSREWARDROW: {
        if ("layout/perks_reward_row_0".equals(tag)) {
          return new ItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for perks_reward_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PHYSICALCARDDATALAYOUT: {
        if ("layout/physical_card_data_layout_0".equals(tag)) {
          return new PhysicalCardDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for physical_card_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPTIMEFRAGMENTLAYOUT: {
        if ("layout/pick_up_time_fragment_layout_0".equals(tag)) {
          return new PickUpTimeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_time_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPTIMETIPBUBBLE: {
        if ("layout/pick_up_time_tip_bubble_0".equals(tag)) {
          // FramedTextImpl is also built for index 30 (add_value_picker).
          return new FramedTextImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_up_time_tip_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKUPORDERDIALOG: {
        if ("layout/pickup_order_dialog_0".equals(tag)) {
          return new PickupOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSCONVERSIONMODALPOPUP: {
        if ("layout/points_conversion_modal_pop_up_0".equals(tag)) {
          return new CongratsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_conversion_modal_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOW: {
        if ("layout/popup_window_0".equals(tag)) {
          return new PopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHANGEDIALOG: {
        if ("layout/price_change_dialog_0".equals(tag)) {
          return new PriceChangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_change_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICETOTALCONTAINER: {
        if ("layout/price_total_container_0".equals(tag)) {
          return new PriceTotalContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_total_container is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICETOTALLAYOUT: {
        if ("layout/price_total_layout_0".equals(tag)) {
          return new PriceTotalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_total_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYCTA: {
        if ("layout/primary_cta_0".equals(tag)) {
          return new ItemCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPASSWORDDIALOG: {
        if ("layout/product_password_dialog_0".equals(tag)) {
          return new ProductPasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRECOMMENDATIONCONTAINER: {
        if ("layout/product_recommendation_container_0".equals(tag)) {
          return new ProductRecommendationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_container is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRECOMMENDATIONITEMLAYOUT: {
        if ("layout/product_recommendation_item_layout_0".equals(tag)) {
          return new ProductRecommendationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOCODESELECTERITEM: {
        if ("layout/promocode_selecter_item_0".equals(tag)) {
          return new PromocodeSelecterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promocode_selecter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALIFYINGITEMCARTPOPUP: {
        if ("layout/qualifying_item_cart_pop_up_0".equals(tag)) {
          return new QualifyItemPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qualifying_item_cart_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYLAYOUT: {
        if ("layout/quantity_layout_0".equals(tag)) {
          return new QuantityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTADAPTERMENUSEARCHLISTITEM: {
        if ("layout/recent_adapter_menu_search_list_item_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_adapter_menu_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTITEMLAYOUT: {
        if ("layout/recent_item_layout_0".equals(tag)) {
          return new RecentOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORDERSLAYOUT: {
        if ("layout/recent_orders_layout_0".equals(tag)) {
          // OrderRowImpl is nested inside app.OrderItemBindingImpl, the class that index 283
          // builds.
          return new OrderRowImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_orders_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPIENTDETAILSLAYOUT: {
        if ("layout/recipient_details_layout_0".equals(tag)) {
          return new RecipientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipient_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPIENTITEM: {
        if ("layout/recipient_item_0".equals(tag)) {
          return new CheckableArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recipient_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDEDPRODUCTPDPLAYOUT: {
        if ("layout/recommended_product_pdp_layout_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_product_pdp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTANGLEBOXEDITTEXT: {
        if ("layout/rectangle_box_edit_text_0".equals(tag)) {
          // Indices 325 to 327 wrap the single root in a one-element array. The inner switch of
          // the View[] overload builds the same three classes with every root.
          return new RectangleBoxEditTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTANGLEBOXEDITTEXTNEW: {
        if ("layout/rectangle_box_edit_text_new_0".equals(tag)) {
          // This class is also reached from the inner switch of the View[] overload, for index
          // 326.
          return new RectangleBoxEditTextNewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text_new is invalid. Received: " + tag);
      }
      case  LAYOUT_RECTANGLEBOXEDITTEXTWITHBUTTON: {
        if ("layout/rectangle_box_edit_text_with_button_0".equals(tag)) {
          // This class is also reached from the inner switch of the View[] overload, for index
          // 327.
          return new FormFieldWithButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rectangle_box_edit_text_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMREWARD: {
        if ("layout/redeem_reward_0".equals(tag)) {
          return new RedeemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONLAYOUT: {
        if ("layout/registration_layout_0".equals(tag)) {
          return new SignUpFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RETURNMYPOINTSDIALOG: {
        if ("layout/return_my_points_dialog_0".equals(tag)) {
          return new ReturnMyPointsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_my_points_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDFRAGMENTCONTAINER: {
        if ("layout/reward_fragment_container_0".equals(tag)) {
          return new RewardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDOFFERTRACKER: {
        if ("layout/reward_offer_tracker_0".equals(tag)) {
          return new CheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_offer_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDPOINTSALERT: {
        if ("layout/reward_points_alert_0".equals(tag)) {
          return new RewardsPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_points_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDUNAVAILABLEERRORMESSAGE: {
        if ("layout/reward_unavailable_error_message_0".equals(tag)) {
          return new RewardsUnavailableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_unavailable_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSACHIEVEMENTS: {
        if ("layout/rewards_achievements_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSTIPBUBBLE: {
        if ("layout/rewards_tip_bubble_0".equals(tag)) {
          return new RewardsToolTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_tip_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYEARN: {
        if ("layout/scan_pay_earn_0".equals(tag)) {
          return new ScanPayEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYFRAGLAYOUT: {
        if ("layout/scan_pay_frag_layout_0".equals(tag)) {
          return new CardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_frag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANPAYFRAGLAYOUTNEWLOYALTY: {
        if ("layout/scan_pay_frag_layout_new_loyalty_0".equals(tag)) {
          return new ScanPayLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_pay_frag_layout_new_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEORDERSTATEDETAILS: {
        if ("layout/schedule_order_state_details_0".equals(tag)) {
          return new ScheduleOrderStateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_order_state_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEORDERSTATUSLAYOUT: {
        if ("layout/schedule_order_status_layout_0".equals(tag)) {
          return new ScheduleOrderStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_order_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULERECEIPTITEMLAYOUT: {
        if ("layout/schedule_receipt_item_layout_0".equals(tag)) {
          return new ScheduleReceiptItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_receipt_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEDRECEIPTLAYOUT: {
        if ("layout/scheduled_receipt_layout_0".equals(tag)) {
          return new ScheduledReceiptLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduled_receipt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUHEADER: {
        if ("layout/secondary_menu_header_0".equals(tag)) {
          return new BagHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUITEM: {
        if ("layout/secondary_menu_item_0".equals(tag)) {
          return new CancelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENULIST: {
        if ("layout/secondary_menu_list_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYMENUSCREENFRAGMENTLAYOUT: {
        if ("layout/secondary_menu_screen_fragment_layout_0".equals(tag)) {
          return new SecondaryMenuScreenFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondary_menu_screen_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONHEADERVIEW: {
        if ("layout/section_header_view_0".equals(tag)) {
          return new SectionHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEEMORE: {
        if ("layout/see_more_0".equals(tag)) {
          return new LearnMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for see_more is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDEFAULTPAYMENTITEM: {
        if ("layout/select_default_payment_item_0".equals(tag)) {
          return new DialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_default_payment_item is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 301 to 350.
    return null;
  }

  /**
   * Maps layout IDs 351 to 400 to their generated data binding classes. It checks
   * the view's layout tag for the matching layout and builds the binding, or throws
   * when the tag is wrong. Returns null for any other ID.
   */
  private final ViewDataBinding findBindingForLayoutId(DataBindingComponent component, View view,
      int variable, Object tag) {
    // Covers group 7, indices 351 to 400. From here on, most classes are written with their
    // package prefix instead of being imported. The parameter named variable holds the internal
    // index, and java.lang.IllegalArgumentException is the same class used unqualified elsewhere.
    switch(variable) {
      // Worked route: index 351 gives (351 − 1) / 50 = 7, which selects this method.
      case  351 /* layout/select_new_payment_item_0 */ : {
        if ("layout/select_new_payment_item_0".equals(tag)) {
          // A class nested inside CardBalanceBindingImpl, written out with its package and
          // enclosing class.
          return new app.CardBalanceBindingImpl.RefreshableCardImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_new_payment_item is invalid. Received: " + tag);
      }
      case  352 /* layout/select_no_payment_item_0 */ : {
        if ("layout/select_no_payment_item_0".equals(tag)) {
          return new app.ItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_no_payment_item is invalid. Received: " + tag);
      }
      case  353 /* layout/select_payment_adapter_item_0 */ : {
        if ("layout/select_payment_adapter_item_0".equals(tag)) {
          return new common.SelectPaymentAdapterItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_payment_adapter_item is invalid. Received: " + tag);
      }
      case  354 /* layout/select_payment_fragment_0 */ : {
        if ("layout/select_payment_fragment_0".equals(tag)) {
          return new app.SelectPaymentFragmentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for select_payment_fragment is invalid. Received: " + tag);
      }
      case  355 /* layout/send_reminder_layout_0 */ : {
        if ("layout/send_reminder_layout_0".equals(tag)) {
          return new common.SendReminderLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for send_reminder_layout is invalid. Received: " + tag);
      }
      case  356 /* layout/settings_layout_0 */ : {
        if ("layout/settings_layout_0".equals(tag)) {
          return new core.SettingsLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
      }
      case  357 /* layout/shimmer_checkout_location_details_0 */ : {
        if ("layout/shimmer_checkout_location_details_0".equals(tag)) {
          return new o.ShimmerCheckoutLocationDetailsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_checkout_location_details is invalid. Received: " + tag);
      }
      case  358 /* layout/shimmer_home_mastheads_0 */ : {
        if ("layout/shimmer_home_mastheads_0".equals(tag)) {
          return new databinding.ShimmerHomeMastheadsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_home_mastheads is invalid. Received: " + tag);
      }
      case  359 /* layout/shimmer_location_list_0 */ : {
        if ("layout/shimmer_location_list_0".equals(tag)) {
          return new o.ShimmerLocationListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_location_list is invalid. Received: " + tag);
      }
      case  360 /* layout/shimmer_loyalty_point_meter_tile_0 */ : {
        if ("layout/shimmer_loyalty_point_meter_tile_0".equals(tag)) {
          return new o.PointMeterBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_loyalty_point_meter_tile is invalid. Received: " + tag);
      }
      case  361 /* layout/shimmer_loyalty_visit_tile_0 */ : {
        if ("layout/shimmer_loyalty_visit_tile_0".equals(tag)) {
          return new app.VisitProgressBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_loyalty_visit_tile is invalid. Received: " + tag);
      }
      case  362 /* layout/shimmer_order_again_tile_0 */ : {
        if ("layout/shimmer_order_again_tile_0".equals(tag)) {
          return new o.FrameLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_again_tile is invalid. Received: " + tag);
      }
      case  363 /* layout/shimmer_order_item_layout_0 */ : {
        if ("layout/shimmer_order_item_layout_0".equals(tag)) {
          return new app.BagShimmerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_item_layout is invalid. Received: " + tag);
      }
      case  364 /* layout/shimmer_order_offer_rewards_item_layout_0 */ : {
        if ("layout/shimmer_order_offer_rewards_item_layout_0".equals(tag)) {
          return new app.OfferRewardShimmerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_order_offer_rewards_item_layout is invalid. Received: " + tag);
      }
      case  365 /* layout/shimmer_price_total_layout_0 */ : {
        if ("layout/shimmer_price_total_layout_0".equals(tag)) {
          return new app.ShimmerPriceTotalLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_price_total_layout is invalid. Received: " + tag);
      }
      case  366 /* layout/shimmer_product_recommendation_item_0 */ : {
        if ("layout/shimmer_product_recommendation_item_0".equals(tag)) {
          return new app.ProductItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_product_recommendation_item is invalid. Received: " + tag);
      }
      case  367 /* layout/shimmer_store_address_name_0 */ : {
        if ("layout/shimmer_store_address_name_0".equals(tag)) {
          return new app.StoreNameItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for shimmer_store_address_name is invalid. Received: " + tag);
      }
      case  368 /* layout/side_menu_layout_0 */ : {
        if ("layout/side_menu_layout_0".equals(tag)) {
          return new common.SideMenuBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for side_menu_layout is invalid. Received: " + tag);
      }
      case  369 /* layout/sign_up_password_update_screen_0 */ : {
        if ("layout/sign_up_password_update_screen_0".equals(tag)) {
          // Same class as the one built for index 292. Here it is written with its package, there
          // through its import.
          return new o.PasswordFormBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sign_up_password_update_screen is invalid. Received: " + tag);
      }
      case  370 /* layout/simple_car_color_element_item_0 */ : {
        if ("layout/simple_car_color_element_item_0".equals(tag)) {
          // CarElementBinding and CarElementBindingImpl in the next case are separate classes from
          // the same package, serving indices 370 and 371.
          return new app.CarElementBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_car_color_element_item is invalid. Received: " + tag);
      }
      case  371 /* layout/simple_car_type_element_item_0 */ : {
        if ("layout/simple_car_type_element_item_0".equals(tag)) {
          return new app.CarElementBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_car_type_element_item is invalid. Received: " + tag);
      }
      case  372 /* layout/simple_header_layout_0 */ : {
        if ("layout/simple_header_layout_0".equals(tag)) {
          return new app.IconHeaderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for simple_header_layout is invalid. Received: " + tag);
      }
      case  373 /* layout/size_0 */ : {
        if ("layout/size_0".equals(tag)) {
          return new app.SizeSelectorBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for size is invalid. Received: " + tag);
      }
      case  374 /* layout/spend_tracker_0 */ : {
        if ("layout/spend_tracker_0".equals(tag)) {
          return new o.SpendTrackerBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for spend_tracker is invalid. Received: " + tag);
      }
      case  375 /* layout/state_item_0 */ : {
        if ("layout/state_item_0".equals(tag)) {
          return new common.TextItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for state_item is invalid. Received: " + tag);
      }
      case  376 /* layout/state_item_dropdown_0 */ : {
        if ("layout/state_item_dropdown_0".equals(tag)) {
          return new o.TextViewBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for state_item_dropdown is invalid. Received: " + tag);
      }
      case  377 /* layout/store_address_list_adapter_0 */ : {
        if ("layout/store_address_list_adapter_0".equals(tag)) {
          return new app.StoreAddressBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_address_list_adapter is invalid. Received: " + tag);
      }
      case  378 /* layout/store_experience_layout_0 */ : {
        if ("layout/store_experience_layout_0".equals(tag)) {
          return new databinding.StoreExperienceLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_experience_layout is invalid. Received: " + tag);
      }
      case  379 /* layout/store_info_day_picker_item_0 */ : {
        if ("layout/store_info_day_picker_item_0".equals(tag)) {
          return new o.StoreInfoDayPickerItemBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_info_day_picker_item is invalid. Received: " + tag);
      }
      case  380 /* layout/store_list_drawer_dialog_0 */ : {
        if ("layout/store_list_drawer_dialog_0".equals(tag)) {
          return new o.InputDialogBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_drawer_dialog is invalid. Received: " + tag);
      }
      case  381 /* layout/store_list_dummy_layout_0 */ : {
        if ("layout/store_list_dummy_layout_0".equals(tag)) {
          return new common.StoreHeaderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_dummy_layout is invalid. Received: " + tag);
      }
      case  382 /* layout/store_list_fragment_0 */ : {
        if ("layout/store_list_fragment_0".equals(tag)) {
          return new databinding.StoreListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_list_fragment is invalid. Received: " + tag);
      }
      case  383 /* layout/store_view_scrolled_0 */ : {
        if ("layout/store_view_scrolled_0".equals(tag)) {
          return new o.StoreViewBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_view_scrolled is invalid. Received: " + tag);
      }
      case  384 /* layout/store_view_simple_0 */ : {
        if ("layout/store_view_simple_0".equals(tag)) {
          return new o.SimpleStoreInfoBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for store_view_simple is invalid. Received: " + tag);
      }
      case  385 /* layout/sub_message_horizontal_layout_0 */ : {
        if ("layout/sub_message_horizontal_layout_0".equals(tag)) {
          return new o.HorizontalListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_message_horizontal_layout is invalid. Received: " + tag);
      }
      case  386 /* layout/sub_message_layout_0 */ : {
        if ("layout/sub_message_layout_0".equals(tag)) {
          return new common.SubMessageLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_message_layout is invalid. Received: " + tag);
      }
      case  387 /* layout/sub_section_header_0 */ : {
        if ("layout/sub_section_header_0".equals(tag)) {
          return new app.SectionHeaderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_section_header is invalid. Received: " + tag);
      }
      case  388 /* layout/sub_section_header_with_info_0 */ : {
        if ("layout/sub_section_header_with_info_0".equals(tag)) {
          return new o.SectionHeaderGridBinding(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for sub_section_header_with_info is invalid. Received: " + tag);
      }
      case  389 /* layout/system_settings_0 */ : {
        if ("layout/system_settings_0".equals(tag)) {
          return new app.SystemSettingsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for system_settings is invalid. Received: " + tag);
      }
      case  390 /* layout/tab_layout_0 */ : {
        if ("layout/tab_layout_0".equals(tag)) {
          return new app.AcceptDeclineTabsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      case  391 /* layout/top_categories_item_view_0 */ : {
        if ("layout/top_categories_item_view_0".equals(tag)) {
          return new databinding.TopCategoriesItemViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for top_categories_item_view is invalid. Received: " + tag);
      }
      case  392 /* layout/top_tier_member_pop_up_0 */ : {
        if ("layout/top_tier_member_pop_up_0".equals(tag)) {
          return new o.BenefitsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for top_tier_member_pop_up is invalid. Received: " + tag);
      }
      case  393 /* layout/transaction_history_item_0 */ : {
        if ("layout/transaction_history_item_0".equals(tag)) {
          return new databinding.OrderHistoryBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
      }
      case  394 /* layout/transaction_history_layout_0 */ : {
        if ("layout/transaction_history_layout_0".equals(tag)) {
          return new common.TransactionHistoryLayoutBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_history_layout is invalid. Received: " + tag);
      }
      case  395 /* layout/transaction_receipt_list_item_offer_0 */ : {
        if ("layout/transaction_receipt_list_item_offer_0".equals(tag)) {
          return new databinding.TransactionReceiptListItemOfferBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_receipt_list_item_offer is invalid. Received: " + tag);
      }
      case  396 /* layout/transaction_receipt_list_item_order_0 */ : {
        if ("layout/transaction_receipt_list_item_order_0".equals(tag)) {
          return new databinding.TransactionReceiptListItemOrderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for transaction_receipt_list_item_order is invalid. Received: " + tag);
      }
      case  397 /* layout/txn_history_activity_0 */ : {
        if ("layout/txn_history_activity_0".equals(tag)) {
          // This binding class lives under the app's own top-level package and is named in full
          // here.
          return new com.ixverix.android.dunkindonuts.transationhistory.txnhistory.view.TxnHistoryBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_activity is invalid. Received: " + tag);
      }
      case  398 /* layout/txn_history_header_0 */ : {
        if ("layout/txn_history_header_0".equals(tag)) {
          return new databinding.TxnHistoryHeaderBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_header is invalid. Received: " + tag);
      }
      case  399 /* layout/txn_history_row_0 */ : {
        if ("layout/txn_history_row_0".equals(tag)) {
          return new app.SwipeCardRowBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_row is invalid. Received: " + tag);
      }
      case  400 /* layout/txn_history_row_rewards_0 */ : {
        if ("layout/txn_history_row_rewards_0".equals(tag)) {
          return new databinding.TxnHistoryRowRewardsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for txn_history_row_rewards is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 351 to 400.
    return null;
  }

  /**
   * Handles group 8, localized ids 401 to 450. All of 401 to 450 are bound.
   * The tag must equal "layout/<name>_0" exactly, or an IllegalArgumentException names the layout
   * and the tag received.
   */
  private final ViewDataBinding bindGroup8(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Covers group 8, indices 401 to 450. These cases check the tag first and throw on mismatch,
    // then construct. The order of checks differs from the groups above, but the outcome for every
    // tag is the same.
    switch(localizedLayoutId) {
      case 401: {
        // The negated test keeps the success path last. A tag that is not a String also fails
        // equals and throws.
        if(!"layout/view_more_0".equals(tag)) {
          // String.valueOf gives the same text that string concatenation would. The public
          // getDataBinder has already rejected a null tag, so here this is the tag's own toString.
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + received);
        }
        // Construction runs only after the tag check has passed, so a binding is never built for a
        // foreign view.
        return new ViewMoreBindingImpl(component, view);
      }
      case 402: {
        if(!"layout/view_offers_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for view_offers_layout is invalid. Received: " + received);
        }
        return new OfferDisclaimerBinding(component, view);
      }
      case 403: {
        if(!"layout/visit_info_text_message_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visit_info_text_message is invalid. Received: " + received);
        }
        return new SingleTextBindingImpl(component, view);
      }
      case 404: {
        if(!"layout/visits_info_boosted_tracker_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visits_info_boosted_tracker_layout is invalid. Received: "
              + received);
        }
        return new VisitsInfoBoostedTrackerLayoutBindingImpl(component, view);
      }
      case 405: {
        if(!"layout/visits_info_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visits_info_layout is invalid. Received: " + received);
        }
        return new VisitsInfoLayoutBindingImpl(component, view);
      }
      case 406: {
        if(!"layout/you_are_boosted_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for you_are_boosted_layout is invalid. Received: " + received);
        }
        return new BoostedStatusBindingImpl(component, view);
      }
      case 407: {
        if(!"layout/achievement_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for achievement is invalid. Received: " + received);
        }
        // From index 407 on, every class is written with its package prefix and none comes from
        // the import list.
        return new core.AchievementBindingImpl(component, view);
      }
      case 408: {
        if(!"layout/activity_merge_balance_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for activity_merge_balance is invalid. Received: " + received);
        }
        return new core.ActivityMergeBalanceBindingImpl(component, view);
      }
      case 409: {
        if(!"layout/add_item_popup_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for add_item_popup_layout is invalid. Received: " + received);
        }
        return new common.AddItemPopupLayoutBindingImpl(component, view);
      }
      case 410: {
        if(!"layout/all_earned_badge_list_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for all_earned_badge_list is invalid. Received: " + received);
        }
        return new common.AllEarnedBadgeListBindingImpl(component, view);
      }
      case 411: {
        if(!"layout/auto_reload_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for auto_reload is invalid. Received: " + received);
        }
        return new common.AutoReloadBindingImpl(component, view);
      }
      case 412: {
        if(!"layout/badges_fragment_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for badges_fragment is invalid. Received: " + received);
        }
        return new common.BadgesFragmentBindingImpl(component, view);
      }
      case 413: {
        if(!"layout/car_color_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for car_color is invalid. Received: " + received);
        }
        return new common.CarColorBindingImpl(component, view);
      }
      case 414: {
        if(!"layout/card_details_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for card_details_layout is invalid. Received: " + received);
        }
        return new common.CardDetailsBindingImpl(component, view);
      }
      case 415: {
        if(!"layout/card_pager_fragment_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for card_pager_fragment is invalid. Received: " + received);
        }
        return new o.CardPagerFragmentBindingImpl(component, view);
      }
      case 416: {
        if(!"layout/card_pager_fragment_add_card_button_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for card_pager_fragment_add_card_button is invalid. Received: " + received);
        }
        return new o.CardPagerFragmentAddCardButtonBindingImpl(component, view);
      }
      case 417: {
        if(!"layout/card_pager_fragment_enroll_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for card_pager_fragment_enroll_container is invalid. Received: " + received);
        }
        return new o.CardPagerFragmentEnrollContainerBindingImpl(component, view);
      }
      case 418: {
        if(!"layout/checkout_choose_pickup_dropdown_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_choose_pickup_dropdown is invalid. Received: " + received);
        }
        return new core.CheckoutChoosePickupDropdownBindingImpl(component, view);
      }
      case 419: {
        if(!"layout/checkout_choose_pickup_dropdown_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_choose_pickup_dropdown_container is invalid. Received: " + received);
        }
        return new core.CheckoutChoosePickupDropdownContainerBindingImpl(component, view);
      }
      case 420: {
        if(!"layout/checkout_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_layout is invalid. Received: " + received);
        }
        return new o.CheckoutLayoutBindingImpl(component, view);
      }
      case 421: {
        if(!"layout/checkout_map_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_map is invalid. Received: " + received);
        }
        return new o.CheckoutMapBindingImpl(component, view);
      }
      case 422: {
        if(!"layout/checkout_map_shimmer_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_map_shimmer is invalid. Received: " + received);
        }
        return new o.CheckoutMapShimmerBindingImpl(component, view);
      }
      case 423: {
        if(!"layout/checkout_map_tipping_toast_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_map_tipping_toast is invalid. Received: " + received);
        }
        return new o.CheckoutMapTippingToastBindingImpl(component, view);
      }
      case 424: {
        if(!"layout/checkout_tip_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for checkout_tip is invalid. Received: " + received);
        }
        return new common.CheckoutTipBindingImpl(component, view);
      }
      case 425: {
        if(!"layout/contact_support_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for contact_support_layout is invalid. Received: " + received);
        }
        // Same class as the one index 64 builds through its import. The package prefix here names
        // that same type.
        return new common.ContactSupportLayoutBindingImpl(component, view);
      }
      case 426: {
        if(!"layout/contact_us_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + received);
        }
        return new o.ContactUsBindingImpl(component, view);
      }
      case 427: {
        if(!"layout/curbside_ready_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for curbside_ready is invalid. Received: " + received);
        }
        return new common.CurbsideReadyBindingImpl(component, view);
      }
      case 428: {
        if(!"layout/details_section_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for details_section is invalid. Received: " + received);
        }
        return new common.DetailsSectionBindingImpl(component, view);
      }
      case 429: {
        if(!"layout/e_gift_history_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for e_gift_history is invalid. Received: " + received);
        }
        return new core.EGiftHistoryBindingImpl(component, view);
      }
      case 430: {
        if(!"layout/fragment_car_type_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_car_type is invalid. Received: " + received);
        }
        return new common.FragmentCarTypeBindingImpl(component, view);
      }
      case 431: {
        if(!"layout/fragment_challenges_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + received);
        }
        return new common.FragmentChallengesBindingImpl(component, view);
      }
      case 432: {
        if(!"layout/fragment_challenges_badge_list_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_challenges_badge_list is invalid. Received: " + received);
        }
        return new common.FragmentChallengesBadgeListBindingImpl(component, view);
      }
      case 433: {
        if(!"layout/fragment_delivery_faq_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_delivery_faq is invalid. Received: " + received);
        }
        // Written with its package because no import covers this class.
        return new shared.FragmentDeliveryFaqBindingImpl(component, view);
      }
      case 434: {
        if(!"layout/fragment_drop_down_return_my_points_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_drop_down_return_my_points is invalid. Received: " + received);
        }
        return new shared.FragmentDropDownReturnMyPointsBindingImpl(component, view);
      }
      case 435: {
        if(!"layout/fragment_milestones_badge_list_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_milestones_badge_list is invalid. Received: " + received);
        }
        return new common.FragmentMilestonesBadgeListBindingImpl(component, view);
      }
      case 436: {
        if(!"layout/fragment_order_offers_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_order_offers is invalid. Received: " + received);
        }
        return new common.FragmentOrderOffersBindingImpl(component, view);
      }
      case 437: {
        if(!"layout/fragment_pay_another_way_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_pay_another_way is invalid. Received: " + received);
        }
        return new common.FragmentPayAnotherWayBindingImpl(component, view);
      }
      case 438: {
        if(!"layout/fragment_perks_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_perks is invalid. Received: " + received);
        }
        return new common.FragmentPerksBindingImpl(component, view);
      }
      case 439: {
        if(!"layout/fragment_perks_expiring_points_section_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_perks_expiring_points_section is invalid. Received: " + received);
        }
        return new common.FragmentPerksExpiringPointsSectionBindingImpl(component, view);
      }
      case 440: {
        if(!"layout/fragment_perks_guest_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_perks_guest_header is invalid. Received: " + received);
        }
        return new common.FragmentPerksGuestHeaderBindingImpl(component, view);
      }
      case 441: {
        if(!"layout/fragment_perks_promo_code_section_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_perks_promo_code_section is invalid. Received: " + received);
        }
        return new common.FragmentPerksPromoCodeSectionBindingImpl(component, view);
      }
      case 442: {
        if(!"layout/fragment_pick_up_time_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_pick_up_time is invalid. Received: " + received);
        }
        return new core.FragmentPickUpTimeBindingImpl(component, view);
      }
      case 443: {
        if(!"layout/fragment_scheduled_receipt_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_scheduled_receipt is invalid. Received: " + received);
        }
        return new common.FragmentScheduledReceiptBindingImpl(component, view);
      }
      case 444: {
        if(!"layout/gift_card_details_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for gift_card_details_layout is invalid. Received: " + received);
        }
        return new core.GiftCardDetailsLayoutBindingImpl(component, view);
      }
      case 445: {
        if(!"layout/gift_card_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for gift_card_layout is invalid. Received: " + received);
        }
        return new o.GiftCardLayoutBindingImpl(component, view);
      }
      case 446: {
        if(!"layout/header_guest_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for header_guest is invalid. Received: " + received);
        }
        return new o.HeaderGuestBindingImpl(component, view);
      }
      case 447: {
        if(!"layout/header_guest_header_binding_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for header_guest_header_binding is invalid. Received: " + received);
        }
        return new o.HeaderGuestHeaderBindingBindingImpl(component, view);
      }
      case 448: {
        if(!"layout/header_user_new_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for header_user_new is invalid. Received: " + received);
        }
        return new o.HeaderUserNewBindingImpl(component, view);
      }
      // This case follows 448 directly. The switch has no case 449, and the table appends no 449,
      // so that index neither arrives nor is handled.
      case 450: {
        if(!"layout/jicf_receipt_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for jicf_receipt is invalid. Received: " + received);
        }
        return new common.JicfReceiptBindingImpl(component, view);
      }
      // Any index outside this group's cases gets null. Through the public dispatch that can
      // happen only for an index of 449.
      default:
        return null;
    }
  }

  /** Handles group 9, localized ids 451 to 500: layouts whose bindings were written by hand. */
  private final ViewDataBinding bindGroup9(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Covers group 9, indices 451 to 500, with the same check-then-construct order as bindGroup8.
    switch(localizedLayoutId) {
      // Worked route: index 451 gives (451 − 1) / 50 = 9, which selects this method.
      case 451: {
        if(!"layout/login_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + received);
        }
        // login_layout is a different layout from login (index 216), and this case builds a
        // different class for it.
        return new common.LoginLayoutBindingImpl(component, view);
      }
      case 452: {
        if(!"layout/manage_card_fragment_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_card_fragment is invalid. Received: " + received);
        }
        return new o.ManageCardFragmentBindingImpl(component, view);
      }
      case 453: {
        if(!"layout/manage_card_fragment_add_card_button_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_card_fragment_add_card_button is invalid. Received: " + received);
        }
        return new o.ManageCardFragmentAddCardButtonBindingImpl(component, view);
      }
      case 454: {
        if(!"layout/manage_card_fragment_enroll_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_card_fragment_enroll_container is invalid. Received: " + received);
        }
        return new o.ManageCardFragmentEnrollContainerBindingImpl(component, view);
      }
      case 455: {
        if(!"layout/manage_payment_details_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payment_details is invalid. Received: " + received);
        }
        return new common.ManagePaymentDetailsBindingImpl(component, view);
      }
      case 456: {
        if(!"layout/manage_payments_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payments is invalid. Received: " + received);
        }
        return new common.ManagePaymentsBindingImpl(component, view);
      }
      case 457: {
        if(!"layout/manage_payments_debit_cards_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payments_debit_cards is invalid. Received: " + received);
        }
        return new common.ManagePaymentsDebitCardsBindingImpl(component, view);
      }
      case 458: {
        if(!"layout/manage_payments_tabs_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payments_tabs is invalid. Received: " + received);
        }
        return new o.ManagePaymentsTabsBindingImpl(component, view);
      }
      case 459: {
        if(!"layout/map_activity_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for map_activity_layout is invalid. Received: " + received);
        }
        return new core.MapActivityBindingImpl(component, view);
      }
      case 460: {
        if(!"layout/mast_head_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for mast_head is invalid. Received: " + received);
        }
        return new common.MastHeadBindingImpl(component, view);
      }
      case 461: {
        if(!"layout/mast_head_bg_section_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for mast_head_bg_section is invalid. Received: " + received);
        }
        return new common.MastHeadBgSectionBindingImpl(component, view);
      }
      case 462: {
        if(!"layout/mast_head_fav_section_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for mast_head_fav_section is invalid. Received: " + received);
        }
        return new common.MastHeadFavSectionBindingImpl(component, view);
      }
      case 463: {
        if(!"layout/master_card_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for master_card is invalid. Received: " + received);
        }
        return new common.MasterCardBindingImpl(component, view);
      }
      case 464: {
        if(!"layout/menu_fragment_layout_curated_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_fragment_layout_curated_layout is invalid. Received: " + received);
        }
        return new binding.MenuFragmentLayoutCuratedLayoutBindingImpl(component, view);
      }
      case 465: {
        if(!"layout/menu_fragment_layout_offers_rewards_tile_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_fragment_layout_offers_rewards_tile is invalid. Received: " + received);
        }
        return new binding.MenuFragmentLayoutOffersRewardsTileBindingImpl(component, view);
      }
      case 466: {
        if(!"layout/menu_search_activity_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_search_activity is invalid. Received: " + received);
        }
        return new common.MenuSearchActivityBindingImpl(component, view);
      }
      case 467: {
        if(!"layout/merge_balance_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for merge_balance is invalid. Received: " + received);
        }
        return new common.MergeBalanceBindingImpl(component, view);
      }
      case 468: {
        if(!"layout/message_alert_item_added_add_item_button_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_add_item_button is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedAddItemButtonBindingImpl(component, view);
      }
      case 469: {
        if(!"layout/message_alert_item_added_add_item_button_new_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_add_item_button_new is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedAddItemButtonNewBindingImpl(component, view);
      }
      case 470: {
        if(!"layout/message_alert_item_added_discount_alert_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_discount_alert is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedDiscountAlertBindingImpl(component, view);
      }
      case 471: {
        if(!"layout/message_alert_item_added_donation_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_donation is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedDonationBindingImpl(component, view);
      }
      case 472: {
        if(!"layout/message_alert_item_added_estimate_tooltip_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_estimate_tooltip is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedEstimateTooltipBindingImpl(component, view);
      }
      case 473: {
        if(!"layout/message_alert_item_added_tip_bubble_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_tip_bubble is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedTipBubbleBindingImpl(component, view);
      }
      case 474: {
        if(!"layout/message_alert_item_added_totals_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for message_alert_item_added_totals is invalid. Received: " + received);
        }
        return new core.MessageAlertItemAddedTotalsBindingImpl(component, view);
      }
      case 475: {
        if(!"layout/mpn_registration_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for mpn_registration is invalid. Received: " + received);
        }
        // Same class that index 255 builds. Both layouts therefore share one binding type.
        return new o.MpnRegistrationBindingImpl(component, view);
      }
      case 476: {
        if(!"layout/munchkin_donut_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for munchkin_donut is invalid. Received: " + received);
        }
        return new common.MunchkinDonutBindingImpl(component, view);
      }
      case 477: {
        if(!"layout/munchkin_donut_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for munchkin_donut_header is invalid. Received: " + received);
        }
        return new common.MunchkinDonutHeaderBindingImpl(component, view);
      }
      case 478: {
        if(!"layout/offers_achievement_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for offers_achievement is invalid. Received: " + received);
        }
        return new common.OffersAchievementBindingImpl(component, view);
      }
      case 479: {
        if(!"layout/offers_achievement_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for offers_achievement_header_layout is invalid. Received: " + received);
        }
        return new common.OffersAchievementHeaderLayoutBindingImpl(component, view);
      }
      case 480: {
        if(!"layout/offers_tile_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for offers_tile is invalid. Received: " + received);
        }
        return new o.OffersTileBindingImpl(component, view);
      }
      case 481: {
        if(!"layout/order_history_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for order_history_layout is invalid. Received: " + received);
        }
        return new core.OrderHistoryLayoutBindingImpl(component, view);
      }
      case 482: {
        if(!"layout/order_promo_code_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for order_promo_code is invalid. Received: " + received);
        }
        return new common.OrderPromoCodeBindingImpl(component, view);
      }
      case 483: {
        if(!"layout/pay_with_app_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for pay_with_app is invalid. Received: " + received);
        }
        return new common.PayWithAppBindingImpl(component, view);
      }
      case 484: {
        if(!"layout/pay_with_app_card_views_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for pay_with_app_card_views is invalid. Received: " + received);
        }
        return new common.PayWithAppCardViewsBindingImpl(component, view);
      }
      case 485: {
        if(!"layout/payment_card_detail_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for payment_card_detail is invalid. Received: " + received);
        }
        return new o.PaymentCardDetailBindingImpl(component, view);
      }
      case 486: {
        if(!"layout/physical_card_data_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for physical_card_data is invalid. Received: " + received);
        }
        return new common.PhysicalCardDataBindingImpl(component, view);
      }
      case 487: {
        if(!"layout/physical_card_data_card_number_field_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for physical_card_data_card_number_field is invalid. Received: " + received);
        }
        return new common.PhysicalCardDataCardNumberFieldBindingImpl(component, view);
      }
      case 488: {
        if(!"layout/physical_card_data_pin_number_field_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for physical_card_data_pin_number_field is invalid. Received: " + received);
        }
        return new common.PhysicalCardDataPinNumberFieldBindingImpl(component, view);
      }
      case 489: {
        if(!"layout/popup_message_info_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for popup_message_info is invalid. Received: " + received);
        }
        return new common.PopupMessageInfoBindingImpl(component, view);
      }
      case 490: {
        if(!"layout/post_order_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for post_order_layout is invalid. Received: " + received);
        }
        return new common.PostOrderBindingImpl(component, view);
      }
      case 491: {
        if(!"layout/privacy_policy_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + received);
        }
        return new common.PrivacyPolicyBindingImpl(component, view);
      }
      case 492: {
        if(!"layout/product_recommendation_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for product_recommendation is invalid. Received: " + received);
        }
        return new common.ProductRecommendationBindingImpl(component, view);
      }
      case 493: {
        if(!"layout/receipt_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for receipt_layout is invalid. Received: " + received);
        }
        return new common.ReceiptLayoutBindingImpl(component, view);
      }
      case 494: {
        if(!"layout/recent_orders_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for recent_orders is invalid. Received: " + received);
        }
        return new common.RecentOrdersBindingImpl(component, view);
      }
      case 495: {
        if(!"layout/recent_orders_frequent_items_binding_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for recent_orders_frequent_items_binding is invalid. Received: " + received);
        }
        return new common.RecentOrdersFrequentItemsBindingBindingImpl(component, view);
      }
      case 496: {
        if(!"layout/saved_cars_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for saved_cars is invalid. Received: " + received);
        }
        return new common.SavedCarsBindingImpl(component, view);
      }
      case 497: {
        if(!"layout/scan_pay_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for scan_pay is invalid. Received: " + received);
        }
        return new o.ScanPayBindingImpl(component, view);
      }
      case 498: {
        if(!"layout/schedule_order_status_drawer_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for schedule_order_status_drawer is invalid. Received: " + received);
        }
        return new common.ScheduleOrderStatusDrawerBindingImpl(component, view);
      }
      case 499: {
        if(!"layout/schedule_order_status_drawer_include_loader_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for schedule_order_status_drawer_include_loader is invalid. Received: " + received);
        }
        return new common.ScheduleOrderStatusDrawerIncludeLoaderBindingImpl(component, view);
      }
      case 500: {
        if(!"layout/schedule_picker_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for schedule_picker is invalid. Received: " + received);
        }
        return new common.SchedulePickerBindingImpl(component, view);
      }
      // Each index from 451 to 500 has a case above, so the default branch is reached only by
      // direct calls with another index.
      default:
        return null;
    }
  }

  /** Handles group 10, localized ids 501 to 550: layouts whose bindings were written by hand. */
  private final ViewDataBinding bindGroup10(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Covers group 10, whose range is 501 to 550. Only 501 to 543 have cases, so indices 544 to
    // 550 would return null.
    switch(localizedLayoutId) {
      // Worked route: index 501 gives (501 − 1) / 50 = 10, which selects this method.
      case 501: {
        if(!"layout/select_new_payment_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for select_new_payment is invalid. Received: " + received);
        }
        return new o.SelectNewPaymentBindingImpl(component, view);
      }
      case 502: {
        if(!"layout/send_e_gift_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for send_e_gift is invalid. Received: " + received);
        }
        return new o.SendEGiftBindingImpl(component, view);
      }
      case 503: {
        if(!"layout/send_sms_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for send_sms_layout is invalid. Received: " + received);
        }
        return new common.SendSmsLayoutBindingImpl(component, view);
      }
      case 504: {
        if(!"layout/share_reward_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for share_reward_layout is invalid. Received: " + received);
        }
        return new common.ShareRewardLayoutBindingImpl(component, view);
      }
      case 505: {
        if(!"layout/store_list_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list is invalid. Received: " + received);
        }
        return new common.StoreListBindingImpl(component, view);
      }
      case 506: {
        if(!"layout/store_list_empty_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_empty is invalid. Received: " + received);
        }
        return new common.StoreListEmptyBindingImpl(component, view);
      }
      case 507: {
        if(!"layout/store_list_footer_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_footer is invalid. Received: " + received);
        }
        return new common.StoreListFooterBindingImpl(component, view);
      }
      case 508: {
        if(!"layout/store_list_fragment_footer_binding_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_fragment_footer_binding is invalid. Received: " + received);
        }
        return new o.StoreListFragmentFooterBindingBindingImpl(component, view);
      }
      case 509: {
        if(!"layout/store_list_fragment_header_binding_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_fragment_header_binding is invalid. Received: " + received);
        }
        return new o.StoreListFragmentHeaderBindingBindingImpl(component, view);
      }
      case 510: {
        if(!"layout/store_list_fragment_more_binding_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_fragment_more_binding is invalid. Received: " + received);
        }
        return new o.StoreListFragmentMoreBindingBindingImpl(component, view);
      }
      case 511: {
        if(!"layout/store_list_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for store_list_header is invalid. Received: " + received);
        }
        return new common.StoreListHeaderBindingImpl(component, view);
      }
      case 512: {
        if(!"layout/terms_conditions_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for terms_conditions is invalid. Received: " + received);
        }
        return new o.TermsConditionsBindingImpl(component, view);
      }
      case 513: {
        if(!"layout/tutorial_pager_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for tutorial_pager is invalid. Received: " + received);
        }
        return new o.TutorialPagerBindingImpl(component, view);
      }
      case 514: {
        if(!"layout/upsell_check_mark_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for upsell_check_mark is invalid. Received: " + received);
        }
        return new o.UpsellCheckMarkBindingImpl(component, view);
      }
      case 515: {
        if(!"layout/payment_header_view_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for payment_header_view is invalid. Received: " + received);
        }
        return new o.PaymentHeaderViewBindingImpl(component, view);
      }
      case 516: {
        if(!"layout/search_filter_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for search_filter_header_layout is invalid. Received: " + received);
        }
        return new o.SearchFilterHeaderLayoutBindingImpl(component, view);
      }
      case 517: {
        if(!"layout/loyalty_redeem_reward_card_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for loyalty_redeem_reward_card is invalid. Received: " + received);
        }
        return new o.LoyaltyRedeemRewardCardBindingImpl(component, view);
      }
      case 518: {
        if(!"layout/gift_card_extented_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for gift_card_extented_layout is invalid. Received: " + received);
        }
        return new o.GiftCardRowBindingImpl(component, view);
      }
      case 519: {
        if(!"layout/share_reward_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for share_reward_header is invalid. Received: " + received);
        }
        return new common.ShareRewardHeaderBindingImpl(component, view);
      }
      case 520: {
        if(!"layout/provided_feedback_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for provided_feedback_layout is invalid. Received: " + received);
        }
        return new o.ProvidedFeedbackLayoutBindingImpl(component, view);
      }
      case 521: {
        if(!"layout/nutrition_display_activity_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for nutrition_display_activity is invalid. Received: " + received);
        }
        return new o.NutritionDisplayActivityBindingImpl(component, view);
      }
      case 522: {
        if(!"layout/order_history_footer_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for order_history_footer is invalid. Received: " + received);
        }
        return new core.OrderHistoryFooterBindingImpl(component, view);
      }
      case 523: {
        if(!"layout/update_enroll_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for update_enroll is invalid. Received: " + received);
        }
        return new o.UpdateEnrollBindingImpl(component, view);
      }
      case 524: {
        if(!"layout/recent_item_row_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for recent_item_row is invalid. Received: " + received);
        }
        return new app.RecentItemRowBindingImpl(component, view);
      }
      case 525: {
        if(!"layout/upsell_recommendation_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for upsell_recommendation_container is invalid. Received: " + received);
        }
        return new app.RecommendationBindingImpl(component, view);
      }
      case 526: {
        if(!"layout/upsell_item_views_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for upsell_item_views is invalid. Received: " + received);
        }
        return new app.UpsellItemViewsBindingImpl(component, view);
      }
      case 527: {
        if(!"layout/munchkin_variety_select_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for munchkin_variety_select_item is invalid. Received: " + received);
        }
        return new o.MunchkinVarietyItemLayoutBindingImpl(component, view);
      }
      case 528: {
        if(!"layout/quantity_stepper_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for quantity_stepper_item is invalid. Received: " + received);
        }
        return new o.QuantityLayoutBindingImpl(component, view);
      }
      case 529: {
        if(!"layout/challenge_card_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for challenge_card_item is invalid. Received: " + received);
        }
        return new o.ChallengeCardBindingImpl(component, view);
      }
      case 530: {
        if(!"layout/offer_item_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for offer_item_container is invalid. Received: " + received);
        }
        return new o.OfferItemBindingImpl(component, view);
      }
      case 531: {
        if(!"layout/product_recommendation_row_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for product_recommendation_row is invalid. Received: " + received);
        }
        return new o.ProductRecommendationContainerBindingImpl(component, view);
      }
      case 532: {
        if(!"layout/recommendation_see_more_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for recommendation_see_more is invalid. Received: " + received);
        }
        return new o.SeeMoreBindingImpl(component, view);
      }
      case 533: {
        if(!"layout/menu_section_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_section_item is invalid. Received: " + received);
        }
        return new o.MenuSectionItemBindingImpl(component, view);
      }
      case 534: {
        if(!"layout/menu_section_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_section_header is invalid. Received: " + received);
        }
        return new o.SecondaryMenuHeaderBindingImpl(component, view);
      }
      case 535: {
        if(!"layout/overlay_view_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for overlay_view is invalid. Received: " + received);
        }
        return new o.OverlayViewBindingImpl(component, view);
      }
      case 536: {
        if(!"layout/perks_progress_bar_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for perks_progress_bar is invalid. Received: " + received);
        }
        return new o.PerksProgressBarBindingImpl(component, view);
      }
      case 537: {
        if(!"layout/order_info_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for order_info_layout is invalid. Received: " + received);
        }
        return new o.OrderInfoLayoutBindingImpl(component, view);
      }
      case 538: {
        if(!"layout/filter_customize_sheet_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for filter_customize_sheet is invalid. Received: " + received);
        }
        // The full package name tells this class apart from the FilterCustomizeBindingImpl
        // imported for index 118.
        return new com.dunkinbrands.otgo.databinding.FilterCustomizeBindingImpl(component, view);
      }
      case 539: {
        if(!"layout/filter_sheet_header_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for filter_sheet_header is invalid. Received: " + received);
        }
        return new com.dunkinbrands.otgo.databinding.FilterSheetHeaderBindingImpl(component, view);
      }
      case 540: {
        if(!"layout/manage_payments_cards_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payments_cards is invalid. Received: " + received);
        }
        return new o.ManagePaymentsCardsBindingImpl(component, view);
      }
      case 541: {
        if(!"layout/fragment_manage_payments_container_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for fragment_manage_payments_container is invalid. Received: " + received);
        }
        return new o.ManagePaymentsHostBindingImpl(component, view);
      }
      case 542: {
        if(!"layout/manage_payments_dd_card_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for manage_payments_dd_card_item is invalid. Received: " + received);
        }
        return new o.ManagePaymentsDdCardItemBindingImpl(component, view);
      }
      case 543: {
        if(!"layout/offer_selector_offer_item_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for offer_selector_offer_item is invalid. Received: " + received);
        }
        // The app prefix selects this OfferItemBindingImpl. Index 530 builds the one from the o
        // package.
        return new app.OfferItemBindingImpl(component, view);
      }
      // Reached for indices 544 to 550 through the public dispatch, and for any other index passed
      // in directly.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root view, with three outcomes. It returns null when layoutId is
   * absent from layoutIds or its index exceeds 550. It throws RuntimeException when the root has
   * no tag. Otherwise it returns or rethrows whatever the group method does. Worked example: login
   * maps to 216, (216 − 1) / 50 = 4, so bindingFor runs case 216 and, given tag layout/login_0,
   * returns a LoginFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds yields 0, such as a layout that does not belong to this table,
    // and the next test turns that into null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. A view from an unknown layout
      // therefore returns null even when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Stopping here means no group method ever receives a null tag, which is why they print it
        // without a null check.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50 ids each.
      switch(((localizedLayoutId - 1) / 50)) {
        // Integer division after subtracting 1: index 50 gives 0, 51 and 100 give 1, and 101 gives
        // 2. Without the subtraction, 50 / 50 would be 1 and send index 50 to asBinder, which has
        // no case for it.
        case 0: {
          // Four arguments select the private overload, so this line does not call the public
          // method again.
          return getDataBinder(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return asBinder(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return inflateBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingFor(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return findBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return bindGroup8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return bindGroup9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          // The highest index in the table, 543, lands here, because (543 − 1) / 50 = 10.
          return bindGroup10(component, view, localizedLayoutId, tag);
        }
        // Group 11 or higher needs a localized id above 550. No bind method exists for that range,
        // so the result is null.
        default:
          // This break leads to the shared return null below. To the caller, an index above 550
          // looks the same as an unknown id.
          break;
      }
    }
    // The single exit for both an unknown layout id and an index with no group method.
    return null;
  }

  /**
   * Entry point for layouts whose root is several views. Only nine indices bind here: 103, 121,
   * 122, 123, 233, 276, 325, 326 and 327. Each of their classes takes the whole array. Any other
   * known index returns null on this path, even though the single-view method would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id absent from layoutIds gives 0 and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The tags of later roots in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The three ifs and the switch below test distinct values, so the order in which they run
      // does not change any result.
      if(localizedLayoutId == 103) {
        if(!"layout/expandable_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for expandable_header_layout is invalid. Received: "
              + received);
        }
        // The caller's array is passed unchanged, unlike the single-view path, which wraps one
        // root in a new one-element array.
        return new ExpandableHeaderViewBindingImpl(component, views);
      }
      // Index 233 is handled the same way: check the first root's tag, then build from the full
      // array.
      if(localizedLayoutId == 233) {
        if(!"layout/menu_otgo_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_otgo_header_layout is invalid. Received: "
              + received);
        }
        return new MenuOTGOHeaderBindingImpl(component, views);
      }
      // Index 276 is the last of the three layouts tested with ifs before the switch.
      if(localizedLayoutId == 276) {
        if(!"layout/on_the_go_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for on_the_go is invalid. Received: " + received);
        }
        return new FavoritesBackgroundBindingImpl(component, views);
      }
      // The outer switch handles 121 to 123. Its default passes every other index to the inner
      // switch for 325 to 327, and both defaults break to the final return null.
      switch(localizedLayoutId) {
        case 121: {
          if(!"layout/form_field_edit_text_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_edit_text is invalid. Received: "
                + received);
          }
          return new FormFieldEditTextBinding(component, views);
        }
        case 122: {
          if(!"layout/form_field_edit_text_new_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_edit_text_new is invalid. Received: "
                + received);
          }
          return new FormFieldBindingImpl(component, views);
        }
        case 123: {
          if(!"layout/form_field_spinner_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_spinner is invalid. Received: "
                + received);
          }
          return new SpinnerFieldBindingImpl(component, views);
        }
        // Every index that is not 121 to 123 continues here, including indices with no array
        // binding at all.
        default:
          // An inner switch inside the default keeps 325 to 327 apart from the outer cases without
          // repeating the lookup or the tag read.
          switch(localizedLayoutId) {
            case 325: {
              if(!"layout/rectangle_box_edit_text_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text is invalid. Received: "
                    + received);
              }
              return new RectangleBoxEditTextBindingImpl(component, views);
            }
            case 326: {
              if(!"layout/rectangle_box_edit_text_new_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text_new is invalid. Received: "
                    + received);
              }
              return new RectangleBoxEditTextNewBindingImpl(component, views);
            }
            case 327: {
              if(!"layout/rectangle_box_edit_text_with_button_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text_with_button is invalid. Received: "
                    + received);
              }
              return new FormFieldWithButtonBindingImpl(component, views);
            }
            // A known index with no array binding ends here, for example index 1.
            default:
              break;
          }
          // Leaves the outer switch so control reaches the return null below.
          break;
      }
    }
    // Returned for null or empty arrays, unknown ids, and known ids that have no array binding.
    return null;
  }

  /**
   * Reverses the mapping: a tag gives the layout constant, not the internal index. For example,
   * "layout/login_0" returns R.layout.login, which getDataBinder then maps to 216. Keys must match
   * exactly, so "login" or "layout/login" give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without reading LAYOUT_IDS, so it does not cause the lookup
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // Reading LAYOUT_IDS is what first touches LayoutIdLookup. The map answers null for any tag it
    // does not hold.
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    // Both branches meet as int, so tmpVal is unboxed only when it is not null. Returning tmpVal
    // directly would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id. Any id outside 0 to 24 gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The table is built the first time sKeys is read, and in this file it is read only here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call. The list is not cached, so each
   * caller gets its own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the two add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ketch.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder. Its table exists only after its static block has run, which Java
   * triggers on the first read of sKeys.
   */
  static class InnerBrLookup {
    /**
     * Capacity 25 equals the number of put calls below. They cover ids 0 through 24, each once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Keys are put out of numeric order (1, then 2, then 0). SparseArray keeps its keys sorted,
      // so the call order affects only insert cost, never lookups.
      sKeys.put(1, "ConvertingPoint");
      sKeys.put(2, "TotalPoints");
      // Id 0 maps to "_all". convertBrIdToString(0) returns that string and not null.
      sKeys.put(0, "_all");
      sKeys.put(3, "callBack");
      sKeys.put(4, "charityDescriptionHandler");
      sKeys.put(5, "data");
      sKeys.put(6, "dialog");
      sKeys.put(7, "dialogConfig");
      sKeys.put(8, "fullMenuHandler");
      sKeys.put(9, "giftCard");
      sKeys.put(10, "guestHandler");
      sKeys.put(11, "handler");
      sKeys.put(12, "headerHandler");
      // headerHandler at 12 and header_handler at 13 are distinct strings with distinct ids. A
      // lookup returns exactly the spelling stored.
      sKeys.put(13, "header_handler");
      sKeys.put(14, "homeHandler");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "menuItem");
      sKeys.put(17, "menuItem1");
      sKeys.put(18, "menuItem2");
      sKeys.put(19, "menuItem3");
      sKeys.put(20, "message");
      sKeys.put(21, "orderAgainHandler");
      sKeys.put(22, "phoneRecoveryHandler");
      sKeys.put(23, "profile");
      // 24 is the highest id. Adding a name at 25 or above would also mean raising the capacity
      // given above, if growth is to be avoided.
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holds the lookup table for this app's data-bound layouts. The table lives in a nested holder
   * class, so the JVM builds it only when LAYOUT_IDS is first read, not when this mapper class
   * itself is loaded.
   */
  // Maps generated layout tags to their layout resource ids.
  static class LayoutIdLookup {
    /**
     * The capacity 514 equals the number of put calls below. HashMap rounds it up to 1024 buckets,
     * and with the default load factor of 0.75 the threshold is 768, so the table never grows
     * during setup. A lookup for a tag with no entry returns null
     * rather than an id, so a caller that unboxes the result into an int must check for null
     * first. The final modifier fixes only the reference, and the map itself stays mutable.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(514);

    static {
      // Each key is the exact tag string that the matching case compares against, and each value
      // is the layout constant that layoutIds maps to an index. If a key and its case string
      // differ, getLayoutId and getDataBinder disagree about the same tag. HashMap.put replaces
      // any earlier value for a repeated key, so each tag must appear once.
      LAYOUT_IDS.put("layout/account_deletion_alert_dialog_0", R.layout.account_deletion_alert_dialog);
      LAYOUT_IDS.put("layout/activity_all_earned_badges_list_0", R.layout.activity_all_earned_badges_list);
      LAYOUT_IDS.put("layout/activity_auto_reload_new_0", R.layout.activity_auto_reload_new);
      LAYOUT_IDS.put("layout/activity_delivery_0", R.layout.activity_delivery);
      LAYOUT_IDS.put("layout/activity_manage_payment_details_0", R.layout.activity_manage_payment_details);
      LAYOUT_IDS.put("layout/activity_manage_payments_layout_0", R.layout.activity_manage_payments_layout);
      LAYOUT_IDS.put("layout/activity_menu_search_0", R.layout.activity_menu_search);
      LAYOUT_IDS.put("layout/activity_nonloyalty_0", R.layout.activity_nonloyalty);
      LAYOUT_IDS.put("layout/activity_points_history_0", R.layout.activity_points_history);
      LAYOUT_IDS.put("layout/activity_secondary_menu_0", R.layout.activity_secondary_menu);
      LAYOUT_IDS.put("layout/adapter_all_filter_list_0", R.layout.adapter_all_filter_list);
      LAYOUT_IDS.put("layout/adapter_auto_reload_payment_list_item_0", R.layout.adapter_auto_reload_payment_list_item);
      LAYOUT_IDS.put("layout/adapter_filter_badge_0", R.layout.adapter_filter_badge);
      LAYOUT_IDS.put("layout/adapter_filter_list_0", R.layout.adapter_filter_list);
      LAYOUT_IDS.put("layout/adapter_horizontal_carousel_item_0", R.layout.adapter_horizontal_carousel_item);
      LAYOUT_IDS.put("layout/adapter_manage_payment_list_credit_card_item_0", R.layout.adapter_manage_payment_list_credit_card_item);
      LAYOUT_IDS.put("layout/adapter_manage_payment_list_item_0", R.layout.adapter_manage_payment_list_item);
      LAYOUT_IDS.put("layout/adapter_menu_search_list_item_0", R.layout.adapter_menu_search_list_item);
      LAYOUT_IDS.put("layout/adapter_wider_carousel_item_0", R.layout.adapter_wider_carousel_item);
      LAYOUT_IDS.put("layout/add_credit_card_button_0", R.layout.add_credit_card_button);
      LAYOUT_IDS.put("layout/add_credit_debit_card_0", R.layout.add_credit_debit_card);
      LAYOUT_IDS.put("layout/add_credit_debit_card_pink_arrow_0", R.layout.add_credit_debit_card_pink_arrow);
      LAYOUT_IDS.put("layout/add_dd_card_button_0", R.layout.add_dd_card_button);
      LAYOUT_IDS.put("layout/add_dd_card_layout_0", R.layout.add_dd_card_layout);
      LAYOUT_IDS.put("layout/add_egift_layout_0", R.layout.add_egift_layout);
      LAYOUT_IDS.put("layout/add_items_to_existing_order_dialog_0", R.layout.add_items_to_existing_order_dialog);
      LAYOUT_IDS.put("layout/add_new_vehicle_0", R.layout.add_new_vehicle);
      LAYOUT_IDS.put("layout/add_value_activity_0", R.layout.add_value_activity);
      LAYOUT_IDS.put("layout/add_value_layout_0", R.layout.add_value_layout);
      LAYOUT_IDS.put("layout/add_value_picker_0", R.layout.add_value_picker);
      LAYOUT_IDS.put("layout/already_provided_feedback_layout_0", R.layout.already_provided_feedback_layout);
      LAYOUT_IDS.put("layout/app_info_dialog_0", R.layout.app_info_dialog);
      LAYOUT_IDS.put("layout/auto_reload_alert_dialog_0", R.layout.auto_reload_alert_dialog);
      LAYOUT_IDS.put("layout/badge_details_dialog_0", R.layout.badge_details_dialog);
      LAYOUT_IDS.put("layout/base_activity_layout_0", R.layout.base_activity_layout);
      LAYOUT_IDS.put("layout/biometric_layout_0", R.layout.biometric_layout);
      LAYOUT_IDS.put("layout/boosted_status_tracker_dialog_0", R.layout.boosted_status_tracker_dialog);
      LAYOUT_IDS.put("layout/bottom_cta_combo_ordering_layout_0", R.layout.bottom_cta_combo_ordering_layout);
      LAYOUT_IDS.put("layout/bottom_navigation_view_0", R.layout.bottom_navigation_view);
      LAYOUT_IDS.put("layout/bottom_sheet_layout_0", R.layout.bottom_sheet_layout);
      LAYOUT_IDS.put("layout/car_detail_item_0", R.layout.car_detail_item);
      LAYOUT_IDS.put("layout/car_make_drop_down_0", R.layout.car_make_drop_down);
      LAYOUT_IDS.put("layout/card_design_selector_item_0", R.layout.card_design_selector_item);
      LAYOUT_IDS.put("layout/card_design_selector_layout_0", R.layout.card_design_selector_layout);
      LAYOUT_IDS.put("layout/card_details_0", R.layout.card_details);
      LAYOUT_IDS.put("layout/card_payment_detail_0", R.layout.card_payment_detail);
      LAYOUT_IDS.put("layout/challenge_item_view_0", R.layout.challenge_item_view);
      LAYOUT_IDS.put("layout/change_schedule_order_alert_dialog_0", R.layout.change_schedule_order_alert_dialog);
      LAYOUT_IDS.put("layout/charity_description_0", R.layout.charity_description);
      LAYOUT_IDS.put("layout/checkout_choose_pickup_dropdown_modal_fragment_0", R.layout.checkout_choose_pickup_dropdown_modal_fragment);
      LAYOUT_IDS.put("layout/checkout_estimated_total_alert_0", R.layout.checkout_estimated_total_alert);
      LAYOUT_IDS.put("layout/checkout_map_fragment_0", R.layout.checkout_map_fragment);
      LAYOUT_IDS.put("layout/checkout_new_layout_0", R.layout.checkout_new_layout);
      LAYOUT_IDS.put("layout/checkout_offers_item_0", R.layout.checkout_offers_item);
      LAYOUT_IDS.put("layout/checkout_payment_layout_0", R.layout.checkout_payment_layout);
      LAYOUT_IDS.put("layout/checkout_reward_tile_0", R.layout.checkout_reward_tile);
      LAYOUT_IDS.put("layout/checkout_tipping_popup_0", R.layout.checkout_tipping_popup);
      LAYOUT_IDS.put("layout/closed_store_layout_0", R.layout.closed_store_layout);
      LAYOUT_IDS.put("layout/component_benefits_item_0", R.layout.component_benefits_item);
      LAYOUT_IDS.put("layout/component_reward_drawer_0", R.layout.component_reward_drawer);
      LAYOUT_IDS.put("layout/component_reward_item_0", R.layout.component_reward_item);
      LAYOUT_IDS.put("layout/component_rewards_point_0", R.layout.component_rewards_point);
      LAYOUT_IDS.put("layout/confirmation_layout_0", R.layout.confirmation_layout);
      LAYOUT_IDS.put("layout/contact_support_fragment_layout_0", R.layout.contact_support_fragment_layout);
      LAYOUT_IDS.put("layout/create_account_0", R.layout.create_account);
      LAYOUT_IDS.put("layout/curated_item_view_0", R.layout.curated_item_view);
      LAYOUT_IDS.put("layout/curated_recycler_view_0", R.layout.curated_recycler_view);
      LAYOUT_IDS.put("layout/curbside_layout_0", R.layout.curbside_layout);
      LAYOUT_IDS.put("layout/customize_favorite_order_layout_0", R.layout.customize_favorite_order_layout);
      LAYOUT_IDS.put("layout/customize_item_0", R.layout.customize_item);
      LAYOUT_IDS.put("layout/cyclic_success_dialog_0", R.layout.cyclic_success_dialog);
      LAYOUT_IDS.put("layout/date_picker_0", R.layout.date_picker);
      LAYOUT_IDS.put("layout/dd_smart_text_0", R.layout.dd_smart_text);
      LAYOUT_IDS.put("layout/default_payment_alert_0", R.layout.default_payment_alert);
      LAYOUT_IDS.put("layout/delivery_activity_0", R.layout.delivery_activity);
      LAYOUT_IDS.put("layout/delivery_fragment_0", R.layout.delivery_fragment);
      LAYOUT_IDS.put("layout/df_program_details_layout_0", R.layout.df_program_details_layout);
      LAYOUT_IDS.put("layout/df_rewards_drawer_0", R.layout.df_rewards_drawer);
      LAYOUT_IDS.put("layout/dialog_fragment_mile_stone_0", R.layout.dialog_fragment_mile_stone);
      LAYOUT_IDS.put("layout/dlt_base_achievement_badge_layout_0", R.layout.dlt_base_achievement_badge_layout);
      LAYOUT_IDS.put("layout/dlt_base_achievement_badges_visits_info_layout_0", R.layout.dlt_base_achievement_badges_visits_info_layout);
      LAYOUT_IDS.put("layout/donate_item_layout_0", R.layout.donate_item_layout);
      LAYOUT_IDS.put("layout/drag_and_drop_header_0", R.layout.drag_and_drop_header);
      LAYOUT_IDS.put("layout/drop_down_header_0", R.layout.drop_down_header);
      LAYOUT_IDS.put("layout/drop_down_message_0", R.layout.drop_down_message);
      LAYOUT_IDS.put("layout/drop_down_modal_0", R.layout.drop_down_modal);
      LAYOUT_IDS.put("layout/drop_down_promo_code_0", R.layout.drop_down_promo_code);
      LAYOUT_IDS.put("layout/drop_down_returned_points_0", R.layout.drop_down_returned_points);
      LAYOUT_IDS.put("layout/dummy_loyalty_point_meter_tile_0", R.layout.dummy_loyalty_point_meter_tile);
      LAYOUT_IDS.put("layout/dummy_loyalty_visit_tile_0", R.layout.dummy_loyalty_visit_tile);
      LAYOUT_IDS.put("layout/dunkin_activity_0", R.layout.dunkin_activity);
      LAYOUT_IDS.put("layout/dunkin_legal_activity_0", R.layout.dunkin_legal_activity);
      LAYOUT_IDS.put("layout/dunkin_legal_item_0", R.layout.dunkin_legal_item);
      LAYOUT_IDS.put("layout/dunkin_nonloyalty_alert_dialog_0", R.layout.dunkin_nonloyalty_alert_dialog);
      LAYOUT_IDS.put("layout/earn_more_with_boosted_status_layout_0", R.layout.earn_more_with_boosted_status_layout);
      LAYOUT_IDS.put("layout/earned_badge_item_view_0", R.layout.earned_badge_item_view);
      LAYOUT_IDS.put("layout/earned_rewards_recycler_view_0", R.layout.earned_rewards_recycler_view);
      LAYOUT_IDS.put("layout/edit_text_with_clear_0", R.layout.edit_text_with_clear);
      LAYOUT_IDS.put("layout/egift_history_item_0", R.layout.egift_history_item);
      LAYOUT_IDS.put("layout/egift_history_layout_0", R.layout.egift_history_layout);
      LAYOUT_IDS.put("layout/email_popup_0", R.layout.email_popup);
      LAYOUT_IDS.put("layout/empty_earned_badge_layout_0", R.layout.empty_earned_badge_layout);
      // Tag for index 103, one of the layouts built from an array of roots. The value here feeds
      // both getDataBinder overloads through layoutIds.
      LAYOUT_IDS.put("layout/expandable_header_layout_0", R.layout.expandable_header_layout);
      LAYOUT_IDS.put("layout/faq_answers_layout_0", R.layout.faq_answers_layout);
      LAYOUT_IDS.put("layout/faq_layout_0", R.layout.faq_layout);
      LAYOUT_IDS.put("layout/faq_topic_layout_0", R.layout.faq_topic_layout);
      LAYOUT_IDS.put("layout/favorite_manage_view_0", R.layout.favorite_manage_view);
      LAYOUT_IDS.put("layout/favorite_order_bg_item_0", R.layout.favorite_order_bg_item);
      LAYOUT_IDS.put("layout/favorite_order_customize_bg_layout_0", R.layout.favorite_order_customize_bg_layout);
      LAYOUT_IDS.put("layout/favorite_order_customize_icon_layout_0", R.layout.favorite_order_customize_icon_layout);
      LAYOUT_IDS.put("layout/favorite_order_customize_title_layout_0", R.layout.favorite_order_customize_title_layout);
      LAYOUT_IDS.put("layout/favorite_order_interstitial_0", R.layout.favorite_order_interstitial);
      LAYOUT_IDS.put("layout/favorite_order_title_item_0", R.layout.favorite_order_title_item);
      LAYOUT_IDS.put("layout/favorite_orders_item_0", R.layout.favorite_orders_item);
      LAYOUT_IDS.put("layout/favorite_orders_item_item_0", R.layout.favorite_orders_item_item);
      LAYOUT_IDS.put("layout/favorite_orders_layout_0", R.layout.favorite_orders_layout);
      LAYOUT_IDS.put("layout/filter_checkbox_layout_0", R.layout.filter_checkbox_layout);
      LAYOUT_IDS.put("layout/filter_customize_0", R.layout.filter_customize);
      LAYOUT_IDS.put("layout/filter_header_layout_0", R.layout.filter_header_layout);
      LAYOUT_IDS.put("layout/forgot_password_0", R.layout.forgot_password);
      LAYOUT_IDS.put("layout/form_field_edit_text_0", R.layout.form_field_edit_text);
      LAYOUT_IDS.put("layout/form_field_edit_text_new_0", R.layout.form_field_edit_text_new);
      LAYOUT_IDS.put("layout/form_field_spinner_0", R.layout.form_field_spinner);
      LAYOUT_IDS.put("layout/fragment_achievement_layout_0", R.layout.fragment_achievement_layout);
      LAYOUT_IDS.put("layout/fragment_auto_reload_payment_list_0", R.layout.fragment_auto_reload_payment_list);
      LAYOUT_IDS.put("layout/fragment_badges_list_0", R.layout.fragment_badges_list);
      LAYOUT_IDS.put("layout/fragment_benefits_0", R.layout.fragment_benefits);
      LAYOUT_IDS.put("layout/fragment_boosted_status_exclusive_dialog_0", R.layout.fragment_boosted_status_exclusive_dialog);
      LAYOUT_IDS.put("layout/fragment_car_color_0", R.layout.fragment_car_color);
      LAYOUT_IDS.put("layout/fragment_car_model_0", R.layout.fragment_car_model);
      LAYOUT_IDS.put("layout/fragment_challenges_list_0", R.layout.fragment_challenges_list);
      LAYOUT_IDS.put("layout/fragment_checkout_tip_container_0", R.layout.fragment_checkout_tip_container);
      LAYOUT_IDS.put("layout/fragment_curbside_ready_to_order_0", R.layout.fragment_curbside_ready_to_order);
      LAYOUT_IDS.put("layout/fragment_custom_tip_0", R.layout.fragment_custom_tip);
      LAYOUT_IDS.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      LAYOUT_IDS.put("layout/fragment_delivery_f_a_q_0", R.layout.fragment_delivery_f_a_q);
      LAYOUT_IDS.put("layout/fragment_delivery_partner_0", R.layout.fragment_delivery_partner);
      LAYOUT_IDS.put("layout/fragment_delivery_search_0", R.layout.fragment_delivery_search);
      LAYOUT_IDS.put("layout/fragment_display_activity_layout_0", R.layout.fragment_display_activity_layout);
      LAYOUT_IDS.put("layout/fragment_earned_badges_list_0", R.layout.fragment_earned_badges_list);
      LAYOUT_IDS.put("layout/fragment_existing_scheduled_order_alert_dialog_0", R.layout.fragment_existing_scheduled_order_alert_dialog);
      LAYOUT_IDS.put("layout/fragment_first_dd_card_0", R.layout.fragment_first_dd_card);
      LAYOUT_IDS.put("layout/fragment_generic_dialog_0", R.layout.fragment_generic_dialog);
      LAYOUT_IDS.put("layout/fragment_home_masthead_0", R.layout.fragment_home_masthead);
      LAYOUT_IDS.put("layout/fragment_how_it_is_made_0", R.layout.fragment_how_it_is_made);
      LAYOUT_IDS.put("layout/fragment_hpp_manage_payment_credit_card_0", R.layout.fragment_hpp_manage_payment_credit_card);
      LAYOUT_IDS.put("layout/fragment_in_app_updater_0", R.layout.fragment_in_app_updater);
      LAYOUT_IDS.put("layout/fragment_loading_dialog_0", R.layout.fragment_loading_dialog);
      LAYOUT_IDS.put("layout/fragment_manage_payments_0", R.layout.fragment_manage_payments);
      LAYOUT_IDS.put("layout/fragment_manage_payments_debit_cards_0", R.layout.fragment_manage_payments_debit_cards);
      LAYOUT_IDS.put("layout/fragment_manage_payments_list_0", R.layout.fragment_manage_payments_list);
      LAYOUT_IDS.put("layout/fragment_manage_payments_tabs_0", R.layout.fragment_manage_payments_tabs);
      LAYOUT_IDS.put("layout/fragment_master_card_animation_0", R.layout.fragment_master_card_animation);
      LAYOUT_IDS.put("layout/fragment_member_exclusive_dialog_0", R.layout.fragment_member_exclusive_dialog);
      LAYOUT_IDS.put("layout/fragment_pick_up_type_curbside_alert_dialog_0", R.layout.fragment_pick_up_type_curbside_alert_dialog);
      LAYOUT_IDS.put("layout/fragment_product_recommendation_list_0", R.layout.fragment_product_recommendation_list);
      LAYOUT_IDS.put("layout/fragment_reward_progress_0", R.layout.fragment_reward_progress);
      LAYOUT_IDS.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      LAYOUT_IDS.put("layout/fragment_saved_cars_0", R.layout.fragment_saved_cars);
      LAYOUT_IDS.put("layout/fragment_scan_pay_0", R.layout.fragment_scan_pay);
      LAYOUT_IDS.put("layout/fragment_schedule_order_dialog_0", R.layout.fragment_schedule_order_dialog);
      LAYOUT_IDS.put("layout/fragment_schedule_picker_dialog_0", R.layout.fragment_schedule_picker_dialog);
      LAYOUT_IDS.put("layout/fragment_vehicle_information_0", R.layout.fragment_vehicle_information);
      LAYOUT_IDS.put("layout/fragment_visa_card_animation_0", R.layout.fragment_visa_card_animation);
      LAYOUT_IDS.put("layout/full_menu_0", R.layout.full_menu);
      LAYOUT_IDS.put("layout/get_help_activity_0", R.layout.get_help_activity);
      LAYOUT_IDS.put("layout/guest_checkout_join_bottom_fragment_0", R.layout.guest_checkout_join_bottom_fragment);
      LAYOUT_IDS.put("layout/guest_checkout_join_fragment_0", R.layout.guest_checkout_join_fragment);
      LAYOUT_IDS.put("layout/guest_checkout_join_header_fragment_0", R.layout.guest_checkout_join_header_fragment);
      LAYOUT_IDS.put("layout/guest_checkout_payment_0", R.layout.guest_checkout_payment);
      LAYOUT_IDS.put("layout/guest_header_layout_0", R.layout.guest_header_layout);
      LAYOUT_IDS.put("layout/header_home_guest_0", R.layout.header_home_guest);
      LAYOUT_IDS.put("layout/header_home_inactive_0", R.layout.header_home_inactive);
      LAYOUT_IDS.put("layout/header_home_user_new_0", R.layout.header_home_user_new);
      LAYOUT_IDS.put("layout/header_offers_guest_0", R.layout.header_offers_guest);
      LAYOUT_IDS.put("layout/home_activity_0", R.layout.home_activity);
      LAYOUT_IDS.put("layout/home_fragment_0", R.layout.home_fragment);
      LAYOUT_IDS.put("layout/home_loyalty_earned_reward_item_0", R.layout.home_loyalty_earned_reward_item);
      LAYOUT_IDS.put("layout/home_masthead_container_0", R.layout.home_masthead_container);
      LAYOUT_IDS.put("layout/home_mastheads_0", R.layout.home_mastheads);
      LAYOUT_IDS.put("layout/home_offer_tracker_0", R.layout.home_offer_tracker);
      LAYOUT_IDS.put("layout/home_order_again_inflate_0", R.layout.home_order_again_inflate);
      LAYOUT_IDS.put("layout/home_section_header_0", R.layout.home_section_header);
      LAYOUT_IDS.put("layout/hpp_add_card_activity_layout_0", R.layout.hpp_add_card_activity_layout);
      LAYOUT_IDS.put("layout/hpp_buy_with_googlepay_button_0", R.layout.hpp_buy_with_googlepay_button);
      LAYOUT_IDS.put("layout/hpp_checkout_fragment_0", R.layout.hpp_checkout_fragment);
      LAYOUT_IDS.put("layout/hpp_cvv_confirmation_activity_layout_0", R.layout.hpp_cvv_confirmation_activity_layout);
      LAYOUT_IDS.put("layout/hpp_edit_card_layout_0", R.layout.hpp_edit_card_layout);
      LAYOUT_IDS.put("layout/hpp_error_fragment_layout_0", R.layout.hpp_error_fragment_layout);
      LAYOUT_IDS.put("layout/hpp_fragment_auto_reload_0", R.layout.hpp_fragment_auto_reload);
      LAYOUT_IDS.put("layout/hpp_fragment_auto_reload_notification_settings_0", R.layout.hpp_fragment_auto_reload_notification_settings);
      LAYOUT_IDS.put("layout/hpp_fragment_auto_reload_payment_0", R.layout.hpp_fragment_auto_reload_payment);
      LAYOUT_IDS.put("layout/hpp_fragment_auto_reload_settings_0", R.layout.hpp_fragment_auto_reload_settings);
      LAYOUT_IDS.put("layout/hpp_fragment_auto_reload_status_0", R.layout.hpp_fragment_auto_reload_status);
      LAYOUT_IDS.put("layout/hpp_gift_card_details_layout_0", R.layout.hpp_gift_card_details_layout);
      LAYOUT_IDS.put("layout/hpp_guest_google_pay_frag_layout_0", R.layout.hpp_guest_google_pay_frag_layout);
      LAYOUT_IDS.put("layout/hpp_modal_payment_item_0", R.layout.hpp_modal_payment_item);
      LAYOUT_IDS.put("layout/hpp_order_confirmation_fragment_0", R.layout.hpp_order_confirmation_fragment);
      LAYOUT_IDS.put("layout/hpp_reload_quicker_popup_0", R.layout.hpp_reload_quicker_popup);
      LAYOUT_IDS.put("layout/in_app_message_0", R.layout.in_app_message);
      LAYOUT_IDS.put("layout/in_app_message_pager_0", R.layout.in_app_message_pager);
      LAYOUT_IDS.put("layout/inflate_currently_unavailable_default_mod_0", R.layout.inflate_currently_unavailable_default_mod);
      LAYOUT_IDS.put("layout/inflate_rewards_drawer_items_0", R.layout.inflate_rewards_drawer_items);
      LAYOUT_IDS.put("layout/inflate_rewards_items_0", R.layout.inflate_rewards_items);
      LAYOUT_IDS.put("layout/info_banner_0", R.layout.info_banner);
      LAYOUT_IDS.put("layout/info_frag_layout_0", R.layout.info_frag_layout);
      LAYOUT_IDS.put("layout/info_layout_0", R.layout.info_layout);
      LAYOUT_IDS.put("layout/interstitial_0", R.layout.interstitial);
      LAYOUT_IDS.put("layout/item_not_available_dialog_0", R.layout.item_not_available_dialog);
      LAYOUT_IDS.put("layout/jicf_receipt_fragment_0", R.layout.jicf_receipt_fragment);
      LAYOUT_IDS.put("layout/loading_dialog_0", R.layout.loading_dialog);
      LAYOUT_IDS.put("layout/loc_settings_message_0", R.layout.loc_settings_message);
      LAYOUT_IDS.put("layout/location_activity_0", R.layout.location_activity);
      LAYOUT_IDS.put("layout/location_fragment_layout_0", R.layout.location_fragment_layout);
      LAYOUT_IDS.put("layout/location_permissions_dialog_0", R.layout.location_permissions_dialog);
      // Worked example: getLayoutId("layout/login_0") returns R.layout.login, layoutIds maps that
      // to 216, and bindingFor builds LoginFragmentBindingImpl.
      LAYOUT_IDS.put("layout/login_0", R.layout.login);
      LAYOUT_IDS.put("layout/loyalty_multiple_redeem_activity_layout_0", R.layout.loyalty_multiple_redeem_activity_layout);
      LAYOUT_IDS.put("layout/loyalty_multiple_redeem_layout_0", R.layout.loyalty_multiple_redeem_layout);
      LAYOUT_IDS.put("layout/loyalty_onboarding_start_activity_0", R.layout.loyalty_onboarding_start_activity);
      LAYOUT_IDS.put("layout/loyalty_onboarding_tutorial_activity_0", R.layout.loyalty_onboarding_tutorial_activity);
      LAYOUT_IDS.put("layout/loyalty_redeem_reward_item_0", R.layout.loyalty_redeem_reward_item);
      LAYOUT_IDS.put("layout/loyalty_store_feedback_layout_0", R.layout.loyalty_store_feedback_layout);
      LAYOUT_IDS.put("layout/loyalty_visit_reset_alert_0", R.layout.loyalty_visit_reset_alert);
      LAYOUT_IDS.put("layout/manage_favorites_layout_0", R.layout.manage_favorites_layout);
      LAYOUT_IDS.put("layout/map_fragment_0", R.layout.map_fragment);
      LAYOUT_IDS.put("layout/map_location_off_layout_0", R.layout.map_location_off_layout);
      LAYOUT_IDS.put("layout/member_exclusive_0", R.layout.member_exclusive);
      LAYOUT_IDS.put("layout/menu_customize_0", R.layout.menu_customize);
      LAYOUT_IDS.put("layout/menu_details_0", R.layout.menu_details);
      LAYOUT_IDS.put("layout/menu_fragment_layout_0", R.layout.menu_fragment_layout);
      LAYOUT_IDS.put("layout/menu_item_layout_0", R.layout.menu_item_layout);
      LAYOUT_IDS.put("layout/menu_layout_0", R.layout.menu_layout);
      LAYOUT_IDS.put("layout/menu_otgo_header_layout_0", R.layout.menu_otgo_header_layout);
      LAYOUT_IDS.put("layout/menu_screen_activity_0", R.layout.menu_screen_activity);
      LAYOUT_IDS.put("layout/menu_screen_fragment_layout_0", R.layout.menu_screen_fragment_layout);
      LAYOUT_IDS.put("layout/menu_search_0", R.layout.menu_search);
      LAYOUT_IDS.put("layout/menu_tile_0", R.layout.menu_tile);
      LAYOUT_IDS.put("layout/merge_balance_fragment_0", R.layout.merge_balance_fragment);
      LAYOUT_IDS.put("layout/message_alert_0", R.layout.message_alert);
      LAYOUT_IDS.put("layout/message_alert_checkout_discounts_0", R.layout.message_alert_checkout_discounts);
      LAYOUT_IDS.put("layout/message_alert_item_added_0", R.layout.message_alert_item_added);
      LAYOUT_IDS.put("layout/message_alert_item_added_new_0", R.layout.message_alert_item_added_new);
      LAYOUT_IDS.put("layout/message_alert_upsell_item_0", R.layout.message_alert_upsell_item);
      LAYOUT_IDS.put("layout/message_store_empty_0", R.layout.message_store_empty);
      LAYOUT_IDS.put("layout/mfa_activity_layout_0", R.layout.mfa_activity_layout);
      LAYOUT_IDS.put("layout/milestone_badge_item_view_0", R.layout.milestone_badge_item_view);
      LAYOUT_IDS.put("layout/modal_layout_0", R.layout.modal_layout);
      LAYOUT_IDS.put("layout/modal_payment_item_0", R.layout.modal_payment_item);
      LAYOUT_IDS.put("layout/modifier_checkbox_0", R.layout.modifier_checkbox);
      LAYOUT_IDS.put("layout/modifier_checkbox_size_0", R.layout.modifier_checkbox_size);
      LAYOUT_IDS.put("layout/modifier_view_0", R.layout.modifier_view);
      LAYOUT_IDS.put("layout/more_button_0", R.layout.more_button);
      LAYOUT_IDS.put("layout/most_recent_badge_item_view_0", R.layout.most_recent_badge_item_view);
      LAYOUT_IDS.put("layout/most_recent_header_0", R.layout.most_recent_header);
      LAYOUT_IDS.put("layout/mpn_registration_layout_0", R.layout.mpn_registration_layout);
      LAYOUT_IDS.put("layout/munchkin_edit_variety_layout_0", R.layout.munchkin_edit_variety_layout);
      LAYOUT_IDS.put("layout/munchkin_variety_item_layout_0", R.layout.munchkin_variety_item_layout);
      LAYOUT_IDS.put("layout/my_account_0", R.layout.my_account);
      LAYOUT_IDS.put("layout/new_item_layout_0", R.layout.new_item_layout);
      LAYOUT_IDS.put("layout/new_loyalty_receipt_fragment_0", R.layout.new_loyalty_receipt_fragment);
      LAYOUT_IDS.put("layout/new_loyalty_receipt_list_item_offer_0", R.layout.new_loyalty_receipt_list_item_offer);
      LAYOUT_IDS.put("layout/new_loyalty_receipt_list_item_order_0", R.layout.new_loyalty_receipt_list_item_order);
      LAYOUT_IDS.put("layout/new_loyalty_txn_history_activity_0", R.layout.new_loyalty_txn_history_activity);
      LAYOUT_IDS.put("layout/new_loyalty_txn_history_header_0", R.layout.new_loyalty_txn_history_header);
      LAYOUT_IDS.put("layout/new_loyalty_txn_history_row_0", R.layout.new_loyalty_txn_history_row);
      LAYOUT_IDS.put("layout/new_loyalty_txn_history_row_rewards_0", R.layout.new_loyalty_txn_history_row_rewards);
      LAYOUT_IDS.put("layout/no_checkin_layout_0", R.layout.no_checkin_layout);
      LAYOUT_IDS.put("layout/number_verify_fragment_layout_0", R.layout.number_verify_fragment_layout);
      LAYOUT_IDS.put("layout/nutrition_blurb_0", R.layout.nutrition_blurb);
      LAYOUT_IDS.put("layout/nutrition_information_0", R.layout.nutrition_information);
      LAYOUT_IDS.put("layout/offer_info_layout_0", R.layout.offer_info_layout);
      LAYOUT_IDS.put("layout/offer_redeem_new_loyalty_0", R.layout.offer_redeem_new_loyalty);
      LAYOUT_IDS.put("layout/offer_selector_empty_0", R.layout.offer_selector_empty);
      LAYOUT_IDS.put("layout/offer_selector_item_0", R.layout.offer_selector_item);
      LAYOUT_IDS.put("layout/offer_tracker_0", R.layout.offer_tracker);
      LAYOUT_IDS.put("layout/on_the_go_0", R.layout.on_the_go);
      LAYOUT_IDS.put("layout/order_add_promo_code_layout_0", R.layout.order_add_promo_code_layout);
      LAYOUT_IDS.put("layout/order_again_alert_0", R.layout.order_again_alert);
      LAYOUT_IDS.put("layout/order_again_home_menu_recycler_view_0", R.layout.order_again_home_menu_recycler_view);
      LAYOUT_IDS.put("layout/order_bottom_banner_0", R.layout.order_bottom_banner);
      LAYOUT_IDS.put("layout/order_confirmation_layout_0", R.layout.order_confirmation_layout);
      LAYOUT_IDS.put("layout/order_item_layout_0", R.layout.order_item_layout);
      LAYOUT_IDS.put("layout/order_item_type_layout_0", R.layout.order_item_type_layout);
      LAYOUT_IDS.put("layout/order_offer_rewards_item_layout_0", R.layout.order_offer_rewards_item_layout);
      LAYOUT_IDS.put("layout/order_offer_rewards_item_layout_container_0", R.layout.order_offer_rewards_item_layout_container);
      LAYOUT_IDS.put("layout/order_offer_rewards_points_layout_0", R.layout.order_offer_rewards_points_layout);
      LAYOUT_IDS.put("layout/order_offers_layout_0", R.layout.order_offers_layout);
      LAYOUT_IDS.put("layout/order_review_layout_0", R.layout.order_review_layout);
      LAYOUT_IDS.put("layout/otgo_distance_dialog_0", R.layout.otgo_distance_dialog);
      LAYOUT_IDS.put("layout/other_payment_methods_0", R.layout.other_payment_methods);
      LAYOUT_IDS.put("layout/password_0", R.layout.password);
      LAYOUT_IDS.put("layout/password_update_screen_0", R.layout.password_update_screen);
      LAYOUT_IDS.put("layout/pay_another_tip_bubble_0", R.layout.pay_another_tip_bubble);
      LAYOUT_IDS.put("layout/pay_app_tip_bubble_0", R.layout.pay_app_tip_bubble);
      LAYOUT_IDS.put("layout/payment_choices_0", R.layout.payment_choices);
      LAYOUT_IDS.put("layout/payment_methods_0", R.layout.payment_methods);
      LAYOUT_IDS.put("layout/paze_list_0", R.layout.paze_list);
      LAYOUT_IDS.put("layout/perks_activity_layout_0", R.layout.perks_activity_layout);
      LAYOUT_IDS.put("layout/perks_detail_0", R.layout.perks_detail);
      LAYOUT_IDS.put("layout/perks_fragment_layout_0", R.layout.perks_fragment_layout);
      // Tag for the layout whose index is LAYOUT_PERKSREWARDROW (301), the first layout bound
      // through the named constants in group 6.
      LAYOUT_IDS.put("layout/perks_reward_row_0", R.layout.perks_reward_row);
      LAYOUT_IDS.put("layout/physical_card_data_layout_0", R.layout.physical_card_data_layout);
      LAYOUT_IDS.put("layout/pick_up_time_fragment_layout_0", R.layout.pick_up_time_fragment_layout);
      LAYOUT_IDS.put("layout/pick_up_time_tip_bubble_0", R.layout.pick_up_time_tip_bubble);
      LAYOUT_IDS.put("layout/pickup_order_dialog_0", R.layout.pickup_order_dialog);
      LAYOUT_IDS.put("layout/points_conversion_modal_pop_up_0", R.layout.points_conversion_modal_pop_up);
      LAYOUT_IDS.put("layout/popup_window_0", R.layout.popup_window);
      LAYOUT_IDS.put("layout/price_change_dialog_0", R.layout.price_change_dialog);
      LAYOUT_IDS.put("layout/price_total_container_0", R.layout.price_total_container);
      LAYOUT_IDS.put("layout/price_total_layout_0", R.layout.price_total_layout);
      LAYOUT_IDS.put("layout/primary_cta_0", R.layout.primary_cta);
      LAYOUT_IDS.put("layout/product_password_dialog_0", R.layout.product_password_dialog);
      LAYOUT_IDS.put("layout/product_recommendation_container_0", R.layout.product_recommendation_container);
      LAYOUT_IDS.put("layout/product_recommendation_item_layout_0", R.layout.product_recommendation_item_layout);
      LAYOUT_IDS.put("layout/profile_0", R.layout.profile);
      LAYOUT_IDS.put("layout/promocode_selecter_item_0", R.layout.promocode_selecter_item);
      LAYOUT_IDS.put("layout/qualifying_item_cart_pop_up_0", R.layout.qualifying_item_cart_pop_up);
      LAYOUT_IDS.put("layout/quantity_layout_0", R.layout.quantity_layout);
      LAYOUT_IDS.put("layout/recent_adapter_menu_search_list_item_0", R.layout.recent_adapter_menu_search_list_item);
      LAYOUT_IDS.put("layout/recent_item_layout_0", R.layout.recent_item_layout);
      LAYOUT_IDS.put("layout/recent_orders_layout_0", R.layout.recent_orders_layout);
      LAYOUT_IDS.put("layout/recipient_details_layout_0", R.layout.recipient_details_layout);
      LAYOUT_IDS.put("layout/recipient_item_0", R.layout.recipient_item);
      LAYOUT_IDS.put("layout/recommended_product_pdp_layout_0", R.layout.recommended_product_pdp_layout);
      LAYOUT_IDS.put("layout/rectangle_box_edit_text_0", R.layout.rectangle_box_edit_text);
      LAYOUT_IDS.put("layout/rectangle_box_edit_text_new_0", R.layout.rectangle_box_edit_text_new);
      LAYOUT_IDS.put("layout/rectangle_box_edit_text_with_button_0", R.layout.rectangle_box_edit_text_with_button);
      LAYOUT_IDS.put("layout/redeem_reward_0", R.layout.redeem_reward);
      LAYOUT_IDS.put("layout/registration_layout_0", R.layout.registration_layout);
      LAYOUT_IDS.put("layout/return_my_points_dialog_0", R.layout.return_my_points_dialog);
      LAYOUT_IDS.put("layout/reward_fragment_container_0", R.layout.reward_fragment_container);
      LAYOUT_IDS.put("layout/reward_offer_tracker_0", R.layout.reward_offer_tracker);
      LAYOUT_IDS.put("layout/reward_points_alert_0", R.layout.reward_points_alert);
      LAYOUT_IDS.put("layout/reward_unavailable_error_message_0", R.layout.reward_unavailable_error_message);
      LAYOUT_IDS.put("layout/rewards_achievements_0", R.layout.rewards_achievements);
      LAYOUT_IDS.put("layout/rewards_tip_bubble_0", R.layout.rewards_tip_bubble);
      LAYOUT_IDS.put("layout/scan_pay_earn_0", R.layout.scan_pay_earn);
      LAYOUT_IDS.put("layout/scan_pay_frag_layout_0", R.layout.scan_pay_frag_layout);
      LAYOUT_IDS.put("layout/scan_pay_frag_layout_new_loyalty_0", R.layout.scan_pay_frag_layout_new_loyalty);
      LAYOUT_IDS.put("layout/schedule_order_state_details_0", R.layout.schedule_order_state_details);
      LAYOUT_IDS.put("layout/schedule_order_status_layout_0", R.layout.schedule_order_status_layout);
      LAYOUT_IDS.put("layout/schedule_receipt_item_layout_0", R.layout.schedule_receipt_item_layout);
      LAYOUT_IDS.put("layout/scheduled_receipt_layout_0", R.layout.scheduled_receipt_layout);
      LAYOUT_IDS.put("layout/secondary_menu_header_0", R.layout.secondary_menu_header);
      LAYOUT_IDS.put("layout/secondary_menu_item_0", R.layout.secondary_menu_item);
      LAYOUT_IDS.put("layout/secondary_menu_list_0", R.layout.secondary_menu_list);
      LAYOUT_IDS.put("layout/secondary_menu_screen_fragment_layout_0", R.layout.secondary_menu_screen_fragment_layout);
      LAYOUT_IDS.put("layout/section_header_view_0", R.layout.section_header_view);
      LAYOUT_IDS.put("layout/see_more_0", R.layout.see_more);
      LAYOUT_IDS.put("layout/select_default_payment_item_0", R.layout.select_default_payment_item);
      LAYOUT_IDS.put("layout/select_new_payment_item_0", R.layout.select_new_payment_item);
      LAYOUT_IDS.put("layout/select_no_payment_item_0", R.layout.select_no_payment_item);
      LAYOUT_IDS.put("layout/select_payment_adapter_item_0", R.layout.select_payment_adapter_item);
      LAYOUT_IDS.put("layout/select_payment_fragment_0", R.layout.select_payment_fragment);
      LAYOUT_IDS.put("layout/send_reminder_layout_0", R.layout.send_reminder_layout);
      LAYOUT_IDS.put("layout/settings_layout_0", R.layout.settings_layout);
      LAYOUT_IDS.put("layout/shimmer_checkout_location_details_0", R.layout.shimmer_checkout_location_details);
      LAYOUT_IDS.put("layout/shimmer_home_mastheads_0", R.layout.shimmer_home_mastheads);
      LAYOUT_IDS.put("layout/shimmer_location_list_0", R.layout.shimmer_location_list);
      LAYOUT_IDS.put("layout/shimmer_loyalty_point_meter_tile_0", R.layout.shimmer_loyalty_point_meter_tile);
      LAYOUT_IDS.put("layout/shimmer_loyalty_visit_tile_0", R.layout.shimmer_loyalty_visit_tile);
      LAYOUT_IDS.put("layout/shimmer_order_again_tile_0", R.layout.shimmer_order_again_tile);
      LAYOUT_IDS.put("layout/shimmer_order_item_layout_0", R.layout.shimmer_order_item_layout);
      LAYOUT_IDS.put("layout/shimmer_order_offer_rewards_item_layout_0", R.layout.shimmer_order_offer_rewards_item_layout);
      LAYOUT_IDS.put("layout/shimmer_price_total_layout_0", R.layout.shimmer_price_total_layout);
      LAYOUT_IDS.put("layout/shimmer_product_recommendation_item_0", R.layout.shimmer_product_recommendation_item);
      LAYOUT_IDS.put("layout/shimmer_store_address_name_0", R.layout.shimmer_store_address_name);
      LAYOUT_IDS.put("layout/side_menu_layout_0", R.layout.side_menu_layout);
      LAYOUT_IDS.put("layout/sign_up_password_update_screen_0", R.layout.sign_up_password_update_screen);
      LAYOUT_IDS.put("layout/simple_car_color_element_item_0", R.layout.simple_car_color_element_item);
      LAYOUT_IDS.put("layout/simple_car_type_element_item_0", R.layout.simple_car_type_element_item);
      LAYOUT_IDS.put("layout/simple_header_layout_0", R.layout.simple_header_layout);
      LAYOUT_IDS.put("layout/size_0", R.layout.size);
      LAYOUT_IDS.put("layout/spend_tracker_0", R.layout.spend_tracker);
      LAYOUT_IDS.put("layout/state_item_0", R.layout.state_item);
      LAYOUT_IDS.put("layout/state_item_dropdown_0", R.layout.state_item_dropdown);
      LAYOUT_IDS.put("layout/store_address_list_adapter_0", R.layout.store_address_list_adapter);
      LAYOUT_IDS.put("layout/store_experience_layout_0", R.layout.store_experience_layout);
      LAYOUT_IDS.put("layout/store_info_day_picker_item_0", R.layout.store_info_day_picker_item);
      LAYOUT_IDS.put("layout/store_list_drawer_dialog_0", R.layout.store_list_drawer_dialog);
      LAYOUT_IDS.put("layout/store_list_dummy_layout_0", R.layout.store_list_dummy_layout);
      LAYOUT_IDS.put("layout/store_list_fragment_0", R.layout.store_list_fragment);
      LAYOUT_IDS.put("layout/store_view_scrolled_0", R.layout.store_view_scrolled);
      LAYOUT_IDS.put("layout/store_view_simple_0", R.layout.store_view_simple);
      LAYOUT_IDS.put("layout/sub_message_horizontal_layout_0", R.layout.sub_message_horizontal_layout);
      LAYOUT_IDS.put("layout/sub_message_layout_0", R.layout.sub_message_layout);
      LAYOUT_IDS.put("layout/sub_section_header_0", R.layout.sub_section_header);
      LAYOUT_IDS.put("layout/sub_section_header_with_info_0", R.layout.sub_section_header_with_info);
      LAYOUT_IDS.put("layout/system_settings_0", R.layout.system_settings);
      LAYOUT_IDS.put("layout/tab_layout_0", R.layout.tab_layout);
      LAYOUT_IDS.put("layout/top_categories_item_view_0", R.layout.top_categories_item_view);
      LAYOUT_IDS.put("layout/top_tier_member_pop_up_0", R.layout.top_tier_member_pop_up);
      LAYOUT_IDS.put("layout/transaction_history_item_0", R.layout.transaction_history_item);
      LAYOUT_IDS.put("layout/transaction_history_layout_0", R.layout.transaction_history_layout);
      LAYOUT_IDS.put("layout/transaction_receipt_list_item_offer_0", R.layout.transaction_receipt_list_item_offer);
      LAYOUT_IDS.put("layout/transaction_receipt_list_item_order_0", R.layout.transaction_receipt_list_item_order);
      LAYOUT_IDS.put("layout/txn_history_activity_0", R.layout.txn_history_activity);
      LAYOUT_IDS.put("layout/txn_history_header_0", R.layout.txn_history_header);
      LAYOUT_IDS.put("layout/txn_history_row_0", R.layout.txn_history_row);
      LAYOUT_IDS.put("layout/txn_history_row_rewards_0", R.layout.txn_history_row_rewards);
      LAYOUT_IDS.put("layout/view_more_0", R.layout.view_more);
      LAYOUT_IDS.put("layout/view_offers_layout_0", R.layout.view_offers_layout);
      LAYOUT_IDS.put("layout/visit_info_text_message_0", R.layout.visit_info_text_message);
      LAYOUT_IDS.put("layout/visits_info_boosted_tracker_layout_0", R.layout.visits_info_boosted_tracker_layout);
      LAYOUT_IDS.put("layout/visits_info_layout_0", R.layout.visits_info_layout);
      // The count of entries (514) matches the capacity passed on the field. Adding or removing
      // entries does not change that argument unless it is edited as well.
      LAYOUT_IDS.put("layout/you_are_boosted_layout_0", R.layout.you_are_boosted_layout);
      LAYOUT_IDS.put("layout/achievement_0", R.layout.achievement);
      LAYOUT_IDS.put("layout/activity_merge_balance_0", R.layout.activity_merge_balance);
      LAYOUT_IDS.put("layout/add_item_popup_layout_0", R.layout.add_item_popup_layout);
      LAYOUT_IDS.put("layout/all_earned_badge_list_0", R.layout.all_earned_badge_list);
      LAYOUT_IDS.put("layout/auto_reload_0", R.layout.auto_reload);
      LAYOUT_IDS.put("layout/badges_fragment_0", R.layout.badges_fragment);
      LAYOUT_IDS.put("layout/car_color_0", R.layout.car_color);
      LAYOUT_IDS.put("layout/card_details_layout_0", R.layout.card_details_layout);
      LAYOUT_IDS.put("layout/card_pager_fragment_0", R.layout.card_pager_fragment);
      LAYOUT_IDS.put("layout/card_pager_fragment_add_card_button_0", R.layout.card_pager_fragment_add_card_button);
      LAYOUT_IDS.put("layout/card_pager_fragment_enroll_container_0", R.layout.card_pager_fragment_enroll_container);
      LAYOUT_IDS.put("layout/checkout_choose_pickup_dropdown_0", R.layout.checkout_choose_pickup_dropdown);
      LAYOUT_IDS.put("layout/checkout_choose_pickup_dropdown_container_0", R.layout.checkout_choose_pickup_dropdown_container);
      LAYOUT_IDS.put("layout/checkout_layout_0", R.layout.checkout_layout);
      LAYOUT_IDS.put("layout/checkout_map_0", R.layout.checkout_map);
      LAYOUT_IDS.put("layout/checkout_map_shimmer_0", R.layout.checkout_map_shimmer);
      LAYOUT_IDS.put("layout/checkout_map_tipping_toast_0", R.layout.checkout_map_tipping_toast);
      LAYOUT_IDS.put("layout/checkout_tip_0", R.layout.checkout_tip);
      LAYOUT_IDS.put("layout/contact_support_layout_0", R.layout.contact_support_layout);
      LAYOUT_IDS.put("layout/contact_us_0", R.layout.contact_us);
      LAYOUT_IDS.put("layout/curbside_ready_0", R.layout.curbside_ready);
      LAYOUT_IDS.put("layout/details_section_0", R.layout.details_section);
      LAYOUT_IDS.put("layout/e_gift_history_0", R.layout.e_gift_history);
      LAYOUT_IDS.put("layout/fragment_car_type_0", R.layout.fragment_car_type);
      LAYOUT_IDS.put("layout/fragment_challenges_0", R.layout.fragment_challenges);
      LAYOUT_IDS.put("layout/fragment_challenges_badge_list_0", R.layout.fragment_challenges_badge_list);
      LAYOUT_IDS.put("layout/fragment_delivery_faq_0", R.layout.fragment_delivery_faq);
      LAYOUT_IDS.put("layout/fragment_drop_down_return_my_points_0", R.layout.fragment_drop_down_return_my_points);
      LAYOUT_IDS.put("layout/fragment_milestones_badge_list_0", R.layout.fragment_milestones_badge_list);
      LAYOUT_IDS.put("layout/fragment_order_offers_0", R.layout.fragment_order_offers);
      LAYOUT_IDS.put("layout/fragment_pay_another_way_0", R.layout.fragment_pay_another_way);
      LAYOUT_IDS.put("layout/fragment_perks_0", R.layout.fragment_perks);
      LAYOUT_IDS.put("layout/fragment_perks_expiring_points_section_0", R.layout.fragment_perks_expiring_points_section);
      LAYOUT_IDS.put("layout/fragment_perks_guest_header_0", R.layout.fragment_perks_guest_header);
      LAYOUT_IDS.put("layout/fragment_perks_promo_code_section_0", R.layout.fragment_perks_promo_code_section);
      LAYOUT_IDS.put("layout/fragment_pick_up_time_0", R.layout.fragment_pick_up_time);
      LAYOUT_IDS.put("layout/fragment_scheduled_receipt_0", R.layout.fragment_scheduled_receipt);
      LAYOUT_IDS.put("layout/gift_card_details_layout_0", R.layout.gift_card_details_layout);
      LAYOUT_IDS.put("layout/gift_card_layout_0", R.layout.gift_card_layout);
      LAYOUT_IDS.put("layout/header_guest_0", R.layout.header_guest);
      LAYOUT_IDS.put("layout/header_guest_header_binding_0", R.layout.header_guest_header_binding);
      LAYOUT_IDS.put("layout/header_user_new_0", R.layout.header_user_new);
      // Tag for index 450, the last layout handled by bindGroup8.
      LAYOUT_IDS.put("layout/jicf_receipt_0", R.layout.jicf_receipt);
      LAYOUT_IDS.put("layout/login_layout_0", R.layout.login_layout);
      LAYOUT_IDS.put("layout/manage_card_fragment_0", R.layout.manage_card_fragment);
      LAYOUT_IDS.put("layout/manage_card_fragment_add_card_button_0", R.layout.manage_card_fragment_add_card_button);
      LAYOUT_IDS.put("layout/manage_card_fragment_enroll_container_0", R.layout.manage_card_fragment_enroll_container);
      LAYOUT_IDS.put("layout/manage_payment_details_0", R.layout.manage_payment_details);
      LAYOUT_IDS.put("layout/manage_payments_0", R.layout.manage_payments);
      LAYOUT_IDS.put("layout/manage_payments_debit_cards_0", R.layout.manage_payments_debit_cards);
      LAYOUT_IDS.put("layout/manage_payments_tabs_0", R.layout.manage_payments_tabs);
      LAYOUT_IDS.put("layout/map_activity_layout_0", R.layout.map_activity_layout);
      LAYOUT_IDS.put("layout/mast_head_0", R.layout.mast_head);
      LAYOUT_IDS.put("layout/mast_head_bg_section_0", R.layout.mast_head_bg_section);
      LAYOUT_IDS.put("layout/mast_head_fav_section_0", R.layout.mast_head_fav_section);
      LAYOUT_IDS.put("layout/master_card_0", R.layout.master_card);
      LAYOUT_IDS.put("layout/menu_fragment_layout_curated_layout_0", R.layout.menu_fragment_layout_curated_layout);
      LAYOUT_IDS.put("layout/menu_fragment_layout_offers_rewards_tile_0", R.layout.menu_fragment_layout_offers_rewards_tile);
      LAYOUT_IDS.put("layout/menu_search_activity_0", R.layout.menu_search_activity);
      LAYOUT_IDS.put("layout/merge_balance_0", R.layout.merge_balance);
      LAYOUT_IDS.put("layout/message_alert_item_added_add_item_button_0", R.layout.message_alert_item_added_add_item_button);
      LAYOUT_IDS.put("layout/message_alert_item_added_add_item_button_new_0", R.layout.message_alert_item_added_add_item_button_new);
      LAYOUT_IDS.put("layout/message_alert_item_added_discount_alert_0", R.layout.message_alert_item_added_discount_alert);
      LAYOUT_IDS.put("layout/message_alert_item_added_donation_0", R.layout.message_alert_item_added_donation);
      LAYOUT_IDS.put("layout/message_alert_item_added_estimate_tooltip_0", R.layout.message_alert_item_added_estimate_tooltip);
      LAYOUT_IDS.put("layout/message_alert_item_added_tip_bubble_0", R.layout.message_alert_item_added_tip_bubble);
      LAYOUT_IDS.put("layout/message_alert_item_added_totals_0", R.layout.message_alert_item_added_totals);
      LAYOUT_IDS.put("layout/mpn_registration_0", R.layout.mpn_registration);
      LAYOUT_IDS.put("layout/munchkin_donut_0", R.layout.munchkin_donut);
      LAYOUT_IDS.put("layout/munchkin_donut_header_0", R.layout.munchkin_donut_header);
      LAYOUT_IDS.put("layout/offers_achievement_0", R.layout.offers_achievement);
      LAYOUT_IDS.put("layout/offers_achievement_header_layout_0", R.layout.offers_achievement_header_layout);
      LAYOUT_IDS.put("layout/offers_tile_0", R.layout.offers_tile);
      LAYOUT_IDS.put("layout/order_history_layout_0", R.layout.order_history_layout);
      LAYOUT_IDS.put("layout/order_promo_code_0", R.layout.order_promo_code);
      LAYOUT_IDS.put("layout/pay_with_app_0", R.layout.pay_with_app);
      LAYOUT_IDS.put("layout/pay_with_app_card_views_0", R.layout.pay_with_app_card_views);
      LAYOUT_IDS.put("layout/payment_card_detail_0", R.layout.payment_card_detail);
      LAYOUT_IDS.put("layout/physical_card_data_0", R.layout.physical_card_data);
      LAYOUT_IDS.put("layout/physical_card_data_card_number_field_0", R.layout.physical_card_data_card_number_field);
      LAYOUT_IDS.put("layout/physical_card_data_pin_number_field_0", R.layout.physical_card_data_pin_number_field);
      LAYOUT_IDS.put("layout/popup_message_info_0", R.layout.popup_message_info);
      LAYOUT_IDS.put("layout/post_order_layout_0", R.layout.post_order_layout);
      LAYOUT_IDS.put("layout/privacy_policy_0", R.layout.privacy_policy);
      LAYOUT_IDS.put("layout/product_recommendation_0", R.layout.product_recommendation);
      LAYOUT_IDS.put("layout/receipt_layout_0", R.layout.receipt_layout);
      LAYOUT_IDS.put("layout/recent_orders_0", R.layout.recent_orders);
      LAYOUT_IDS.put("layout/recent_orders_frequent_items_binding_0", R.layout.recent_orders_frequent_items_binding);
      LAYOUT_IDS.put("layout/saved_cars_0", R.layout.saved_cars);
      LAYOUT_IDS.put("layout/scan_pay_0", R.layout.scan_pay);
      LAYOUT_IDS.put("layout/schedule_order_status_drawer_0", R.layout.schedule_order_status_drawer);
      LAYOUT_IDS.put("layout/schedule_order_status_drawer_include_loader_0", R.layout.schedule_order_status_drawer_include_loader);
      LAYOUT_IDS.put("layout/schedule_picker_0", R.layout.schedule_picker);
      LAYOUT_IDS.put("layout/select_new_payment_0", R.layout.select_new_payment);
      LAYOUT_IDS.put("layout/send_e_gift_0", R.layout.send_e_gift);
      LAYOUT_IDS.put("layout/send_sms_layout_0", R.layout.send_sms_layout);
      LAYOUT_IDS.put("layout/share_reward_layout_0", R.layout.share_reward_layout);
      LAYOUT_IDS.put("layout/store_list_0", R.layout.store_list);
      LAYOUT_IDS.put("layout/store_list_empty_0", R.layout.store_list_empty);
      LAYOUT_IDS.put("layout/store_list_footer_0", R.layout.store_list_footer);
      LAYOUT_IDS.put("layout/store_list_fragment_footer_binding_0", R.layout.store_list_fragment_footer_binding);
      LAYOUT_IDS.put("layout/store_list_fragment_header_binding_0", R.layout.store_list_fragment_header_binding);
      LAYOUT_IDS.put("layout/store_list_fragment_more_binding_0", R.layout.store_list_fragment_more_binding);
      LAYOUT_IDS.put("layout/store_list_header_0", R.layout.store_list_header);
      LAYOUT_IDS.put("layout/terms_conditions_0", R.layout.terms_conditions);
      LAYOUT_IDS.put("layout/tutorial_pager_0", R.layout.tutorial_pager);
      LAYOUT_IDS.put("layout/upsell_check_mark_0", R.layout.upsell_check_mark);
      LAYOUT_IDS.put("layout/payment_header_view_0", R.layout.payment_header_view);
      LAYOUT_IDS.put("layout/search_filter_header_layout_0", R.layout.search_filter_header_layout);
      LAYOUT_IDS.put("layout/loyalty_redeem_reward_card_0", R.layout.loyalty_redeem_reward_card);
      LAYOUT_IDS.put("layout/gift_card_extented_layout_0", R.layout.gift_card_extented_layout);
      LAYOUT_IDS.put("layout/share_reward_header_0", R.layout.share_reward_header);
      LAYOUT_IDS.put("layout/provided_feedback_layout_0", R.layout.provided_feedback_layout);
      LAYOUT_IDS.put("layout/nutrition_display_activity_0", R.layout.nutrition_display_activity);
      LAYOUT_IDS.put("layout/order_history_footer_0", R.layout.order_history_footer);
      LAYOUT_IDS.put("layout/update_enroll_0", R.layout.update_enroll);
      LAYOUT_IDS.put("layout/recent_item_row_0", R.layout.recent_item_row);
      LAYOUT_IDS.put("layout/upsell_recommendation_container_0", R.layout.upsell_recommendation_container);
      LAYOUT_IDS.put("layout/upsell_item_views_0", R.layout.upsell_item_views);
      LAYOUT_IDS.put("layout/munchkin_variety_select_item_0", R.layout.munchkin_variety_select_item);
      LAYOUT_IDS.put("layout/quantity_stepper_item_0", R.layout.quantity_stepper_item);
      LAYOUT_IDS.put("layout/challenge_card_item_0", R.layout.challenge_card_item);
      LAYOUT_IDS.put("layout/offer_item_container_0", R.layout.offer_item_container);
      LAYOUT_IDS.put("layout/product_recommendation_row_0", R.layout.product_recommendation_row);
      LAYOUT_IDS.put("layout/recommendation_see_more_0", R.layout.recommendation_see_more);
      LAYOUT_IDS.put("layout/menu_section_item_0", R.layout.menu_section_item);
      LAYOUT_IDS.put("layout/menu_section_header_0", R.layout.menu_section_header);
      LAYOUT_IDS.put("layout/overlay_view_0", R.layout.overlay_view);
      LAYOUT_IDS.put("layout/perks_progress_bar_0", R.layout.perks_progress_bar);
      LAYOUT_IDS.put("layout/order_info_layout_0", R.layout.order_info_layout);
      LAYOUT_IDS.put("layout/filter_customize_sheet_0", R.layout.filter_customize_sheet);
      LAYOUT_IDS.put("layout/filter_sheet_header_0", R.layout.filter_sheet_header);
      LAYOUT_IDS.put("layout/manage_payments_cards_0", R.layout.manage_payments_cards);
      LAYOUT_IDS.put("layout/fragment_manage_payments_container_0", R.layout.fragment_manage_payments_container);
      LAYOUT_IDS.put("layout/manage_payments_dd_card_item_0", R.layout.manage_payments_dd_card_item);
      // Last entry in the tag table. It pairs with index 543, the highest value in layoutIds,
      // handled by bindGroup10.
      LAYOUT_IDS.put("layout/offer_selector_offer_item_0", R.layout.offer_selector_offer_item);
    }
  }
}
