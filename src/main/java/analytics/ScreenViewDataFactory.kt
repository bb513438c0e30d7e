/*
 * Turns values the app already holds into typed mParticle Smartype screen-view payloads, with one
 * builder per screen, popup or modal variant. Each builder wraps a freshly built CustomAttributes
 * object in its matching Data object and returns it. The object keeps no state, so builders can be
 * called in any order. Nearly every attribute set follows one pattern: a user-type enum chosen by
 * ScreenViewAttributeMapper (the local alias for app.AnalyticsAttributeMapper) from that payload's
 * own enum entries, raw caller strings passed through, nullable texts translated only when
 * non-null, and booleans choosing between two enum constants.
 */
package analytics

import app.AnalyticsAttributeMapper as ScreenViewAttributeMapper

import com.mparticle.smartype.ViewAccountData
import com.mparticle.smartype.ViewAccountDataCustomAttributes
import com.mparticle.smartype.ViewAccountDataCustomAttributesAccountType
import com.mparticle.smartype.ViewAccountDataCustomAttributesUserType
import com.mparticle.smartype.ViewAutoreloadDisabledconfirmationData
import com.mparticle.smartype.ViewAutoreloadDisabledconfirmationDataCustomAttributes
import com.mparticle.smartype.ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType
import com.mparticle.smartype.ViewAutoreloadSuccessconfirmationData
import com.mparticle.smartype.ViewAutoreloadSuccessconfirmationDataCustomAttributes
import com.mparticle.smartype.ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType
import com.mparticle.smartype.ViewBadgesChallengeDetailsData
import com.mparticle.smartype.ViewBadgesChallengeDetailsDataCustomAttributes
import com.mparticle.smartype.ViewBadgesChallengeDetailsDataCustomAttributesUserType
import com.mparticle.smartype.ViewBadgesChallengesData
import com.mparticle.smartype.ViewBadgesChallengesDataCustomAttributes
import com.mparticle.smartype.ViewBadgesChallengesDataCustomAttributesUserType
import com.mparticle.smartype.ViewBadgesData
import com.mparticle.smartype.ViewBadgesDataCustomAttributes
import com.mparticle.smartype.ViewBadgesDataCustomAttributesUserType
import com.mparticle.smartype.ViewCheckoutPaymentOptionsData
import com.mparticle.smartype.ViewCheckoutPaymentOptionsDataCustomAttributes
import com.mparticle.smartype.ViewCheckoutPaymentOptionsDataCustomAttributesUserType
import com.mparticle.smartype.ViewCheckoutScreenData
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributes
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributesPaymentType
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributesPickupDate
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributesPickupType
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributesPlatform
import com.mparticle.smartype.ViewCheckoutScreenDataCustomAttributesUserType
import com.mparticle.smartype.ViewContactSupportData
import com.mparticle.smartype.ViewContactSupportDataCustomAttributes
import com.mparticle.smartype.ViewContactSupportDataCustomAttributesUserType
import com.mparticle.smartype.ViewDeleteaccountConfirmationpopupData
import com.mparticle.smartype.ViewDeleteaccountConfirmationpopupDataCustomAttributes
import com.mparticle.smartype.ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType
import com.mparticle.smartype.ViewDeliveryData
import com.mparticle.smartype.ViewDeliveryDataCustomAttributes
import com.mparticle.smartype.ViewDeliveryDataCustomAttributesUserType
import com.mparticle.smartype.ViewDetailsData
import com.mparticle.smartype.ViewDetailsDataCustomAttributes
import com.mparticle.smartype.ViewDetailsDataCustomAttributesUserType
import com.mparticle.smartype.ViewDrawerData
import com.mparticle.smartype.ViewDrawerDataCustomAttributes
import com.mparticle.smartype.ViewDrawerDataCustomAttributesDay
import com.mparticle.smartype.ViewDrawerDataCustomAttributesUserType
import com.mparticle.smartype.ViewEnrollmentFormData
import com.mparticle.smartype.ViewEnrollmentFormDataCustomAttributes
import com.mparticle.smartype.ViewEnrollmentFormDataCustomAttributesUserType
import com.mparticle.smartype.ViewErrorData
import com.mparticle.smartype.ViewErrorDataCustomAttributes
import com.mparticle.smartype.ViewErrorDataCustomAttributesPlatform
import com.mparticle.smartype.ViewErrorDataCustomAttributesUserType
import com.mparticle.smartype.ViewExpiringPointsData
import com.mparticle.smartype.ViewExpiringPointsDataCustomAttributes
import com.mparticle.smartype.ViewExpiringPointsDataCustomAttributesUserType
import com.mparticle.smartype.ViewFaqData
import com.mparticle.smartype.ViewFaqDataCustomAttributes
import com.mparticle.smartype.ViewFaqDataCustomAttributesUserType
import com.mparticle.smartype.ViewFavoritesData
import com.mparticle.smartype.ViewFavoritesDataCustomAttributes
import com.mparticle.smartype.ViewFavoritesDataCustomAttributesPlatform
import com.mparticle.smartype.ViewFavoritesDataCustomAttributesUserType
import com.mparticle.smartype.ViewHistoryData
import com.mparticle.smartype.ViewHistoryDataCustomAttributes
import com.mparticle.smartype.ViewHistoryDataCustomAttributesGiftCardStatus
import com.mparticle.smartype.ViewHistoryDataCustomAttributesUserType
import com.mparticle.smartype.ViewHomeApplaunchData
import com.mparticle.smartype.ViewHomeApplaunchDataCustomAttributes
import com.mparticle.smartype.ViewHomeApplaunchDataCustomAttributesPlatform
import com.mparticle.smartype.ViewHomeApplaunchDataCustomAttributesUserType
import com.mparticle.smartype.ViewHomeCyclicOfferData
import com.mparticle.smartype.ViewHomeCyclicOfferDataCustomAttributes
import com.mparticle.smartype.ViewHomeCyclicOfferDataCustomAttributesUserType
import com.mparticle.smartype.ViewHomeData
import com.mparticle.smartype.ViewHomeDataCustomAttributes
import com.mparticle.smartype.ViewHomeDataCustomAttributesUserType
import com.mparticle.smartype.ViewInAppTakeoverData
import com.mparticle.smartype.ViewInAppTakeoverDataCustomAttributes
import com.mparticle.smartype.ViewInAppTakeoverDataCustomAttributesUserType
import com.mparticle.smartype.ViewInfoIconData
import com.mparticle.smartype.ViewInfoIconDataCustomAttributes
import com.mparticle.smartype.ViewInfoIconDataCustomAttributesUserType
import com.mparticle.smartype.ViewInstallAppPoliciesData
import com.mparticle.smartype.ViewInstallAppPoliciesDataCustomAttributes
import com.mparticle.smartype.ViewInstallAppPoliciesDataCustomAttributesUserType
import com.mparticle.smartype.ViewInterstitialData
import com.mparticle.smartype.ViewInterstitialDataCustomAttributes
import com.mparticle.smartype.ViewInterstitialDataCustomAttributesUserType
import com.mparticle.smartype.ViewLoadingScreenData
import com.mparticle.smartype.ViewLoadingScreenDataCustomAttributes
import com.mparticle.smartype.ViewLoadingScreenDataCustomAttributesLoadingScreenType
import com.mparticle.smartype.ViewLoadingScreenDataCustomAttributesUserType
import com.mparticle.smartype.ViewLocationClosedAlertData
import com.mparticle.smartype.ViewLocationClosedAlertDataCustomAttributes
import com.mparticle.smartype.ViewLocationClosedAlertDataCustomAttributesPlatform
import com.mparticle.smartype.ViewLocationClosedAlertDataCustomAttributesUserType
import com.mparticle.smartype.ViewLocationsData
import com.mparticle.smartype.ViewLocationsDataCustomAttributes
import com.mparticle.smartype.ViewLocationsDataCustomAttributesPlatform
import com.mparticle.smartype.ViewLocationsDataCustomAttributesUserType
import com.mparticle.smartype.ViewLoggedOutData
import com.mparticle.smartype.ViewLoggedOutDataCustomAttributes
import com.mparticle.smartype.ViewLoggedOutDataCustomAttributesUserType
import com.mparticle.smartype.ViewLoginData
import com.mparticle.smartype.ViewLoginDataCustomAttributes
import com.mparticle.smartype.ViewLoginDataCustomAttributesUserType
import com.mparticle.smartype.ViewLogoutConfirmationData
import com.mparticle.smartype.ViewLogoutConfirmationDataCustomAttributes
import com.mparticle.smartype.ViewLogoutConfirmationDataCustomAttributesUserType
import com.mparticle.smartype.ViewMenuData
import com.mparticle.smartype.ViewMenuDataCustomAttributes
import com.mparticle.smartype.ViewMenuDataCustomAttributesUserType
import com.mparticle.smartype.ViewMfaEntercodeData
import com.mparticle.smartype.ViewMfaEntercodeDataCustomAttributes
import com.mparticle.smartype.ViewMfaEntercodeDataCustomAttributesUserType
import com.mparticle.smartype.ViewMfaLoginConfirmPhoneData
import com.mparticle.smartype.ViewMfaLoginConfirmPhoneDataCustomAttributes
import com.mparticle.smartype.ViewMfaLoginConfirmPhoneDataCustomAttributesUserType
import com.mparticle.smartype.ViewMfaRegPhoneConfirmData
import com.mparticle.smartype.ViewMfaRegPhoneConfirmDataCustomAttributes
import com.mparticle.smartype.ViewMfaRegPhoneConfirmDataCustomAttributesUserType
import com.mparticle.smartype.ViewMfaVerifiedData
import com.mparticle.smartype.ViewMfaVerifiedDataCustomAttributes
import com.mparticle.smartype.ViewMfaVerifiedDataCustomAttributesUserType
import com.mparticle.smartype.ViewMgiftData
import com.mparticle.smartype.ViewMgiftDataCustomAttributes
import com.mparticle.smartype.ViewMgiftDataCustomAttributesUserType
import com.mparticle.smartype.ViewModalData
import com.mparticle.smartype.ViewModalDataCustomAttributes
import com.mparticle.smartype.ViewModalDataCustomAttributesPlatform
import com.mparticle.smartype.ViewModalDataCustomAttributesUserType
import com.mparticle.smartype.ViewOffersRewardsData
import com.mparticle.smartype.ViewOffersRewardsDataCustomAttributes
import com.mparticle.smartype.ViewOffersRewardsDataCustomAttributesUserType
import com.mparticle.smartype.ViewOfflineModeBannerData
import com.mparticle.smartype.ViewOfflineModeBannerDataCustomAttributes
import com.mparticle.smartype.ViewOfflineModeBannerDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentAddDdcardData
import com.mparticle.smartype.ViewPaymentAddDdcardDataCustomAttributes
import com.mparticle.smartype.ViewPaymentAddDdcardDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentDeleteConfirmData
import com.mparticle.smartype.ViewPaymentDeleteConfirmDataCustomAttributes
import com.mparticle.smartype.ViewPaymentDeleteConfirmDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentMergeBalanceData
import com.mparticle.smartype.ViewPaymentMergeBalanceDataCustomAttributes
import com.mparticle.smartype.ViewPaymentMergeBalanceDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentScanPayQrData
import com.mparticle.smartype.ViewPaymentScanPayQrDataCustomAttributes
import com.mparticle.smartype.ViewPaymentScanPayQrDataCustomAttributesTileName
import com.mparticle.smartype.ViewPaymentScanPayQrDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsAddCreditCardData
import com.mparticle.smartype.ViewPaymentsAddCreditCardDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsAddCreditCardDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsAddCreditCardHppData
import com.mparticle.smartype.ViewPaymentsAddCreditCardHppDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsAddCreditCardHppDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsAutoReloadData
import com.mparticle.smartype.ViewPaymentsAutoReloadDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsAutoReloadDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsDdcardQRData
import com.mparticle.smartype.ViewPaymentsDdcardQRDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsDdcardQRDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsLoyaltyIDQRData
import com.mparticle.smartype.ViewPaymentsLoyaltyIDQRDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType
import com.mparticle.smartype.ViewPaymentsManageCardsData
import com.mparticle.smartype.ViewPaymentsManageCardsDataCustomAttributes
import com.mparticle.smartype.ViewPaymentsManageCardsDataCustomAttributesUserType
import com.mparticle.smartype.ViewReceiptData
import com.mparticle.smartype.ViewReceiptDataCustomAttributes
import com.mparticle.smartype.ViewReceiptDataCustomAttributesOrderType
import com.mparticle.smartype.ViewReceiptDataCustomAttributesPaymentMethod
import com.mparticle.smartype.ViewReceiptDataCustomAttributesPickupDate
import com.mparticle.smartype.ViewReceiptDataCustomAttributesPickupType
import com.mparticle.smartype.ViewReceiptDataCustomAttributesUserType
import com.mparticle.smartype.ViewRewardsDrawerData
import com.mparticle.smartype.ViewRewardsDrawerDataCustomAttributes
import com.mparticle.smartype.ViewRewardsDrawerDataCustomAttributesUserType
import com.mparticle.smartype.ViewRoktData
import com.mparticle.smartype.ViewRoktDataCustomAttributes
import com.mparticle.smartype.ViewRoktDataCustomAttributesUserType
import com.mparticle.smartype.ViewSessionExpirationData
import com.mparticle.smartype.ViewSessionExpirationDataCustomAttributes
import com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesType
import com.mparticle.smartype.ViewSessionExpirationDataCustomAttributesUserType
import com.mparticle.smartype.ViewSettingsData
import com.mparticle.smartype.ViewSettingsDataCustomAttributes
import com.mparticle.smartype.ViewSettingsDataCustomAttributesUserType
import com.mparticle.smartype.ViewSignupData
import com.mparticle.smartype.ViewSignupDataCustomAttributes
import com.mparticle.smartype.ViewSignupDataCustomAttributesUserType
import com.mparticle.smartype.ViewStoreBusyLabelData
import com.mparticle.smartype.ViewStoreBusyLabelDataCustomAttributes
import com.mparticle.smartype.ViewStoreBusyLabelDataCustomAttributesUserType
import com.mparticle.smartype.ViewStoreInfoData
import com.mparticle.smartype.ViewStoreInfoDataCustomAttributes
import com.mparticle.smartype.ViewStoreInfoDataCustomAttributesDaysOfWeek
import com.mparticle.smartype.ViewStoreInfoDataCustomAttributesIndicator
import com.mparticle.smartype.ViewStoreInfoDataCustomAttributesUserType
import com.mparticle.smartype.ViewTermsConditionsData
import com.mparticle.smartype.ViewTermsConditionsDataCustomAttributes
import com.mparticle.smartype.ViewTermsConditionsDataCustomAttributesUserType
import com.mparticle.smartype.ViewTooltipData
import com.mparticle.smartype.ViewTooltipDataCustomAttributes
import com.mparticle.smartype.ViewTooltipDataCustomAttributesUserType

