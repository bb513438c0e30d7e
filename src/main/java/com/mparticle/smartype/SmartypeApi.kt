/*
 * Gathers one factory method per event or screen type under a single API object. Each method takes
 * that type's data object, passes it unchanged to the constructor of the matching wrapper type and
 * returns the new instance. No method reads or writes a field, so calls do not depend on one
 * another and may come in any order. Two read-only properties hold a fixed string and number,
 * named as a data plan id and version, alongside the factories. Most method names begin with view,
 * navigation or other, a few with another word, and each is the returned type's name with its
 * first letter lower-cased.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.SmartypeApiBase

/**
 * Declared without open, so nothing can subclass it and every factory below is final as well. It
 * takes no constructor arguments and calls the base class's no-argument constructor, so creating
 * one needs nothing from the caller. Any state or behaviour beyond the two properties comes from
 * SmartypeApiBase.
 */
class SmartypeApi : SmartypeApiBase() {

    /**
     * A plain val with an initializer rather than a const, so each instance stores the same string
     * and Java callers read it through getDataPlanId(). Editing the literal changes what every
     * instance reports; no method in this class reads it.
     */
    val dataPlanId: String = "dunkin_rewards_updates"
    /**
     * Paired with the identifier above. It is an Int set to 1 on every instance, read from Java as
     * getDataPlanVersion(), and it cannot be reassigned after construction.
     */
    val dataPlanVersion: Int = 1

    /**
     * Each call runs the constructor again and nothing is cached on this instance. Two calls with
     * the same data object therefore return two distinct wrappers, so a === b is false even though
     * both were built from that one argument.
     */
    fun viewLoadingScreen(data: ViewLoadingScreenData): ViewLoadingScreen {
        return ViewLoadingScreen(data)
    }

    /**
     * Selection is purely by method name. viewHome, viewHomeApplaunch and viewHomeCyclicOffer each
     * demand their own data class and return their own wrapper, and none falls back to another. A
     * home-screen event must be built through the exact method for its type.
     */
    fun viewHome(data: ViewHomeData): ViewHome {
        return ViewHome(data)
    }

    /**
     * navigationOfferReward, navigationOffer and navigationOffers differ by a word or a single
     * letter. Because each accepts only its own data class, passing NavigationOffersData to
     * navigationOffer fails to compile rather than building the wrong wrapper.
     */
    fun navigationOfferReward(data: NavigationOfferRewardData): NavigationOfferReward {
        return NavigationOfferReward(data)
    }

    fun navigationClose(data: NavigationCloseData): NavigationClose {
        return NavigationClose(data)
    }

    /**
     * The parameter is a non-null Kotlin type, so Kotlin callers cannot pass null. A Java caller
     * passing null is stopped by Kotlin's generated parameter check before the constructor runs.
     */
    fun navigationSharebadge(data: NavigationSharebadgeData): NavigationSharebadge {
        return NavigationSharebadge(data)
    }

    fun navigationSharebadgeChannel(data: NavigationSharebadgeChannelData): NavigationSharebadgeChannel {
        return NavigationSharebadgeChannel(data)
    }

    fun viewMenu(data: ViewMenuData): ViewMenu {
        return ViewMenu(data)
    }

    /**
     * Return types name the concrete class, not a shared supertype, so callers reach the specific
     * wrapper's members without casting. Changing a return type here would affect every call site
     * that uses those members.
     */
    fun viewHomeApplaunch(data: ViewHomeApplaunchData): ViewHomeApplaunch {
        return ViewHomeApplaunch(data)
    }

    fun viewLocations(data: ViewLocationsData): ViewLocations {
        return ViewLocations(data)
    }

    /**
     * Sharing a prefix means nothing to the compiler. otherCustomizeingredients and the later
     * otherCustomize are unrelated methods with unrelated data and wrapper types, so a call needs
     * the full name.
     */
    fun otherCustomizeingredients(data: OtherCustomizeingredientsData): OtherCustomizeingredients {
        return OtherCustomizeingredients(data)
    }

    /**
     * Not every factory carries the view, navigation or other prefix. This one, searchSearch below
     * and dummyEvent at the end begin with another word, yet keep the same form: take the data
     * object, return the wrapper.
     */
    fun apptimizeExperiment(data: ApptimizeExperimentData): ApptimizeExperiment {
        return ApptimizeExperiment(data)
    }

    fun navigationLocationDestination(data: NavigationLocationDestinationData): NavigationLocationDestination {
        return NavigationLocationDestination(data)
    }

    fun navigationOrder(data: NavigationOrderData): NavigationOrder {
        return NavigationOrder(data)
    }

    /**
     * The word repeats because the method name is the type name SearchSearch with its first letter
     * lower-cased. The same rule turns ViewHome into viewHome.
     */
    fun searchSearch(data: SearchSearchData): SearchSearch {
        return SearchSearch(data)
    }

    fun navigationBack(data: NavigationBackData): NavigationBack {
        return NavigationBack(data)
    }

    fun otherFilters(data: OtherFiltersData): OtherFilters {
        return OtherFilters(data)
    }

    fun navigationOrderAgain(data: NavigationOrderAgainData): NavigationOrderAgain {
        return NavigationOrderAgain(data)
    }

    fun otherCancelOrder(data: OtherCancelOrderData): OtherCancelOrder {
        return OtherCancelOrder(data)
    }

    /**
     * Nothing here checks the data; it is forwarded exactly as received. Any checks on its fields
     * live in ViewMfaLoginConfirmPhoneData or ViewMfaLoginConfirmPhone, and an exception thrown
     * there reaches the caller unchanged because nothing here catches it.
     */
    fun viewMfaLoginConfirmPhone(data: ViewMfaLoginConfirmPhoneData): ViewMfaLoginConfirmPhone {
        return ViewMfaLoginConfirmPhone(data)
    }

    fun viewOffersRewards(data: ViewOffersRewardsData): ViewOffersRewards {
        return ViewOffersRewards(data)
    }

    fun navigationPointsHistory(data: NavigationPointsHistoryData): NavigationPointsHistory {
        return NavigationPointsHistory(data)
    }

    fun viewExpiringPoints(data: ViewExpiringPointsData): ViewExpiringPoints {
        return ViewExpiringPoints(data)
    }

    fun viewHomeCyclicOffer(data: ViewHomeCyclicOfferData): ViewHomeCyclicOffer {
        return ViewHomeCyclicOffer(data)
    }

    fun navigationLocation(data: NavigationLocationData): NavigationLocation {
        return NavigationLocation(data)
    }

    /**
     * Java callers invoke this as an instance method, for example new
     * SmartypeApi().viewPaymentsManageCards(data). No companion object is declared, so an instance
     * must exist first.
     */
    fun viewPaymentsManageCards(data: ViewPaymentsManageCardsData): ViewPaymentsManageCards {
        return ViewPaymentsManageCards(data)
    }

    fun viewSettings(data: ViewSettingsData): ViewSettings {
        return ViewSettings(data)
    }

    fun viewCheckoutPaymentOptions(data: ViewCheckoutPaymentOptionsData): ViewCheckoutPaymentOptions {
        return ViewCheckoutPaymentOptions(data)
    }

    fun viewOfflineModeBanner(data: ViewOfflineModeBannerData): ViewOfflineModeBanner {
        return ViewOfflineModeBanner(data)
    }

    fun navigationNewsfeed(data: NavigationNewsfeedData): NavigationNewsfeed {
        return NavigationNewsfeed(data)
    }

    fun viewPaymentScanPayQr(data: ViewPaymentScanPayQrData): ViewPaymentScanPayQr {
        return ViewPaymentScanPayQr(data)
    }

    fun otherRefresh(data: OtherRefreshData): OtherRefresh {
        return OtherRefresh(data)
    }

    fun otherCustomize(data: OtherCustomizeData): OtherCustomize {
        return OtherCustomize(data)
    }

    fun navigationRedeem(data: NavigationRedeemData): NavigationRedeem {
        return NavigationRedeem(data)
    }

    fun navigationApplyreward(data: NavigationApplyrewardData): NavigationApplyreward {
        return NavigationApplyreward(data)
    }

    /**
     * Identifiers are case-sensitive. viewContactus pairs with ViewContactus, while
     * navigationContactUs further down pairs with NavigationContactUs, so guessing the
     * capitalisation of either one fails to compile.
     */
    fun viewContactus(data: ViewContactusData): ViewContactus {
        return ViewContactus(data)
    }

    fun viewRokt(data: ViewRoktData): ViewRokt {
        return ViewRokt(data)
    }

    fun navigationStartMyOrder(data: NavigationStartMyOrderData): NavigationStartMyOrder {
        return NavigationStartMyOrder(data)
    }