/** Builds the mParticle Smartype screen-view payloads. */
object ScreenViewDataFactory {

    /**
     * Forwards isNewUser and the caller's userType string unchanged. The user-type enum comes from
     * pickUserType over every ViewHomeDataCustomAttributesUserType entry, not from the userType
     * argument, so the payload carries both the caller's string and the mapper's choice. Arguments
     * are positional, so their order has to follow the generated constructor. Builders elsewhere
     * in this object place the same three kinds of value in different orders for this reason.
     */
    fun buildHomeData(userType: String, isNewUser: Boolean): ViewHomeData =
        ViewHomeData(
            ViewHomeDataCustomAttributes(
                isNewUser,
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewHomeDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * The platform attribute is hard-coded to MOBILE_APP on every call, so the caller supplies
     * only userType. The enum user type again comes from pickUserType over this payload's own
     * entries array. entries.toTypedArray() builds a new array on each call, so the mapper never
     * receives an array shared with another builder.
     */
    fun buildHomeApplaunchData(userType: String): ViewHomeApplaunchData =
        ViewHomeApplaunchData(
            ViewHomeApplaunchDataCustomAttributes(
                ViewHomeApplaunchDataCustomAttributesPlatform.MOBILE_APP,
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewHomeApplaunchDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Only the caller's userType text varies between calls. The picked enum comes before that text
     * in the argument list because the constructor is positional.
     */
    fun buildLoggedOutData(userType: String): ViewLoggedOutData =
        ViewLoggedOutData(
            ViewLoggedOutDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewLoggedOutDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Same two-value shape as the logged-out payload, with the raw userType string placed first
     * and the picked enum second in this constructor.
     */
    fun buildOfflineModeBannerData(userType: String): ViewOfflineModeBannerData =
        ViewOfflineModeBannerData(
            ViewOfflineModeBannerDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewOfflineModeBannerDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Sends the picked user-type enum and the caller's userType text, in that positional order,
     * and adds no other screen-specific attributes.
     */
    fun buildEnrollmentFormData(userType: String): ViewEnrollmentFormData =
        ViewEnrollmentFormData(
            ViewEnrollmentFormDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewEnrollmentFormDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Takes no userType string, so the payload's only user information is the enum that
     * pickUserType returns. The boolean chooses the type attribute: true gives SESSION_EXPIRATION
     * and false gives TOKEN_INVALIDATION. No third value can come out of this builder.
     */
    fun buildSessionExpirationData(isSessionExpiration: Boolean): ViewSessionExpirationData =
        ViewSessionExpirationData(
            ViewSessionExpirationDataCustomAttributes(
                if (isSessionExpiration)
                    ViewSessionExpirationDataCustomAttributesType.SESSION_EXPIRATION
                else ViewSessionExpirationDataCustomAttributesType.TOKEN_INVALIDATION,
                ScreenViewAttributeMapper.pickUserType(ViewSessionExpirationDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * The login screen payload carries just the picked enum and the raw userType text. A change to
     * the generated constructor's parameter order would need this argument order to change with
     * it.
     */
    fun buildLoginData(userType: String): ViewLoginData =
        ViewLoginData(
            ViewLoginDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewLoginDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Phone-confirmation step of MFA registration. It forwards userType untouched next to the enum
     * picked from ViewMfaRegPhoneConfirmDataCustomAttributesUserType entries.
     */
    fun buildMfaRegPhoneConfirmData(userType: String): ViewMfaRegPhoneConfirmData =
        ViewMfaRegPhoneConfirmData(
            ViewMfaRegPhoneConfirmDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewMfaRegPhoneConfirmDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Contact-support payload with the usual picked enum followed by the caller's userType string
     * and nothing else.
     */
    fun buildContactSupportData(userType: String): ViewContactSupportData =
        ViewContactSupportData(
            ViewContactSupportDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewContactSupportDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * smsCodeSent is forwarded as given, so the payload tells whether the code had been sent when
     * the screen appeared. The order here is userType, flag, then picked enum, which differs from
     * most MFA builders in this object because each generated constructor has its own order.
     */
    fun buildMfaLoginConfirmPhoneData(userType: String, smsCodeSent: Boolean): ViewMfaLoginConfirmPhoneData =
        ViewMfaLoginConfirmPhoneData(
            ViewMfaLoginConfirmPhoneDataCustomAttributes(
                userType,
                smsCodeSent,
                ScreenViewAttributeMapper.pickUserType(ViewMfaLoginConfirmPhoneDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Code-entry step of MFA. It sends the picked enum and the raw userType string only.
     */
    fun buildMfaEntercodeData(userType: String): ViewMfaEntercodeData =
        ViewMfaEntercodeData(
            ViewMfaEntercodeDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewMfaEntercodeDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * MFA verified screen with the same two attributes as the other MFA steps, the picked enum
     * first.
     */
    fun buildMfaVerifiedData(userType: String): ViewMfaVerifiedData =
        ViewMfaVerifiedData(
            ViewMfaVerifiedDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewMfaVerifiedDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * isOriginal picks the loading-screen type: true sends ORIGINAL and false sends PLEASE_WAIT.
     * The flag comes first in this method's signature, ahead of userType, unlike most builders
     * here. Callers passing positional arguments must keep that order, though a swap would not
     * compile because the types differ.
     */
    fun buildLoadingScreenData(isOriginal: Boolean, userType: String): ViewLoadingScreenData =
        ViewLoadingScreenData(
            ViewLoadingScreenDataCustomAttributes(
                if (isOriginal)
                    ViewLoadingScreenDataCustomAttributesLoadingScreenType.ORIGINAL
                else ViewLoadingScreenDataCustomAttributesLoadingScreenType.PLEASE_WAIT,
                ScreenViewAttributeMapper.pickUserType(ViewLoadingScreenDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Terms-and-conditions payload made of the picked user-type enum and the caller's userType
     * text.
     */
    fun buildTermsConditionsData(userType: String): ViewTermsConditionsData =
        ViewTermsConditionsData(
            ViewTermsConditionsDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewTermsConditionsDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * The method name is shorter than the Smartype type it returns
     * (ViewAutoreloadSuccessconfirmationData). Its body is the standard two-value user-type pair.
     */
    fun buildAutoreloadSuccessData(userType: String): ViewAutoreloadSuccessconfirmationData =
        ViewAutoreloadSuccessconfirmationData(
            ViewAutoreloadSuccessconfirmationDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewAutoreloadSuccessconfirmationDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Counterpart of the success confirmation for the disabled case. It builds the same two-value
     * pair on the disabled-confirmation Smartype types.
     */
    fun buildAutoreloadDisabledData(userType: String): ViewAutoreloadDisabledconfirmationData =
        ViewAutoreloadDisabledconfirmationData(
            ViewAutoreloadDisabledconfirmationDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewAutoreloadDisabledconfirmationDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * location is passed as raw text between the picked enum and userType and is not validated or
     * mapped. An empty location string is sent as it is.
     */
    fun buildInfoIconData(location: String, userType: String): ViewInfoIconData =
        ViewInfoIconData(
            ViewInfoIconDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewInfoIconDataCustomAttributesUserType.entries.toTypedArray()),
                location,
                userType,
            )
        )

    /**
     * Takes the same inputs as the info-icon builder, but this constructor takes userType first,
     * location second and the picked enum last, so the two bodies are not interchangeable.
     */
    fun buildMenuData(location: String, userType: String): ViewMenuData =
        ViewMenuData(
            ViewMenuDataCustomAttributes(
                userType,
                location,
                ScreenViewAttributeMapper.pickUserType(ViewMenuDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * errorCode, errorMessage and userType may each be null and are forwarded without change, so a
     * missing value stays absent rather than becoming text. Only location is required. Platform is
     * fixed to MOBILE_APP. The picked enum sits between the platform and location in the
     * positional list.
     */
    fun buildErrorData(
        location: String,
        errorCode: String?,
        errorMessage: String?,
        userType: String?,
    ): ViewErrorData = ViewErrorData(
        ViewErrorDataCustomAttributes(
            errorCode,
            ViewErrorDataCustomAttributesPlatform.MOBILE_APP,
            ScreenViewAttributeMapper.pickUserType(ViewErrorDataCustomAttributesUserType.entries.toTypedArray()),
            location,
            userType,
            errorMessage,
        )
    )

    /**
     * Sign-up screen payload holding the picked enum and the raw userType string.
     */
    fun buildSignupData(userType: String): ViewSignupData =
        ViewSignupData(
            ViewSignupDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewSignupDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * The integer screenId is not sent directly. It is turned into an attribute by mapMgiftScreen,
     * and that result fills the last position after userType and the picked enum. Which screen
     * identifiers the mapper accepts is decided in the mapper, not here.
     */
    fun buildMgiftData(screenId: Int, userType: String): ViewMgiftData =
        ViewMgiftData(
            ViewMgiftDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewMgiftDataCustomAttributesUserType.entries.toTypedArray()),
                ScreenViewAttributeMapper.mapMgiftScreen(screenId),
            )
        )

    /**
     * Like the other mobile-only payloads, platform is the constant MOBILE_APP. userType comes
     * last in this constructor.
     */
    fun buildFavoritesData(userType: String): ViewFavoritesData =
        ViewFavoritesData(
            ViewFavoritesDataCustomAttributes(
                ViewFavoritesDataCustomAttributesPlatform.MOBILE_APP,
                ScreenViewAttributeMapper.pickUserType(ViewFavoritesDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Takes no arguments: the only attribute is the user-type enum chosen by pickUserType, so
     * every call yields the same payload unless the mapper's choice changes.
     */
    fun buildDeliveryData(): ViewDeliveryData =
        ViewDeliveryData(
            ViewDeliveryDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewDeliveryDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Install-app-policies screen payload made of the picked enum followed by userType text.
     */
    fun buildInstallAppPoliciesData(userType: String): ViewInstallAppPoliciesData =
        ViewInstallAppPoliciesData(
            ViewInstallAppPoliciesDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewInstallAppPoliciesDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * userType is nullable here and passes straight through, so a null becomes an absent
     * attribute. The required type string goes last, after the picked enum.
     */
    fun buildFaqData(type: String, userType: String?): ViewFaqData =
        ViewFaqData(
            ViewFaqDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewFaqDataCustomAttributesUserType.entries.toTypedArray()),
                type,
            )
        )

    /**
     * Settings screen. The raw userType comes first and the picked enum second.
     */
    fun buildSettingsData(userType: String): ViewSettingsData =
        ViewSettingsData(
            ViewSettingsDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewSettingsDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Logout confirmation sends the picked enum and the userType text, in that order.
     */
    fun buildLogoutConfirmationData(userType: String): ViewLogoutConfirmationData =
        ViewLogoutConfirmationData(
            ViewLogoutConfirmationDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewLogoutConfirmationDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * The account type is always EMAIL whatever the argument holds. The integer parameter feeds
     * only accountScreenFromCode, whose result fills the third position. For example, a call with
     * 1 still reports EMAIL as the account type, and only the screen attribute depends on the 1.
     */
    fun buildAccountData(isEmail: Int): ViewAccountData =
        ViewAccountData(
            ViewAccountDataCustomAttributes(
                ViewAccountDataCustomAttributesAccountType.EMAIL,
                ScreenViewAttributeMapper.pickUserType(ViewAccountDataCustomAttributesUserType.entries.toTypedArray()),
                ScreenViewAttributeMapper.accountScreenFromCode(isEmail),
            )
        )

    /**
     * Locations screen payload with userType, the fixed MOBILE_APP platform and the picked enum,
     * in that positional order.
     */
    fun buildLocationsData(userType: String): ViewLocationsData =
        ViewLocationsData(
            ViewLocationsDataCustomAttributes(
                userType,
                ViewLocationsDataCustomAttributesPlatform.MOBILE_APP,
                ScreenViewAttributeMapper.pickUserType(ViewLocationsDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Takes no userType string, so user information is limited to the picked enum. The signature
     * lists storeName before storeId, but the constructor receives storeId first. Named arguments
     * from callers keep the two apart, and positional callers must follow the signature.
     */
    fun buildStoreBusyLabelData(storeName: String, storeId: String): ViewStoreBusyLabelData =
        ViewStoreBusyLabelData(
            ViewStoreBusyLabelDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewStoreBusyLabelDataCustomAttributesUserType.entries.toTypedArray()),
                storeId,
                storeName,
            )
        )

    /**
     * The four attributes are screenName, the picked enum, contentvIewTitle and userType, in that
     * constructor order. The parameter name's odd casing is part of the signature, so callers
     * using named arguments must spell it the same way.
     */
    fun buildInAppTakeoverData(screenName: String, contentvIewTitle: String, userType: String): ViewInAppTakeoverData =
        ViewInAppTakeoverData(
            ViewInAppTakeoverDataCustomAttributes(
                screenName,
                ScreenViewAttributeMapper.pickUserType(ViewInAppTakeoverDataCustomAttributesUserType.entries.toTypedArray()),
                contentvIewTitle,
                userType,
            )
        )

    /**
     * Ten positional slots make up every ViewModalDataCustomAttributes. This builder leaves the
     * first slot null and fills all of the others. The platform slot depends on iconTileName: null
     * or "" gives a null platform, while any other text, for example "bell", gives MOBILE_APP.
     * alertType is translated by alertTypeFromText only when non-null, so a null alertType never
     * reaches the mapper. The remaining optional strings are passed through unchanged.
     */
    fun buildPlatformModalData(
        parentContentId: String,
        headline: String?,
        content: String?,
        alertType: String?,
        iconTileName: String?,
        buttonTileName: String?,
        partnersText: String?,
    ): ViewModalData = ViewModalData(
        ViewModalDataCustomAttributes(
            null,
            if (iconTileName.isNullOrEmpty()) null else ViewModalDataCustomAttributesPlatform.MOBILE_APP,
            iconTileName,
            partnersText,
            buttonTileName,
            content,
            alertType?.let { ScreenViewAttributeMapper.alertTypeFromText(alertType) },
            ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
            parentContentId,
            headline,
        )
    )

    /**
     * Fills only the platform (MOBILE_APP), the picked user type and the last two slots, leaving
     * the other six null. headline goes into the ninth slot and parentContentId into the tenth,
     * which is the reverse of the order that buildPlatformModalData uses for these two values.
     */
    fun buildAppModalData(headline: String, parentContentId: String): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                ViewModalDataCustomAttributesPlatform.MOBILE_APP,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                headline,
                parentContentId,
            )
        )

    /**
     * Each optional text goes through a mapper only when it is non-null, because of the ?.let
     * calls. A null pickupDate, pickupType, paymentMethod or orderStatus therefore leaves that
     * attribute null instead of reaching a lookup. orderTotal, storeName and orderId are copied as
     * raw text. orderNumber is required and always goes through receiptScreenFromText. isMobile
     * picks the order type: true gives MOBILE and false gives IN_STORE.
     */
    fun buildReceiptData(
        orderNumber: String,
        orderTotal: String?,
        pickupDate: String?,
        pickupType: String?,
        paymentMethod: String?,
        orderStatus: String?,
        isMobile: Boolean,
        storeName: String?,
        orderId: String?,
    ): ViewReceiptData = ViewReceiptData(
        ViewReceiptDataCustomAttributes(
            orderTotal,
            pickupDate?.let { ScreenViewAttributeMapper.findEnumByUpperNameOrDefault(pickupDate, ViewReceiptDataCustomAttributesPickupDate.entries.toTypedArray()) },
            pickupType?.let { ScreenViewAttributeMapper.findEnumForOrderType(pickupType, ViewReceiptDataCustomAttributesPickupType.entries.toTypedArray()) },
            paymentMethod?.let { ScreenViewAttributeMapper.findPaymentEnum(paymentMethod, ViewReceiptDataCustomAttributesPaymentMethod.entries.toTypedArray()) },
            orderStatus?.let { ScreenViewAttributeMapper.receiptStatusFromText(orderStatus) },
            if (isMobile) ViewReceiptDataCustomAttributesOrderType.MOBILE
            else ViewReceiptDataCustomAttributesOrderType.IN_STORE,
            ScreenViewAttributeMapper.receiptScreenFromText(orderNumber),
            ScreenViewAttributeMapper.pickUserType(ViewReceiptDataCustomAttributesUserType.entries.toTypedArray()),
            storeName,
            orderId,
        )
    )

    /**
     * The first slot is always null and transactionId is forwarded unchanged. The gift-card status
     * depends on batchStatus, and a null batchStatus skips the let block entirely, leaving the
     * status attribute null.
     */
    fun buildHistoryData(transactionId: String, batchStatus: String?): ViewHistoryData =
        ViewHistoryData(
            ViewHistoryDataCustomAttributes(
                null,
                transactionId,
                batchStatus?.let {
                    // The comparison is exact and case-sensitive. "Claimed" gives CLAIMED, while
                    // "claimed", "CLAIMED", "" or any other text all fall to UNCLAIMED.
                    if (batchStatus == "Claimed")
                        // This is the only route to CLAIMED, so any new status text coming from
                        // the caller is reported as UNCLAIMED unless a branch is added here.
                        ViewHistoryDataCustomAttributesGiftCardStatus.CLAIMED
                    else ViewHistoryDataCustomAttributesGiftCardStatus.UNCLAIMED
                },
                ScreenViewAttributeMapper.pickUserType(ViewHistoryDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Every parameter is non-null, so both lookups always run. daysOfWeek is resolved with
     * findEnumByUpperName and indicator with findEnumContaining, each against its own enum's
     * entries. The two calls use different helpers, so the same kind of text can match differently
     * in each. What either helper returns for text with no match is decided inside the mapper.
     */
    fun buildStoreInfoData(
        storeName: String,
        daysOfWeek: String,
        indicator: String,
        storeId: String,
    ): ViewStoreInfoData = ViewStoreInfoData(
        ViewStoreInfoDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewStoreInfoDataCustomAttributesUserType.entries.toTypedArray()),
            storeName,
            ScreenViewAttributeMapper.findEnumByUpperName(daysOfWeek,
                    ViewStoreInfoDataCustomAttributesDaysOfWeek.entries.toTypedArray()),
            ScreenViewAttributeMapper.findEnumContaining(indicator,
                    ViewStoreInfoDataCustomAttributesIndicator.entries.toTypedArray()),
            storeId,
        )
    )

    /**
     * distance is a nullable Double converted with Kotlin's toString(), so 1.5 is sent as "1.5",
     * and a null distance is sent as the four-letter text "null" rather than as an absent
     * attribute. The platform is fixed to MOBILE_APP.
     */
    fun buildLocationClosedAlertData(
        storeName: String,
        distance: Double?,
        storeId: String,
    ): ViewLocationClosedAlertData = ViewLocationClosedAlertData(
        ViewLocationClosedAlertDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewLocationClosedAlertDataCustomAttributesUserType.entries.toTypedArray()),
            storeName,
            distance.toString(),
            ViewLocationClosedAlertDataCustomAttributesPlatform.MOBILE_APP,
            storeId,
        )
    )

    /**
     * Uses the same ?.let pattern as the receipt builder. pickupDate, paymentMethod and pickupType
     * reach their lookups only when non-null and otherwise stay null. Unlike the receipt,
     * orderNumber is forwarded as raw text, not passed through a mapper. The payment lookup uses
     * this payload's PaymentType enum, while the receipt builder uses a PaymentMethod enum.
     * Platform is constant, and ctaText, storeId, storeName, orderTotal and orderId pass through
     * unchanged.
     */
    fun buildCheckoutScreenData(
        orderNumber: String,
        orderTotal: String?,
        pickupDate: String?,
        pickupType: String?,
        paymentMethod: String?,
        storeName: String?,
        storeId: String?,
        ctaText: String?,
        orderId: String?,
    ): ViewCheckoutScreenData = ViewCheckoutScreenData(
        ViewCheckoutScreenDataCustomAttributes(
            orderId,
            orderNumber,
            pickupDate?.let { ScreenViewAttributeMapper.findEnumByUpperNameOrDefault(pickupDate, ViewCheckoutScreenDataCustomAttributesPickupDate.entries.toTypedArray()) },
            orderTotal,
            storeId,
            ScreenViewAttributeMapper.pickUserType(ViewCheckoutScreenDataCustomAttributesUserType.entries.toTypedArray()),
            ViewCheckoutScreenDataCustomAttributesPlatform.MOBILE_APP,
            storeName,
            ctaText,
            paymentMethod?.let { ScreenViewAttributeMapper.findPaymentEnum(paymentMethod, ViewCheckoutScreenDataCustomAttributesPaymentType.entries.toTypedArray()) },
            pickupType?.let { ScreenViewAttributeMapper.findEnumForOrderType(pickupType, ViewCheckoutScreenDataCustomAttributesPickupType.entries.toTypedArray()) },
        )
    )

    /**
     * Takes no arguments, so the payload holds only the picked user-type enum.
     */
    fun buildRewardsDrawerData(): ViewRewardsDrawerData =
        ViewRewardsDrawerData(
            ViewRewardsDrawerDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewRewardsDrawerDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * offerId is forwarded unchanged ahead of the picked enum. An empty id is sent as it is.
     */
    fun buildOffersRewardsData(offerId: String): ViewOffersRewardsData =
        ViewOffersRewardsData(
            ViewOffersRewardsDataCustomAttributes(
                offerId,
                ScreenViewAttributeMapper.pickUserType(ViewOffersRewardsDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * parentContentId is required, while itemId, itemName and proteinPreparation may be null and
     * are forwarded without mapping, so nulls stay null. The picked user type fills the first
     * slot.
     */
    fun buildDetailsData(
        parentContentId: String,
        itemId: String?,
        itemName: String?,
        proteinPreparation: String?,
    ): ViewDetailsData = ViewDetailsData(
        ViewDetailsDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewDetailsDataCustomAttributesUserType.entries.toTypedArray()),
            parentContentId,
            itemId,
            itemName,
            proteinPreparation,
            proteinPreparation,
        )
    )

    /**
     * context is required text and method is optional text. Both are forwarded raw after the
     * picked enum, with no lookup against a payment enum, unlike the checkout builder.
     */
    fun buildCheckoutPaymentOptionsData(context: String, method: String?): ViewCheckoutPaymentOptionsData =
        ViewCheckoutPaymentOptionsData(
            ViewCheckoutPaymentOptionsDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewCheckoutPaymentOptionsDataCustomAttributesUserType.entries.toTypedArray()),
                context,
                method,
            )
        )

    /**
     * isWeb selects the tile name: true sends PAY_WITH_APP and false sends PAY_ANOTHER_WAY.
     * cardBalance stays a nullable Double, so an unknown balance is sent as null rather than as
     * zero.
     */
    fun buildPaymentScanPayQrData(userType: String, isWeb: Boolean, cardBalance: Double?): ViewPaymentScanPayQrData =
        ViewPaymentScanPayQrData(
            ViewPaymentScanPayQrDataCustomAttributes(
                if (isWeb)
                    ViewPaymentScanPayQrDataCustomAttributesTileName.PAY_WITH_APP
                else ViewPaymentScanPayQrDataCustomAttributesTileName.PAY_ANOTHER_WAY,
                userType,
                cardBalance,
                ScreenViewAttributeMapper.pickUserType(ViewPaymentScanPayQrDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * The add-card screen sends the picked enum and the raw userType only.
     */
    fun buildPaymentAddDdcardData(userType: String): ViewPaymentAddDdcardData =
        ViewPaymentAddDdcardData(
            ViewPaymentAddDdcardDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewPaymentAddDdcardDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Here cardBalance is a non-null Double, so callers must supply a number. A balance of 0.0 is
     * forwarded as 0.0, whereas the scan-pay builder can send null.
     */
    fun buildPaymentMergeBalanceData(cardBalance: Double, userType: String): ViewPaymentMergeBalanceData =
        ViewPaymentMergeBalanceData(
            ViewPaymentMergeBalanceDataCustomAttributes(
                cardBalance,
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewPaymentMergeBalanceDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Add-credit-card screen made of userType text followed by the picked enum.
     */
    fun buildAddCreditCardData(userType: String): ViewPaymentsAddCreditCardData =
        ViewPaymentsAddCreditCardData(
            ViewPaymentsAddCreditCardDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewPaymentsAddCreditCardDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Interstitial payload with the picked enum first and the caller's userType second.
     */
    fun buildInterstitialData(userType: String): ViewInterstitialData =
        ViewInterstitialData(
            ViewInterstitialDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewInterstitialDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
            )
        )

    /**
     * Takes a loyaltyId and no userType text, so the caller's user type is not sent. The only user
     * information is the picked enum.
     */
    fun buildDdcardQRData(loyaltyId: String): ViewPaymentsDdcardQRData =
        ViewPaymentsDdcardQRData(
            ViewPaymentsDdcardQRDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewPaymentsDdcardQRDataCustomAttributesUserType.entries.toTypedArray()),
                loyaltyId,
            )
        )

    /**
     * Same inputs and shape as the card QR builder, but returns the loyalty-ID QR Smartype types.
     */
    fun buildLoyaltyIDQRData(loyaltyId: String): ViewPaymentsLoyaltyIDQRData =
        ViewPaymentsLoyaltyIDQRData(
            ViewPaymentsLoyaltyIDQRDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType.entries.toTypedArray()),
                loyaltyId,
            )
        )

    /**
     * balance may be null and is forwarded as a nullable number in the first slot. loyaltyId
     * follows the picked enum.
     */
    fun buildManageCardsData(loyaltyId: String, balance: Double?): ViewPaymentsManageCardsData =
        ViewPaymentsManageCardsData(
            ViewPaymentsManageCardsDataCustomAttributes(
                balance,
                ScreenViewAttributeMapper.pickUserType(ViewPaymentsManageCardsDataCustomAttributesUserType.entries.toTypedArray()),
                loyaltyId,
            )
        )

    /**
     * cardType goes through cardTypeFromText only when non-null, so a null card type leaves the
     * attribute null without calling the mapper.
     */
    fun buildPaymentDeleteConfirmData(loyaltyId: String, cardType: String?): ViewPaymentDeleteConfirmData =
        ViewPaymentDeleteConfirmData(
            ViewPaymentDeleteConfirmDataCustomAttributes(
                ScreenViewAttributeMapper.pickUserType(ViewPaymentDeleteConfirmDataCustomAttributesUserType.entries.toTypedArray()),
                loyaltyId,
                cardType?.let { ScreenViewAttributeMapper.cardTypeFromText(cardType) },
            )
        )

    /**
     * autoReloadAmount is sent only while hasAutoReload is true. For example, hasAutoReload =
     * false with 25.0 sends null for the amount, and true with 25.0 sends 25.0. The flag itself is
     * always forwarded. cardBalance stays text here, not a number. autoReloadType is translated by
     * autoReloadTypeFromText only when non-null.
     */
    fun buildAutoReloadData(
        cardBalance: String,
        autoReloadAmount: Double?,
        hasAutoReload: Boolean,
        autoReloadType: String?,
    ): ViewPaymentsAutoReloadData = ViewPaymentsAutoReloadData(
        ViewPaymentsAutoReloadDataCustomAttributes(
            cardBalance,
            if (hasAutoReload) autoReloadAmount else null,
            hasAutoReload,
            ScreenViewAttributeMapper.pickUserType(ViewPaymentsAutoReloadDataCustomAttributesUserType.entries.toTypedArray()),
            autoReloadType?.let { ScreenViewAttributeMapper.autoReloadTypeFromText(autoReloadType) },
        )
    )

    /**
     * screenName and userType pass through, and userType may be null. closingTime is translated by
     * drawerStatusFromText only when it is non-null. openingStatus is not sent as text: it only
     * selects the day enum, and a null openingStatus leaves the day attribute null.
     */
    fun buildDrawerData(screenName: String, userType: String?, closingTime: String?, openingStatus: String?): ViewDrawerData =
        ViewDrawerData(
            ViewDrawerDataCustomAttributes(
                screenName,
                ScreenViewAttributeMapper.pickUserType(ViewDrawerDataCustomAttributesUserType.entries.toTypedArray()),
                userType,
                closingTime?.let { ScreenViewAttributeMapper.drawerStatusFromText(closingTime) },
                openingStatus?.let {
                    // The test is exact and case-sensitive. "Today" gives TODAY, while "today",
                    // "Tomorrow" or "" all give TOMORROW.
                    if (openingStatus == "Today")
                        // Any non-null openingStatus other than the exact text "Today" is reported
                        // as TOMORROW, so this builder can only send one of two days.
                        ViewDrawerDataCustomAttributesDay.TODAY
                    else ViewDrawerDataCustomAttributesDay.TOMORROW
                },
            )
        )

    /**
     * The delete-account popup sends userType, location and the picked enum, in that positional
     * order, with both strings unchanged.
     */
    fun buildDeleteAccountConfirmationData(location: String, userType: String): ViewDeleteaccountConfirmationpopupData =
        ViewDeleteaccountConfirmationpopupData(
            ViewDeleteaccountConfirmationpopupDataCustomAttributes(
                userType,
                location,
                ScreenViewAttributeMapper.pickUserType(ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Sets the platform to MOBILE_APP and puts extra in the sixth slot, the one
     * buildPlatformModalData fills with content. locationId and text fill the ninth and tenth
     * slots. Slots one, three to five and seven stay null.
     */
    fun buildModalWithExtra(locationId: String, text: String?, extra: String?): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                ViewModalDataCustomAttributesPlatform.MOBILE_APP,
                null,
                null,
                null,
                extra,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                locationId,
                text,
            )
        )

    /**
     * Leaves the first seven slots null, including the platform, so only the picked user type,
     * screenName and userType are sent. This builder produces the same attribute layout as
     * buildBareModalData and buildBlankModalData.
     */
    fun buildEmptyModalData(screenName: String, userType: String): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                screenName,
                userType,
            )
        )

    /**
     * Produces a payload whose fields match those from buildEmptyModalData for the same arguments:
     * seven null slots, then the picked enum, screenName and userType.
     */
    fun buildBareModalData(screenName: String, userType: String): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                screenName,
                userType,
            )
        )

    /**
     * Also yields seven null slots followed by the picked enum, screenName and userType, like the
     * two builders above it.
     */
    fun buildBlankModalData(screenName: String, userType: String): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                screenName,
                userType,
            )
        )

    /**
     * Cyclic home offer payload: the raw userType followed by the picked enum.
     */
    fun buildCyclicOfferData(userType: String): ViewHomeCyclicOfferData =
        ViewHomeCyclicOfferData(
            ViewHomeCyclicOfferDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewHomeCyclicOfferDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * contentViewTitle and iconTileName are optional and forwarded without mapping, so nulls stay
     * null. screenName and userType are required and fill the last two slots after the picked
     * enum.
     */
    fun buildTooltipData(screenName: String, userType: String, contentViewTitle: String?, iconTileName: String?): ViewTooltipData =
        ViewTooltipData(
            ViewTooltipDataCustomAttributes(
                contentViewTitle,
                iconTileName,
                ScreenViewAttributeMapper.pickUserType(ViewTooltipDataCustomAttributesUserType.entries.toTypedArray()),
                screenName,
                userType,
            )
        )

    /**
     * The four badge and challenge values are all strings and are forwarded unmapped. The
     * constructor receives them in reverse signature order (activeChallenges first, profileLevel
     * last), after the picked enum, so positional callers must follow the signature and not the
     * constructor order.
     */
    fun buildBadgesChallengesData(
        profileLevel: String,
        allBadges: String,
        filledBadges: String,
        activeChallenges: String,
    ): ViewBadgesChallengesData = ViewBadgesChallengesData(
        ViewBadgesChallengesDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewBadgesChallengesDataCustomAttributesUserType.entries.toTypedArray()),
            activeChallenges,
            filledBadges,
            allBadges,
            profileLevel,
        )
    )

    /**
     * Every input is nullable and passed through raw. alertType here is not translated, unlike in
     * buildPlatformModalData. The constructor order differs from the signature: contentViewTitle
     * comes right after the picked enum and screenName last.
     */
    fun buildBadgesData(
        screenName: String?,
        alertType: String?,
        stringKey: String?,
        attentionSeekingDisplayIcons: String?,
        contentViewTitle: String?,
    ): ViewBadgesData = ViewBadgesData(
        ViewBadgesDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewBadgesDataCustomAttributesUserType.entries.toTypedArray()),
            contentViewTitle,
            attentionSeekingDisplayIcons,
            stringKey,
            alertType,
            screenName,
        )
    )

    /**
     * Like the badges-challenges builder, the four required strings reach the constructor in
     * reverse signature order: challengeAllTiers first and badgeId last, after the picked enum.
     */
    fun buildBadgeChallengeDetailsData(
        badgeId: String,
        challengeName: String,
        challengeCompletionLevel: String,
        challengeAllTiers: String,
    ): ViewBadgesChallengeDetailsData = ViewBadgesChallengeDetailsData(
        ViewBadgesChallengeDetailsDataCustomAttributes(
            ScreenViewAttributeMapper.pickUserType(ViewBadgesChallengeDetailsDataCustomAttributesUserType.entries.toTypedArray()),
            challengeAllTiers,
            challengeCompletionLevel,
            challengeName,
            badgeId,
        )
    )

    /**
     * The only modal builder that fills the first slot: extra goes there, and the platform and
     * slots three to seven stay null. locationId and text fill the ninth and tenth slots.
     */
    fun buildKeyedModalData(locationId: String, text: String?, extra: String?): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                extra,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                locationId,
                text,
            )
        )

    /**
     * Add-credit-card hosted-page variant: userType text followed by the picked enum, with the
     * same shape as buildAddCreditCardData.
     */
    fun buildAddCreditCardHppData(userType: String): ViewPaymentsAddCreditCardHppData =
        ViewPaymentsAddCreditCardHppData(
            ViewPaymentsAddCreditCardHppDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewPaymentsAddCreditCardHppDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Expiring-points payload made of userType text then the picked enum.
     */
    fun buildExpiringPointsData(userType: String): ViewExpiringPointsData =
        ViewExpiringPointsData(
            ViewExpiringPointsDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewExpiringPointsDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )

    /**
     * Sends only the picked user type, locationId and text. The remaining seven slots, including
     * the platform, are null, and text may be null too.
     */
    fun buildPlainModalData(locationId: String, text: String?): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                locationId,
                text,
            )
        )

    /**
     * alertType is forwarded as raw text into the ninth slot, without the alertTypeFromText
     * translation used in buildPlatformModalData. screenName may be null and fills the tenth slot.
     */
    fun buildModalWithStrings(alertType: String, screenName: String?): ViewModalData =
        ViewModalData(
            ViewModalDataCustomAttributes(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ScreenViewAttributeMapper.pickUserType(ViewModalDataCustomAttributesUserType.entries.toTypedArray()),
                alertType,
                screenName,
            )
        )

    /**
     * Payload holding the raw userType text followed by the enum that pickUserType returns from
     * the ViewRoktDataCustomAttributesUserType entries.
     */
    fun buildRoktData(userType: String): ViewRoktData =
        ViewRoktData(
            ViewRoktDataCustomAttributes(
                userType,
                ScreenViewAttributeMapper.pickUserType(ViewRoktDataCustomAttributesUserType.entries.toTypedArray()),
            )
        )
}