    fun viewFaq(data: ViewFaqData): ViewFaq {
        return ViewFaq(data)
    }

    fun viewHistory(data: ViewHistoryData): ViewHistory {
        return ViewHistory(data)
    }

    fun navigationVehicle(data: NavigationVehicleData): NavigationVehicle {
        return NavigationVehicle(data)
    }

    fun viewPaymentsAutoReload(data: ViewPaymentsAutoReloadData): ViewPaymentsAutoReload {
        return ViewPaymentsAutoReload(data)
    }

    fun navigationReadyToPickup(data: NavigationReadyToPickupData): NavigationReadyToPickup {
        return NavigationReadyToPickup(data)
    }

    fun navigationSettingsChatbot(data: NavigationSettingsChatbotData): NavigationSettingsChatbot {
        return NavigationSettingsChatbot(data)
    }

    fun otherDismissPopup(data: OtherDismissPopupData): OtherDismissPopup {
        return OtherDismissPopup(data)
    }

    fun navigationRewards(data: NavigationRewardsData): NavigationRewards {
        return NavigationRewards(data)
    }

    /**
     * No factory writes a field, so several threads calling factories on one shared instance have
     * nothing in this class to coordinate. Whatever the base class or the wrapper constructors
     * hold is outside that statement.
     */
    fun navigationReload(data: NavigationReloadData): NavigationReload {
        return NavigationReload(data)
    }

    fun navigationHomePerksbar(data: NavigationHomePerksbarData): NavigationHomePerksbar {
        return NavigationHomePerksbar(data)
    }

    fun navigationContactUs(data: NavigationContactUsData): NavigationContactUs {
        return NavigationContactUs(data)
    }

    fun navigationLogin(data: NavigationLoginData): NavigationLogin {
        return NavigationLogin(data)
    }

    /**
     * Login appears under three prefixes, navigationLogin above, this one and otherLogin later,
     * each a separate type. The caller picks one by the kind of event being built, and this class
     * does nothing to link them.
     */
    fun viewLogin(data: ViewLoginData): ViewLogin {
        return ViewLogin(data)
    }

    fun otherMainmenuLogout(data: OtherMainmenuLogoutData): OtherMainmenuLogout {
        return OtherMainmenuLogout(data)
    }

    fun navigationJoin(data: NavigationJoinData): NavigationJoin {
        return NavigationJoin(data)
    }

    fun viewEnrollmentForm(data: ViewEnrollmentFormData): ViewEnrollmentForm {
        return ViewEnrollmentForm(data)
    }

    fun viewMfaVerified(data: ViewMfaVerifiedData): ViewMfaVerified {
        return ViewMfaVerified(data)
    }

    fun viewInstallAppPolicies(data: ViewInstallAppPoliciesData): ViewInstallAppPolicies {
        return ViewInstallAppPolicies(data)
    }

    /**
     * viewOrderhistory keeps a lower-case h, while viewOrderHistoryReceipt below uses
     * OrderHistory; both are copied from their type names. Renaming one to match the other would
     * also mean renaming the type.
     */
    fun viewOrderhistory(data: ViewOrderhistoryData): ViewOrderhistory {
        return ViewOrderhistory(data)
    }

    fun viewLogoutConfirmation(data: ViewLogoutConfirmationData): ViewLogoutConfirmation {
        return ViewLogoutConfirmation(data)
    }

    fun viewLoggedOut(data: ViewLoggedOutData): ViewLoggedOut {
        return ViewLoggedOut(data)
    }

    fun viewAccount(data: ViewAccountData): ViewAccount {
        return ViewAccount(data)
    }

    fun navigationMfaAction(data: NavigationMfaActionData): NavigationMfaAction {
        return NavigationMfaAction(data)
    }

    fun viewEnrollPhoneDone(data: ViewEnrollPhoneDoneData): ViewEnrollPhoneDone {
        return ViewEnrollPhoneDone(data)
    }

    /**
     * viewPaymentAddDdcard uses Payment in the singular, while viewPaymentsDdcardQR and
     * viewPaymentsAddCreditCard use Payments. Each spelling follows its own type, so neither can
     * be inferred from the other.
     */
    fun viewPaymentAddDdcard(data: ViewPaymentAddDdcardData): ViewPaymentAddDdcard {
        return ViewPaymentAddDdcard(data)
    }

    fun otherHomeRegdone(data: OtherHomeRegdoneData): OtherHomeRegdone {
        return OtherHomeRegdone(data)
    }

    fun viewOrderHistoryReceipt(data: ViewOrderHistoryReceiptData): ViewOrderHistoryReceipt {
        return ViewOrderHistoryReceipt(data)
    }

    fun viewMgift(data: ViewMgiftData): ViewMgift {
        return ViewMgift(data)
    }

    fun navigationEnroll(data: NavigationEnrollData): NavigationEnroll {
        return NavigationEnroll(data)
    }

    fun navigationOffers(data: NavigationOffersData): NavigationOffers {
        return NavigationOffers(data)
    }

    fun viewFavorites(data: ViewFavoritesData): ViewFavorites {
        return ViewFavorites(data)
    }

    /**
     * Capital runs after the first letter stay as they are. ViewPaymentsLoyaltyIDQR becomes
     * viewPaymentsLoyaltyIDQR, not viewPaymentsLoyaltyIdQr, and OtherAdditionalDDCards becomes
     * otherAdditionalDDCards.
     */
    fun viewPaymentsLoyaltyIDQR(data: ViewPaymentsLoyaltyIDQRData): ViewPaymentsLoyaltyIDQR {
        return ViewPaymentsLoyaltyIDQR(data)
    }

    fun viewPaymentMergeBalance(data: ViewPaymentMergeBalanceData): ViewPaymentMergeBalance {
        return ViewPaymentMergeBalance(data)
    }

    fun viewAutoreloadSuccessconfirmation(data: ViewAutoreloadSuccessconfirmationData): ViewAutoreloadSuccessconfirmation {
        return ViewAutoreloadSuccessconfirmation(data)
    }

    fun viewPaymentDeleteConfirm(data: ViewPaymentDeleteConfirmData): ViewPaymentDeleteConfirm {
        return ViewPaymentDeleteConfirm(data)
    }

    fun viewAutoreloadDisabledconfirmation(data: ViewAutoreloadDisabledconfirmationData): ViewAutoreloadDisabledconfirmation {
        return ViewAutoreloadDisabledconfirmation(data)
    }

    fun navigationLearnMore(data: NavigationLearnMoreData): NavigationLearnMore {
        return NavigationLearnMore(data)
    }

    fun navigationChooseRewards(data: NavigationChooseRewardsData): NavigationChooseRewards {
        return NavigationChooseRewards(data)
    }

    fun navigationConvertPoints(data: NavigationConvertPointsData): NavigationConvertPoints {
        return NavigationConvertPoints(data)
    }

    fun navigationPay(data: NavigationPayData): NavigationPay {
        return NavigationPay(data)
    }

    fun navigationAddValue(data: NavigationAddValueData): NavigationAddValue {
        return NavigationAddValue(data)
    }

    fun navigationContactusFacebookCta(data: NavigationContactusFacebookCtaData): NavigationContactusFacebookCta {
        return NavigationContactusFacebookCta(data)
    }

    fun navigationContactusTwitterCta(data: NavigationContactusTwitterCtaData): NavigationContactusTwitterCta {
        return NavigationContactusTwitterCta(data)
    }

    fun navigationDeliveryPartner(data: NavigationDeliveryPartnerData): NavigationDeliveryPartner {
        return NavigationDeliveryPartner(data)
    }

    /**
     * A new event type is added by writing a method in this same shape. It compiles only once its
     * Data class exists and its wrapper class has a constructor that accepts that Data.
     */
    fun navigationMainMenu(data: NavigationMainMenuData): NavigationMainMenu {
        return NavigationMainMenu(data)
    }

    fun otherContinueScanPay(data: OtherContinueScanPayData): OtherContinueScanPay {
        return OtherContinueScanPay(data)
    }

    fun otherFaq(data: OtherFaqData): OtherFaq {
        return OtherFaq(data)
    }

    fun otherPasswordRequirements(data: OtherPasswordRequirementsData): OtherPasswordRequirements {
        return OtherPasswordRequirements(data)
    }

    fun otherNextTipbubble(data: OtherNextTipbubbleData): OtherNextTipbubble {
        return OtherNextTipbubble(data)
    }

    fun otherPromoCode(data: OtherPromoCodeData): OtherPromoCode {
        return OtherPromoCode(data)
    }

    fun navigationViewMoreButton(data: NavigationViewMoreButtonData): NavigationViewMoreButton {
        return NavigationViewMoreButton(data)
    }

    fun navigationReceiptButton(data: NavigationReceiptButtonData): NavigationReceiptButton {
        return NavigationReceiptButton(data)
    }

    fun viewReceipt(data: ViewReceiptData): ViewReceipt {
        return ViewReceipt(data)
    }

    fun navigationUpdateVersion(data: NavigationUpdateVersionData): NavigationUpdateVersion {
        return NavigationUpdateVersion(data)
    }

    fun viewError(data: ViewErrorData): ViewError {
        return ViewError(data)
    }

    /**
     * otherFilterSelection, otherFilters and navigationApplyFilter name related filter actions but
     * build three unrelated wrappers. Switching a call between them changes the returned type, not
     * just a label.
     */
    fun otherFilterSelection(data: OtherFilterSelectionData): OtherFilterSelection {
        return OtherFilterSelection(data)
    }

    fun otherDrawer(data: OtherDrawerData): OtherDrawer {
        return OtherDrawer(data)
    }

    fun viewPrivacyPolicy(data: ViewPrivacyPolicyData): ViewPrivacyPolicy {
        return ViewPrivacyPolicy(data)
    }

    fun viewRedeemOfferScan(data: ViewRedeemOfferScanData): ViewRedeemOfferScan {
        return ViewRedeemOfferScan(data)
    }

    fun viewAddValue(data: ViewAddValueData): ViewAddValue {
        return ViewAddValue(data)
    }

    fun viewDelivery(data: ViewDeliveryData): ViewDelivery {
        return ViewDelivery(data)
    }

    fun viewInfoIcon(data: ViewInfoIconData): ViewInfoIcon {
        return ViewInfoIcon(data)
    }

    fun viewTermsConditions(data: ViewTermsConditionsData): ViewTermsConditions {
        return ViewTermsConditions(data)
    }

    fun viewInAppTakeover(data: ViewInAppTakeoverData): ViewInAppTakeover {
        return ViewInAppTakeover(data)
    }

    fun otherInAppTakeoverCta(data: OtherInAppTakeoverCtaData): OtherInAppTakeoverCta {
        return OtherInAppTakeoverCta(data)
    }

    fun viewStoreBusyLabel(data: ViewStoreBusyLabelData): ViewStoreBusyLabel {
        return ViewStoreBusyLabel(data)
    }

    fun navigationViewRewards(data: NavigationViewRewardsData): NavigationViewRewards {
        return NavigationViewRewards(data)
    }

    fun otherLogin(data: OtherLoginData): OtherLogin {
        return OtherLogin(data)
    }

    /**
     * The result is only returned, never stored. If a caller discards it, nothing remains in this
     * class; any effect of the wrapper depends on what the caller does with it afterwards.
     */
    fun otherLogout(data: OtherLogoutData): OtherLogout {
        return OtherLogout(data)
    }

    fun viewSessionExpiration(data: ViewSessionExpirationData): ViewSessionExpiration {
        return ViewSessionExpiration(data)
    }

    fun otherLoginForgotPasswordConfirmation(data: OtherLoginForgotPasswordConfirmationData): OtherLoginForgotPasswordConfirmation {
        return OtherLoginForgotPasswordConfirmation(data)
    }

    fun otherLoginForgotPassword(data: OtherLoginForgotPasswordData): OtherLoginForgotPassword {
        return OtherLoginForgotPassword(data)
    }

    fun navigationMyEarnedRewards(data: NavigationMyEarnedRewardsData): NavigationMyEarnedRewards {
        return NavigationMyEarnedRewards(data)
    }

    fun navigationCyclicOffer(data: NavigationCyclicOfferData): NavigationCyclicOffer {
        return NavigationCyclicOffer(data)
    }

    fun otherTopTierMember(data: OtherTopTierMemberData): OtherTopTierMember {
        return OtherTopTierMember(data)
    }

    fun otherNumberOfVisits(data: OtherNumberOfVisitsData): OtherNumberOfVisits {
        return OtherNumberOfVisits(data)
    }

    fun viewMfaRegPhoneConfirm(data: ViewMfaRegPhoneConfirmData): ViewMfaRegPhoneConfirm {
        return ViewMfaRegPhoneConfirm(data)
    }

    fun viewContactSupport(data: ViewContactSupportData): ViewContactSupport {
        return ViewContactSupport(data)
    }

    fun viewMfaEntercode(data: ViewMfaEntercodeData): ViewMfaEntercode {
        return ViewMfaEntercode(data)
    }

    fun navigationHome(data: NavigationHomeData): NavigationHome {
        return NavigationHome(data)
    }

    fun otherAdditionalDDCards(data: OtherAdditionalDDCardsData): OtherAdditionalDDCards {
        return OtherAdditionalDDCards(data)
    }

    fun otherChangePickup(data: OtherChangePickupData): OtherChangePickup {
        return OtherChangePickup(data)
    }

    /**
     * No name has an overload; each has exactly one signature. A call therefore resolves on the
     * name alone, and the argument must already be the exact data class, with no conversion.
     */
    fun navigationApplyFilter(data: NavigationApplyFilterData): NavigationApplyFilter {
        return NavigationApplyFilter(data)
    }

    fun otherRetryCounter(data: OtherRetryCounterData): OtherRetryCounter {
        return OtherRetryCounter(data)
    }

    fun viewSignup(data: ViewSignupData): ViewSignup {
        return ViewSignup(data)
    }

    fun otherEnableAutoReload(data: OtherEnableAutoReloadData): OtherEnableAutoReload {
        return OtherEnableAutoReload(data)
    }

    fun viewProvideFeedback(data: ViewProvideFeedbackData): ViewProvideFeedback {
        return ViewProvideFeedback(data)
    }

    fun viewModal(data: ViewModalData): ViewModal {
        return ViewModal(data)
    }

    fun viewTooltip(data: ViewTooltipData): ViewTooltip {
        return ViewTooltip(data)
    }

    fun otherModalAction(data: OtherModalActionData): OtherModalAction {
        return OtherModalAction(data)
    }

    fun navigationEdit(data: NavigationEditData): NavigationEdit {
        return NavigationEdit(data)
    }

    fun navigationOffer(data: NavigationOfferData): NavigationOffer {
        return NavigationOffer(data)
    }

    fun otherStoreInfoPhoneNumber(data: OtherStoreInfoPhoneNumberData): OtherStoreInfoPhoneNumber {
        return OtherStoreInfoPhoneNumber(data)
    }

    fun otherStoreInfoDirections(data: OtherStoreInfoDirectionsData): OtherStoreInfoDirections {
        return OtherStoreInfoDirections(data)
    }

    /**
     * The order of the methods carries no meaning. The compiler resolves each call by name and
     * parameter type, so moving or regrouping methods changes nothing at run time.
     */
    fun otherStoreInfoDay(data: OtherStoreInfoDayData): OtherStoreInfoDay {
        return OtherStoreInfoDay(data)
    }

    fun viewStoreInfo(data: ViewStoreInfoData): ViewStoreInfo {
        return ViewStoreInfo(data)
    }

    fun viewRecentOrders(data: ViewRecentOrdersData): ViewRecentOrders {
        return ViewRecentOrders(data)
    }

    fun viewLocationClosedAlert(data: ViewLocationClosedAlertData): ViewLocationClosedAlert {
        return ViewLocationClosedAlert(data)
    }

    fun viewCheckoutScreen(data: ViewCheckoutScreenData): ViewCheckoutScreen {
        return ViewCheckoutScreen(data)
    }

    fun navigationFavorites(data: NavigationFavoritesData): NavigationFavorites {
        return NavigationFavorites(data)
    }

    fun viewDetails(data: ViewDetailsData): ViewDetails {
        return ViewDetails(data)
    }

    fun otherOffersActivateoffers(data: OtherOffersActivateoffersData): OtherOffersActivateoffers {
        return OtherOffersActivateoffers(data)
    }

    fun otherTab(data: OtherTabData): OtherTab {
        return OtherTab(data)
    }

    fun navigationRewardsDrawerConvertPoints(data: NavigationRewardsDrawerConvertPointsData): NavigationRewardsDrawerConvertPoints {
        return NavigationRewardsDrawerConvertPoints(data)
    }

    fun navigationRewardsDrawerSuccess(data: NavigationRewardsDrawerSuccessData): NavigationRewardsDrawerSuccess {
        return NavigationRewardsDrawerSuccess(data)
    }

    fun navigationRewardsDrawer(data: NavigationRewardsDrawerData): NavigationRewardsDrawer {
        return NavigationRewardsDrawer(data)
    }

    /**
     * navigationRewardsDrawer, viewRewardsDrawer, otherRewardsDrawer and the drawer sub-events
     * nearby are independent factories. Calling one neither requires nor records a call to
     * another.
     */
    fun viewRewardsDrawer(data: ViewRewardsDrawerData): ViewRewardsDrawer {
        return ViewRewardsDrawer(data)
    }

    fun otherRewardsDrawer(data: OtherRewardsDrawerData): OtherRewardsDrawer {
        return OtherRewardsDrawer(data)
    }

    fun navigationStoreExperience(data: NavigationStoreExperienceData): NavigationStoreExperience {
        return NavigationStoreExperience(data)
    }

    fun navigationAppFeedback(data: NavigationAppFeedbackData): NavigationAppFeedback {
        return NavigationAppFeedback(data)
    }

    fun otherStoreFeedback(data: OtherStoreFeedbackData): OtherStoreFeedback {
        return OtherStoreFeedback(data)
    }

    fun otherClearmenusearch(data: OtherClearmenusearchData): OtherClearmenusearch {
        return OtherClearmenusearch(data)
    }

    fun navigationMenusearchbar(data: NavigationMenusearchbarData): NavigationMenusearchbar {
        return NavigationMenusearchbar(data)
    }

    fun navigationMenusearch(data: NavigationMenusearchData): NavigationMenusearch {
        return NavigationMenusearch(data)
    }

    fun navigationReturntomenu(data: NavigationReturntomenuData): NavigationReturntomenu {
        return NavigationReturntomenu(data)
    }

    fun otherRecentsearch(data: OtherRecentsearchData): OtherRecentsearch {
        return OtherRecentsearch(data)
    }

    fun navigationDismiss(data: NavigationDismissData): NavigationDismiss {
        return NavigationDismiss(data)
    }

    fun viewPaymentsAddCreditCard(data: ViewPaymentsAddCreditCardData): ViewPaymentsAddCreditCard {
        return ViewPaymentsAddCreditCard(data)
    }

    /**
     * The Hpp suffix alone separates this from viewPaymentsAddCreditCard above. Both take and
     * return different types, so a call written for one does not compile against the other.
     */
    fun viewPaymentsAddCreditCardHpp(data: ViewPaymentsAddCreditCardHppData): ViewPaymentsAddCreditCardHpp {
        return ViewPaymentsAddCreditCardHpp(data)
    }

    fun otherAddProductUpsell(data: OtherAddProductUpsellData): OtherAddProductUpsell {
        return OtherAddProductUpsell(data)
    }

    fun viewPaymentsDdcardQR(data: ViewPaymentsDdcardQRData): ViewPaymentsDdcardQR {
        return ViewPaymentsDdcardQR(data)
    }

    fun viewDrawer(data: ViewDrawerData): ViewDrawer {
        return ViewDrawer(data)
    }

    fun otherCta(data: OtherCtaData): OtherCta {
        return OtherCta(data)
    }

    fun viewInterstitial(data: ViewInterstitialData): ViewInterstitial {
        return ViewInterstitial(data)
    }

    fun navigationButton(data: NavigationButtonData): NavigationButton {
        return NavigationButton(data)
    }

    fun otherJicflearnmore(data: OtherJicflearnmoreData): OtherJicflearnmore {
        return OtherJicflearnmore(data)
    }

    fun otherJicfdonate(data: OtherJicfdonateData): OtherJicfdonate {
        return OtherJicfdonate(data)
    }

    fun navigationAddsomethingelse(data: NavigationAddsomethingelseData): NavigationAddsomethingelse {
        return NavigationAddsomethingelse(data)
    }

    fun otherDeletemyaccount(data: OtherDeletemyaccountData): OtherDeletemyaccount {
        return OtherDeletemyaccount(data)
    }

    fun viewDeleteaccountConfirmationpopup(data: ViewDeleteaccountConfirmationpopupData): ViewDeleteaccountConfirmationpopup {
        return ViewDeleteaccountConfirmationpopup(data)
    }

    /**
     * Nothing here ensures that this factory or navigationDeleteaccountCancellation follows
     * viewDeleteaccountConfirmationpopup. Any sequence among the three is for the caller to keep.
     */
    fun navigationDeleteaccountConfirmation(data: NavigationDeleteaccountConfirmationData): NavigationDeleteaccountConfirmation {
        return NavigationDeleteaccountConfirmation(data)
    }

    fun navigationDeleteaccountCancellation(data: NavigationDeleteaccountCancellationData): NavigationDeleteaccountCancellation {
        return NavigationDeleteaccountCancellation(data)
    }

    fun otherSearchKeyboard(data: OtherSearchKeyboardData): OtherSearchKeyboard {
        return OtherSearchKeyboard(data)
    }

    fun otherIssuewithorder(data: OtherIssuewithorderData): OtherIssuewithorder {
        return OtherIssuewithorder(data)
    }

    fun otherMissingpoints(data: OtherMissingpointsData): OtherMissingpoints {
        return OtherMissingpoints(data)
    }

    fun otherJailbroken(data: OtherJailbrokenData): OtherJailbroken {
        return OtherJailbroken(data)
    }

    fun otherSmfc(data: OtherSmfcData): OtherSmfc {
        return OtherSmfc(data)
    }

    /**
     * navigationRedeemrewardsExpand shares only a prefix with navigationRedeem. Its data class is
     * separate, so values prepared for one cannot be reused for the other.
     */
    fun navigationRedeemrewardsExpand(data: NavigationRedeemrewardsExpandData): NavigationRedeemrewardsExpand {
        return NavigationRedeemrewardsExpand(data)
    }

    fun navigationMenucategory(data: NavigationMenucategoryData): NavigationMenucategory {
        return NavigationMenucategory(data)
    }

    fun otherProgramdetailsRewardstab(data: OtherProgramdetailsRewardstabData): OtherProgramdetailsRewardstab {
        return OtherProgramdetailsRewardstab(data)
    }

    fun otherRewardsdrawerReward(data: OtherRewardsdrawerRewardData): OtherRewardsdrawerReward {
        return OtherRewardsdrawerReward(data)
    }

    fun navigationRewardsdrawerContinueorder(data: NavigationRewardsdrawerContinueorderData): NavigationRewardsdrawerContinueorder {
        return NavigationRewardsdrawerContinueorder(data)
    }

    fun navigationOffersMyearnedrewards(data: NavigationOffersMyearnedrewardsData): NavigationOffersMyearnedrewards {
        return NavigationOffersMyearnedrewards(data)
    }

    fun navigationRewardsdrawerApplytoorder(data: NavigationRewardsdrawerApplytoorderData): NavigationRewardsdrawerApplytoorder {
        return NavigationRewardsdrawerApplytoorder(data)
    }

    fun otherCheckoutRewardsbanner(data: OtherCheckoutRewardsbannerData): OtherCheckoutRewardsbanner {
        return OtherCheckoutRewardsbanner(data)
    }

    fun navigationReturnpoints(data: NavigationReturnpointsData): NavigationReturnpoints {
        return NavigationReturnpoints(data)
    }

    /**
     * The wrapper receives the data object whole, so fields later added to OtherAddTipData reach
     * OtherAddTip without any edit here. Only a change to the wrapper constructor's parameter list
     * forces this method to change.
     */
    fun otherAddTip(data: OtherAddTipData): OtherAddTip {
        return OtherAddTip(data)
    }

    fun navigationHomeBadges(data: NavigationHomeBadgesData): NavigationHomeBadges {
        return NavigationHomeBadges(data)
    }

    fun navigationOffersBadges(data: NavigationOffersBadgesData): NavigationOffersBadges {
        return NavigationOffersBadges(data)
    }

    fun otherCompletedChallenge(data: OtherCompletedChallengeData): OtherCompletedChallenge {
        return OtherCompletedChallenge(data)
    }

    fun otherEarnedBadge(data: OtherEarnedBadgeData): OtherEarnedBadge {
        return OtherEarnedBadge(data)
    }

    fun viewBadgesChallengeDetails(data: ViewBadgesChallengeDetailsData): ViewBadgesChallengeDetails {
        return ViewBadgesChallengeDetails(data)
    }

    fun viewBadgesChallenges(data: ViewBadgesChallengesData): ViewBadgesChallenges {
        return ViewBadgesChallenges(data)
    }

    fun viewBadges(data: ViewBadgesData): ViewBadges {
        return ViewBadges(data)
    }

    /**
     * Built the same way as every other factory. Nothing in this class sets it apart, so whether
     * its result is used is left to the caller.
     */
    fun dummyEvent(data: DummyEventData): DummyEvent {
        return DummyEvent(data)
    }
}
