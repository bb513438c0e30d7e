/*
 * Turns plain arguments from app screens into typed mParticle Smartype navigation event objects,
 * with one builder per event. Each builder asks EventAttributeResolver for a user type, passing
 * the full array of that event's own user-type constants. It then maps any integer codes or free
 * text to the event's enum values, adds fixed constants such as platform or login type, fills a
 * custom-attributes object, wraps it in the event data class and returns it. The object holds no
 * fields, so calls share no state and may run in any order. The event is only built here, not
 * logged.
 */
package analytics

import app.AnalyticsAttributeMapper as EventAttributeResolver

import com.mparticle.smartype.NavigationAddValueData
import com.mparticle.smartype.NavigationAddValueDataCustomAttributes
import com.mparticle.smartype.NavigationAddValueDataCustomAttributesPaymentMethod
import com.mparticle.smartype.NavigationAddValueDataCustomAttributesUserType
import com.mparticle.smartype.NavigationAddsomethingelseData
import com.mparticle.smartype.NavigationAddsomethingelseDataCustomAttributes
import com.mparticle.smartype.NavigationAddsomethingelseDataCustomAttributesUserType
import com.mparticle.smartype.NavigationAppFeedbackData
import com.mparticle.smartype.NavigationAppFeedbackDataCustomAttributes
import com.mparticle.smartype.NavigationAppFeedbackDataCustomAttributesScreenName
import com.mparticle.smartype.NavigationAppFeedbackDataCustomAttributesUserType
import com.mparticle.smartype.NavigationApplyFilterData
import com.mparticle.smartype.NavigationApplyFilterDataCustomAttributes
import com.mparticle.smartype.NavigationApplyFilterDataCustomAttributesDrawerName
import com.mparticle.smartype.NavigationApplyFilterDataCustomAttributesUserType
import com.mparticle.smartype.NavigationApplyrewardData
import com.mparticle.smartype.NavigationApplyrewardDataCustomAttributes
import com.mparticle.smartype.NavigationApplyrewardDataCustomAttributesUserType
import com.mparticle.smartype.NavigationBackData
import com.mparticle.smartype.NavigationBackDataCustomAttributes
import com.mparticle.smartype.NavigationBackDataCustomAttributesUserType
import com.mparticle.smartype.NavigationButtonData
import com.mparticle.smartype.NavigationButtonDataCustomAttributes
import com.mparticle.smartype.NavigationButtonDataCustomAttributesUserType
import com.mparticle.smartype.NavigationChooseRewardsData
import com.mparticle.smartype.NavigationChooseRewardsDataCustomAttributes
import com.mparticle.smartype.NavigationChooseRewardsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationCloseData
import com.mparticle.smartype.NavigationCloseDataCustomAttributes
import com.mparticle.smartype.NavigationCloseDataCustomAttributesUserType
import com.mparticle.smartype.NavigationContactUsData
import com.mparticle.smartype.NavigationContactUsDataCustomAttributes
import com.mparticle.smartype.NavigationContactUsDataCustomAttributesChannel
import com.mparticle.smartype.NavigationContactUsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationConvertPointsData
import com.mparticle.smartype.NavigationConvertPointsDataCustomAttributes
import com.mparticle.smartype.NavigationConvertPointsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationCyclicOfferData
import com.mparticle.smartype.NavigationCyclicOfferDataCustomAttributes
import com.mparticle.smartype.NavigationCyclicOfferDataCustomAttributesUserType
import com.mparticle.smartype.NavigationDeleteaccountCancellationData
import com.mparticle.smartype.NavigationDeleteaccountCancellationDataCustomAttributes
import com.mparticle.smartype.NavigationDeleteaccountCancellationDataCustomAttributesUserType
import com.mparticle.smartype.NavigationDeleteaccountConfirmationData
import com.mparticle.smartype.NavigationDeleteaccountConfirmationDataCustomAttributes
import com.mparticle.smartype.NavigationDeleteaccountConfirmationDataCustomAttributesUserType
import com.mparticle.smartype.NavigationDeliveryPartnerData
import com.mparticle.smartype.NavigationDeliveryPartnerDataCustomAttributes
import com.mparticle.smartype.NavigationDeliveryPartnerDataCustomAttributesUserType
import com.mparticle.smartype.NavigationEditData
import com.mparticle.smartype.NavigationEditDataCustomAttributes
import com.mparticle.smartype.NavigationEditDataCustomAttributesPlatform
import com.mparticle.smartype.NavigationEditDataCustomAttributesUserType
import com.mparticle.smartype.NavigationEnrollData
import com.mparticle.smartype.NavigationEnrollDataCustomAttributes
import com.mparticle.smartype.NavigationEnrollDataCustomAttributesUserType
import com.mparticle.smartype.NavigationHomeBadgesData
import com.mparticle.smartype.NavigationHomeBadgesDataCustomAttributes
import com.mparticle.smartype.NavigationHomeBadgesDataCustomAttributesUserType
import com.mparticle.smartype.NavigationHomeData
import com.mparticle.smartype.NavigationHomeDataCustomAttributes
import com.mparticle.smartype.NavigationHomeDataCustomAttributesUserType
import com.mparticle.smartype.NavigationJoinData
import com.mparticle.smartype.NavigationJoinDataCustomAttributes
import com.mparticle.smartype.NavigationJoinDataCustomAttributesScreenName
import com.mparticle.smartype.NavigationJoinDataCustomAttributesType
import com.mparticle.smartype.NavigationJoinDataCustomAttributesUserType
import com.mparticle.smartype.NavigationLearnMoreData
import com.mparticle.smartype.NavigationLearnMoreDataCustomAttributes
import com.mparticle.smartype.NavigationLearnMoreDataCustomAttributesUserType
import com.mparticle.smartype.NavigationLocationData
import com.mparticle.smartype.NavigationLocationDataCustomAttributes
import com.mparticle.smartype.NavigationLocationDataCustomAttributesPlatform
import com.mparticle.smartype.NavigationLocationDataCustomAttributesUserType
import com.mparticle.smartype.NavigationLocationDestinationData
import com.mparticle.smartype.NavigationLocationDestinationDataCustomAttributes
import com.mparticle.smartype.NavigationLocationDestinationDataCustomAttributesPickupType
import com.mparticle.smartype.NavigationLocationDestinationDataCustomAttributesPlatform
import com.mparticle.smartype.NavigationLocationDestinationDataCustomAttributesUserType
import com.mparticle.smartype.NavigationLoginData
import com.mparticle.smartype.NavigationLoginDataCustomAttributes
import com.mparticle.smartype.NavigationLoginDataCustomAttributesType
import com.mparticle.smartype.NavigationLoginDataCustomAttributesUserType
import com.mparticle.smartype.NavigationMainMenuData
import com.mparticle.smartype.NavigationMainMenuDataCustomAttributes
import com.mparticle.smartype.NavigationMainMenuDataCustomAttributesUserType
import com.mparticle.smartype.NavigationMenucategoryData
import com.mparticle.smartype.NavigationMenucategoryDataCustomAttributes
import com.mparticle.smartype.NavigationMenucategoryDataCustomAttributesUserType
import com.mparticle.smartype.NavigationMfaActionData
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributes
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesMfaAction
import com.mparticle.smartype.NavigationMfaActionDataCustomAttributesUserType
import com.mparticle.smartype.NavigationMyEarnedRewardsData
import com.mparticle.smartype.NavigationMyEarnedRewardsDataCustomAttributes
import com.mparticle.smartype.NavigationMyEarnedRewardsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationNewsfeedData
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributes
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributesCategory
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributesType
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOfferData
import com.mparticle.smartype.NavigationOfferDataCustomAttributes
import com.mparticle.smartype.NavigationOfferDataCustomAttributesOfferType
import com.mparticle.smartype.NavigationOfferDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOfferRewardData
import com.mparticle.smartype.NavigationOfferRewardDataCustomAttributes
import com.mparticle.smartype.NavigationOfferRewardDataCustomAttributesOfferType
import com.mparticle.smartype.NavigationOfferRewardDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOffersBadgesData
import com.mparticle.smartype.NavigationOffersBadgesDataCustomAttributes
import com.mparticle.smartype.NavigationOffersBadgesDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOffersData
import com.mparticle.smartype.NavigationOffersDataCustomAttributes
import com.mparticle.smartype.NavigationOffersDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOrderAgainData
import com.mparticle.smartype.NavigationOrderAgainDataCustomAttributes
import com.mparticle.smartype.NavigationOrderAgainDataCustomAttributesUserType
import com.mparticle.smartype.NavigationOrderData
import com.mparticle.smartype.NavigationOrderDataCustomAttributes
import com.mparticle.smartype.NavigationOrderDataCustomAttributesPlatform
import com.mparticle.smartype.NavigationOrderDataCustomAttributesUserType
import com.mparticle.smartype.NavigationPayData
import com.mparticle.smartype.NavigationPayDataCustomAttributes
import com.mparticle.smartype.NavigationPayDataCustomAttributesUserType
import com.mparticle.smartype.NavigationPointsHistoryData
import com.mparticle.smartype.NavigationPointsHistoryDataCustomAttributes
import com.mparticle.smartype.NavigationPointsHistoryDataCustomAttributesUserType
import com.mparticle.smartype.NavigationReceiptButtonData
import com.mparticle.smartype.NavigationReceiptButtonDataCustomAttributes
import com.mparticle.smartype.NavigationReceiptButtonDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRedeemData
import com.mparticle.smartype.NavigationRedeemDataCustomAttributes
import com.mparticle.smartype.NavigationRedeemDataCustomAttributesAction
import com.mparticle.smartype.NavigationRedeemDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRedeemrewardsExpandData
import com.mparticle.smartype.NavigationRedeemrewardsExpandDataCustomAttributes
import com.mparticle.smartype.NavigationRedeemrewardsExpandDataCustomAttributesUserType
import com.mparticle.smartype.NavigationReloadData
import com.mparticle.smartype.NavigationReloadDataCustomAttributes
import com.mparticle.smartype.NavigationReloadDataCustomAttributesUserType
import com.mparticle.smartype.NavigationReturnpointsData
import com.mparticle.smartype.NavigationReturnpointsDataCustomAttributes
import com.mparticle.smartype.NavigationReturnpointsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRewardsData
import com.mparticle.smartype.NavigationRewardsDataCustomAttributes
import com.mparticle.smartype.NavigationRewardsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRewardsDrawerConvertPointsData
import com.mparticle.smartype.NavigationRewardsDrawerConvertPointsDataCustomAttributes
import com.mparticle.smartype.NavigationRewardsDrawerConvertPointsDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRewardsDrawerSuccessData
import com.mparticle.smartype.NavigationRewardsDrawerSuccessDataCustomAttributes
import com.mparticle.smartype.NavigationRewardsDrawerSuccessDataCustomAttributesAction
import com.mparticle.smartype.NavigationRewardsDrawerSuccessDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRewardsdrawerApplytoorderData
import com.mparticle.smartype.NavigationRewardsdrawerApplytoorderDataCustomAttributes
import com.mparticle.smartype.NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType
import com.mparticle.smartype.NavigationRewardsdrawerContinueorderData
import com.mparticle.smartype.NavigationRewardsdrawerContinueorderDataCustomAttributes
import com.mparticle.smartype.NavigationRewardsdrawerContinueorderDataCustomAttributesUserType
import com.mparticle.smartype.NavigationSettingsChatbotData
import com.mparticle.smartype.NavigationSettingsChatbotDataCustomAttributes
import com.mparticle.smartype.NavigationSettingsChatbotDataCustomAttributesUserType
import com.mparticle.smartype.NavigationSharebadgeChannelData
import com.mparticle.smartype.NavigationSharebadgeChannelDataCustomAttributes
import com.mparticle.smartype.NavigationSharebadgeChannelDataCustomAttributesUserType
import com.mparticle.smartype.NavigationSharebadgeData
import com.mparticle.smartype.NavigationSharebadgeDataCustomAttributes
import com.mparticle.smartype.NavigationSharebadgeDataCustomAttributesUserType
import com.mparticle.smartype.NavigationStartMyOrderData
import com.mparticle.smartype.NavigationStartMyOrderDataCustomAttributes
import com.mparticle.smartype.NavigationStartMyOrderDataCustomAttributesUserType
import com.mparticle.smartype.NavigationUpdateVersionData
import com.mparticle.smartype.NavigationUpdateVersionDataCustomAttributes
import com.mparticle.smartype.NavigationUpdateVersionDataCustomAttributesUserType
import com.mparticle.smartype.NavigationVehicleData
import com.mparticle.smartype.NavigationVehicleDataCustomAttributes
import com.mparticle.smartype.NavigationVehicleDataCustomAttributesAction
import com.mparticle.smartype.NavigationVehicleDataCustomAttributesUserType
import com.mparticle.smartype.NavigationViewMoreButtonData
import com.mparticle.smartype.NavigationViewMoreButtonDataCustomAttributes
import com.mparticle.smartype.NavigationViewMoreButtonDataCustomAttributesUserType
import com.mparticle.smartype.NavigationViewRewardsData
import com.mparticle.smartype.NavigationViewRewardsDataCustomAttributes
import com.mparticle.smartype.NavigationViewRewardsDataCustomAttributesUserType

// Builds mParticle Smartype navigation events; the user type of every event is resolved from the enum's entries.
object NavigationEventFactory {
    /**
     * Builds the learn-more event for one screen. The user type is resolved first and then passed
     * with screenName to the attributes constructor, screenName first. The attributes object is
     * the only argument of the event wrapper, and this wrapping is the same in every builder
     * below. Nothing here checks or trims screenName, so an empty string goes into the event as
     * given.
     */
    fun buildLearnMoreData(screenName: String): NavigationLearnMoreData {
        // entries lists the enum's constants, and toTypedArray turns that list into the Array the
        // resolver takes. The resolver therefore chooses only among this event's own user-type
        // constants, and the same pattern opens every builder in this object.
        val userType = EventAttributeResolver.userType(
            NavigationLearnMoreDataCustomAttributesUserType.entries.toTypedArray()
        )
        // Arguments are positional, and each attributes class has its own parameter order. Edits
        // must follow the order of the constructor being called, not the order used in the builder
        // above or below.
        val navigationLearnMoreDataCustomAttributes =
            NavigationLearnMoreDataCustomAttributes(screenName, userType)
        return NavigationLearnMoreData(
            navigationLearnMoreDataCustomAttributes
        )
    }

    /**
     * Builds the choose-rewards event. This constructor takes userType before screenName, the
     * reverse of the learn-more event. Because the two have different types, swapping them here
     * would fail to compile rather than send a wrong value.
     */
    fun buildChooseRewardsData(screenName: String): NavigationChooseRewardsData {
        val userType = EventAttributeResolver.userType(
            NavigationChooseRewardsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationChooseRewardsDataCustomAttributes =
            NavigationChooseRewardsDataCustomAttributes(userType, screenName)
        return NavigationChooseRewardsData(
            navigationChooseRewardsDataCustomAttributes
        )
    }

    /**
     * Builds the view-rewards event with a label. The constructor takes label, userType and
     * screenName in that order. label and screenName are both Strings, so swapping them would
     * still compile but would report each value under the other attribute.
     */
    fun buildViewRewardsData(screenName: String, label: String): NavigationViewRewardsData {
        val userType = EventAttributeResolver.userType(
            NavigationViewRewardsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationViewRewardsDataCustomAttributes =
            NavigationViewRewardsDataCustomAttributes(label, userType, screenName)
        return NavigationViewRewardsData(
            navigationViewRewardsDataCustomAttributes
        )
    }

    /**
     * Builds the event for expanding the redeem-rewards section. It takes only the screen name and
     * passes it before the resolved user type.
     */
    fun buildRedeemrewardsExpandData(screenName: String): NavigationRedeemrewardsExpandData {
        val userType = EventAttributeResolver.userType(
            NavigationRedeemrewardsExpandDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationRedeemrewardsExpandDataCustomAttributes =
            NavigationRedeemrewardsExpandDataCustomAttributes(screenName, userType)
        return NavigationRedeemrewardsExpandData(
            navigationRedeemrewardsExpandDataCustomAttributes
        )
    }

    /**
     * Builds the join event from an integer screen code instead of a screen name.
     * joinScreenFromCode turns screenIndex into a screen-name constant, and the join type is
     * fixed, so the caller controls only which screen is reported.
     */
    fun buildJoinData(screenIndex: Int): NavigationJoinData {
        val userType = EventAttributeResolver.userType(
            NavigationJoinDataCustomAttributesUserType.entries.toTypedArray()
        )
        // Always EMAIL. No argument of this builder can change the join type the event carries.
        val type = NavigationJoinDataCustomAttributesType.EMAIL
        // The declared non-null type means this builder never passes null as the screen name.
        // Which constant a given code, or an unknown code, maps to is decided by
        // joinScreenFromCode.
        val screenName: NavigationJoinDataCustomAttributesScreenName =
            EventAttributeResolver.joinScreenFromCode(screenIndex)
        val navigationJoinDataCustomAttributes =
            NavigationJoinDataCustomAttributes(type, screenName, userType)
        return NavigationJoinData(
            navigationJoinDataCustomAttributes
        )
    }

    /**
     * Builds the login event for a screen. As in buildJoinData, the login type is fixed to EMAIL.
     * The constructor order is type, then userType, then screenName.
     */
    fun buildLoginData(screenName: String): NavigationLoginData {
        val userType = EventAttributeResolver.userType(
            NavigationLoginDataCustomAttributesUserType.entries.toTypedArray()
        )
        val type = NavigationLoginDataCustomAttributesType.EMAIL
        val navigationLoginDataCustomAttributes =
            NavigationLoginDataCustomAttributes(type, userType, screenName)
        return NavigationLoginData(
            navigationLoginDataCustomAttributes
        )
    }

    /**
     * Builds the offers navigation event from the screen name alone. screenName comes before
     * userType in this constructor.
     */
    fun buildOffersData(screenName: String): NavigationOffersData {
        val userType = EventAttributeResolver.userType(
            NavigationOffersDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationOffersDataCustomAttributes =
            NavigationOffersDataCustomAttributes(screenName, userType)
        return NavigationOffersData(
            navigationOffersDataCustomAttributes
        )
    }

    /**
     * Builds the pay navigation event from the screen name alone, with screenName passed before
     * the resolved user type.
     */
    fun buildPayData(screenName: String): NavigationPayData {
        val userType = EventAttributeResolver.userType(
            NavigationPayDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationPayDataCustomAttributes =
            NavigationPayDataCustomAttributes(screenName, userType)
        return NavigationPayData(
            navigationPayDataCustomAttributes
        )
    }

    /**
     * Builds the order event. It is the only builder in this object whose screenName parameter is
     * nullable. A null is passed to the attributes constructor unchanged, so that constructor's
     * parameter must stay nullable for this to compile.
     */
    fun buildOrderData(screenName: String?): NavigationOrderData {
        val userType = EventAttributeResolver.userType(
            NavigationOrderDataCustomAttributesUserType.entries.toTypedArray()
        )
        // The platform is always MOBILE_APP. Callers cannot report any other platform through this
        // builder.
        val platform = NavigationOrderDataCustomAttributesPlatform.MOBILE_APP
        val navigationOrderDataCustomAttributes =
            NavigationOrderDataCustomAttributes(screenName, platform, userType)
        return NavigationOrderData(
            navigationOrderDataCustomAttributes
        )
    }

    /**
     * Builds the location event. Like the order event it fixes the platform to MOBILE_APP, but
     * here the platform is the first constructor argument and screenName the second.
     */
    fun buildLocationData(screenName: String): NavigationLocationData {
        val userType = EventAttributeResolver.userType(
            NavigationLocationDataCustomAttributesUserType.entries.toTypedArray()
        )
        val platform = NavigationLocationDataCustomAttributesPlatform.MOBILE_APP
        val navigationLocationDataCustomAttributes =
            NavigationLocationDataCustomAttributes(platform, screenName, userType)
        return NavigationLocationData(
            navigationLocationDataCustomAttributes
        )
    }

    /**
     * Builds the newsfeed event from a screen, label, list position, category code and value. The
     * single categoryIndex chooses two attributes, the category and the type, through two separate
     * resolver calls. Changing how one of them is mapped does not change the other.
     */
    fun buildNewsfeedData(
        screenName: String,
        label: String,
        position: Int,
        categoryIndex: Int,
        value: String
    ): NavigationNewsfeedData {
        val userType = EventAttributeResolver.userType(
            NavigationNewsfeedDataCustomAttributesUserType.entries.toTypedArray()
        )
        // The category is declared nullable, so for some codes the resolver may return no
        // category. That null goes into the attributes unchanged instead of stopping the build.
        val category: NavigationNewsfeedDataCustomAttributesCategory? =
            EventAttributeResolver.newsfeedCategoryFromCode(categoryIndex)
        // The same categoryIndex also chooses the type, which is non-null. Callers have no
        // separate parameter to set the type apart from the category.
        val type: NavigationNewsfeedDataCustomAttributesType =
            EventAttributeResolver.newsfeedTypeFromCode(categoryIndex)
        // The attribute takes a Double, so the Int position is widened. The conversion is exact,
        // so a position of 3 is sent as 3.0.
        val positionValue: Double = position.toDouble()
        val navigationNewsfeedDataCustomAttributes =
            NavigationNewsfeedDataCustomAttributes(type, userType, screenName, label, positionValue, category, value)
        return NavigationNewsfeedData(
            navigationNewsfeedDataCustomAttributes
        )
    }

    /**
     * Builds the reload event from the screen name, which is passed before the resolved user type.
     */
    fun buildReloadData(screenName: String): NavigationReloadData {
        val userType = EventAttributeResolver.userType(
            NavigationReloadDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationReloadDataCustomAttributes =
            NavigationReloadDataCustomAttributes(screenName, userType)
        return NavigationReloadData(
            navigationReloadDataCustomAttributes
        )
    }

    /**
     * Builds the home event. It takes no arguments, so the resolved user type is its only
     * attribute.
     */
    fun buildHomeData(): NavigationHomeData {
        val userType = EventAttributeResolver.userType(
            NavigationHomeDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationHomeDataCustomAttributes =
            NavigationHomeDataCustomAttributes(userType)
        return NavigationHomeData(
            navigationHomeDataCustomAttributes
        )
    }

    /**
     * Builds the my-earned-rewards event. Four String parameters go to the constructor in the
     * order detail, screenName, label, value. A swap among them would compile but label the values
     * wrongly.
     */
    fun buildMyEarnedRewardsData(
        screenName: String,
        label: String,
        value: String,
        detail: String
    ): NavigationMyEarnedRewardsData {
        val userType = EventAttributeResolver.userType(
            NavigationMyEarnedRewardsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationMyEarnedRewardsDataCustomAttributes =
            NavigationMyEarnedRewardsDataCustomAttributes(detail, screenName, label, value, userType)
        return NavigationMyEarnedRewardsData(
            navigationMyEarnedRewardsDataCustomAttributes
        )
    }

    /**
     * Builds the MFA action event. The caller passes the MFA action constant directly, so unlike
     * the code-based builders no resolver mapping is involved. Only the user type is looked up.
     */
    fun buildMfaActionData(
        screenName: String,
        mfaAction: NavigationMfaActionDataCustomAttributesMfaAction
    ): NavigationMfaActionData {
        val userType = EventAttributeResolver.userType(
            NavigationMfaActionDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationMfaActionDataCustomAttributes =
            NavigationMfaActionDataCustomAttributes(mfaAction, screenName, userType)
        return NavigationMfaActionData(
            navigationMfaActionDataCustomAttributes
        )
    }

    /**
     * Builds the close event. This constructor takes userType first and screenName second.
     */
    fun buildCloseData(screenName: String): NavigationCloseData {
        val userType = EventAttributeResolver.userType(
            NavigationCloseDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationCloseDataCustomAttributes =
            NavigationCloseDataCustomAttributes(userType, screenName)
        return NavigationCloseData(
            navigationCloseDataCustomAttributes
        )
    }

    /**
     * Builds the back event. This constructor takes screenName first and userType second, the
     * reverse of the close event just above.
     */
    fun buildBackData(screenName: String): NavigationBackData {
        val userType = EventAttributeResolver.userType(
            NavigationBackDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationBackDataCustomAttributes =
            NavigationBackDataCustomAttributes(screenName, userType)
        return NavigationBackData(
            navigationBackDataCustomAttributes
        )
    }

    /**
     * Builds the update-version event. userType comes first, then screenName, then label. Both
     * screenName and label are Strings, so their order matters.
     */
    fun buildUpdateVersionData(screenName: String, label: String): NavigationUpdateVersionData {
        val userType = EventAttributeResolver.userType(
            NavigationUpdateVersionDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationUpdateVersionDataCustomAttributes =
            NavigationUpdateVersionDataCustomAttributes(userType, screenName, label)
        return NavigationUpdateVersionData(
            navigationUpdateVersionDataCustomAttributes
        )
    }

    /**
     * Builds the add-value event. amount is passed through as given, with no rounding or range
     * check. The payment method comes from an integer code through paymentMethodIndex.
     */
    fun buildAddValueData(amount: Double, paymentMethodIndex: Int): NavigationAddValueData {
        val userType = EventAttributeResolver.userType(
            NavigationAddValueDataCustomAttributesUserType.entries.toTypedArray()
        )
        // The declared type is non-null, so an index is always turned into a payment-method
        // constant. Which constant an unknown index gets is decided by paymentMethodFromCode.
        val paymentMethod: NavigationAddValueDataCustomAttributesPaymentMethod =
            EventAttributeResolver.paymentMethodFromCode(paymentMethodIndex)
        val navigationAddValueDataCustomAttributes =
            NavigationAddValueDataCustomAttributes(amount, paymentMethod, userType)
        return NavigationAddValueData(
            navigationAddValueDataCustomAttributes
        )
    }

    /**
     * Builds the apply-filter event. The drawer name is chosen from a flag rather than passed in,
     * and the screen, label, value and detail go through unchanged.
     */
    fun buildApplyFilterData(
        isLocationFilter: Boolean,
        label: String,
        value: String,
        detail: String,
        screenName: String
    ): NavigationApplyFilterData {
        val userType = EventAttributeResolver.userType(
            NavigationApplyFilterDataCustomAttributesUserType.entries.toTypedArray()
        )
        // Only two drawer names can be reported. true gives LOCATION_FILTER and false gives
        // FILTER.
        val drawerName = if (isLocationFilter) {
            NavigationApplyFilterDataCustomAttributesDrawerName.LOCATION_FILTER
        } else {
            NavigationApplyFilterDataCustomAttributesDrawerName.FILTER
        }
        val navigationApplyFilterDataCustomAttributes =
            NavigationApplyFilterDataCustomAttributes(screenName, userType, drawerName, label, value, detail)
        return NavigationApplyFilterData(
            navigationApplyFilterDataCustomAttributes
        )
    }

    /**
     * Builds the main-menu event. label comes first in this constructor, then userType, then
     * screenName.
     */
    fun buildMainMenuData(screenName: String, label: String): NavigationMainMenuData {
        val userType = EventAttributeResolver.userType(
            NavigationMainMenuDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationMainMenuDataCustomAttributes =
            NavigationMainMenuDataCustomAttributes(label, userType, screenName)
        return NavigationMainMenuData(
            navigationMainMenuDataCustomAttributes
        )
    }

    /**
     * Builds the chatbot-settings event from the screen name, which is passed before userType.
     */
    fun buildSettingsChatbotData(screenName: String): NavigationSettingsChatbotData {
        val userType = EventAttributeResolver.userType(
            NavigationSettingsChatbotDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationSettingsChatbotDataCustomAttributes =
            NavigationSettingsChatbotDataCustomAttributes(screenName, userType)
        return NavigationSettingsChatbotData(
            navigationSettingsChatbotDataCustomAttributes
        )
    }

    /**
     * Builds the location-destination event. The pickup type arrives as free text and is matched
     * against this event's pickup-type constants. The platform is fixed to MOBILE_APP.
     */
    fun buildLocationDestinationData(
        screenName: String,
        label: String,
        pickupType: String,
        value: String,
        detail: String
    ): NavigationLocationDestinationData {
        val userType = EventAttributeResolver.userType(
            NavigationLocationDestinationDataCustomAttributesUserType.entries.toTypedArray()
        )
        val platform = NavigationLocationDestinationDataCustomAttributesPlatform.MOBILE_APP
        // This lookup gets both the caller's text and the full constant array, so only this
        // event's pickup types can be chosen. How text is matched, and what happens when nothing
        // matches, is decided by findEnumForOrderType.
        val pickup = EventAttributeResolver.findEnumForOrderType(
            pickupType,
            NavigationLocationDestinationDataCustomAttributesPickupType.entries.toTypedArray()
        )
        // The constructor order is detail, value, label, platform, screenName, userType, pickup,
        // which is nearly the reverse of the parameter list. Most of these are Strings, so the
        // compiler will not catch a misplaced one.
        val navigationLocationDestinationDataCustomAttributes =
            NavigationLocationDestinationDataCustomAttributes(detail, value, label, platform, screenName, userType, pickup)
        return NavigationLocationDestinationData(
            navigationLocationDestinationDataCustomAttributes
        )
    }

    /**
     * Builds the delivery-partner event. label comes first in the constructor, then userType, then
     * screenName.
     */
    fun buildDeliveryPartnerData(screenName: String, label: String): NavigationDeliveryPartnerData {
        val userType = EventAttributeResolver.userType(
            NavigationDeliveryPartnerDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationDeliveryPartnerDataCustomAttributes =
            NavigationDeliveryPartnerDataCustomAttributes(label, userType, screenName)
        return NavigationDeliveryPartnerData(
            navigationDeliveryPartnerDataCustomAttributes
        )
    }

    /**
     * Builds the contact-us event. channelIndex is turned into a channel constant by
     * contactChannelFromCode, whose non-null type means a channel is always set.
     */
    fun buildContactUsData(screenName: String, channelIndex: Int): NavigationContactUsData {
        val userType = EventAttributeResolver.userType(
            NavigationContactUsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val channel: NavigationContactUsDataCustomAttributesChannel =
            EventAttributeResolver.contactChannelFromCode(channelIndex)
        val navigationContactUsDataCustomAttributes =
            NavigationContactUsDataCustomAttributes(channel, screenName, userType)
        return NavigationContactUsData(
            navigationContactUsDataCustomAttributes
        )
    }

    /**
     * Builds the app-feedback event. It takes no arguments, and its screen name is a fixed
     * constant instead of a caller's string.
     */
    fun buildAppFeedbackData(): NavigationAppFeedbackData {
        val userType = EventAttributeResolver.userType(
            NavigationAppFeedbackDataCustomAttributesUserType.entries.toTypedArray()
        )
        // Always PROVIDE_FEEDBACK. Every feedback event from this builder reports the same screen.
        val screenName = NavigationAppFeedbackDataCustomAttributesScreenName.PROVIDE_FEEDBACK
        val navigationAppFeedbackDataCustomAttributes =
            NavigationAppFeedbackDataCustomAttributes(userType, screenName)
        return NavigationAppFeedbackData(
            navigationAppFeedbackDataCustomAttributes
        )
    }

    /**
     * Builds the edit event. Like the other platform-carrying builders, it fixes the platform to
     * MOBILE_APP. userType comes first in the constructor and platform last.
     */
    fun buildEditData(screenName: String, label: String): NavigationEditData {
        val userType = EventAttributeResolver.userType(
            NavigationEditDataCustomAttributesUserType.entries.toTypedArray()
        )
        val platform = NavigationEditDataCustomAttributesPlatform.MOBILE_APP
        val navigationEditDataCustomAttributes =
            NavigationEditDataCustomAttributes(userType, screenName, label, platform)
        return NavigationEditData(
            navigationEditDataCustomAttributes
        )
    }

    /**
     * Builds the rewards event. The constructor order is label, screenName, userType.
     */
    fun buildRewardsData(screenName: String, label: String): NavigationRewardsData {
        val userType = EventAttributeResolver.userType(
            NavigationRewardsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationRewardsDataCustomAttributes =
            NavigationRewardsDataCustomAttributes(label, screenName, userType)
        return NavigationRewardsData(
            navigationRewardsDataCustomAttributes
        )
    }

    /**
     * Builds the offer event. It is one of the few builders without a screen name. offerType
     * arrives as free text and is turned into a non-null offer-type constant by offerTypeFromText.
     * The other strings pass through unchanged.
     */
    fun buildOfferData(offerType: String, label: String, value: String, detail: String): NavigationOfferData {
        val userType = EventAttributeResolver.userType(
            NavigationOfferDataCustomAttributesUserType.entries.toTypedArray()
        )
        val type: NavigationOfferDataCustomAttributesOfferType =
            EventAttributeResolver.offerTypeFromText(offerType)
        val navigationOfferDataCustomAttributes =
            NavigationOfferDataCustomAttributes(userType, type, label, value, detail)
        return NavigationOfferData(
            navigationOfferDataCustomAttributes
        )
    }

    /**
     * Builds the enroll event. userType comes before screenName in this constructor.
     */
    fun buildEnrollData(screenName: String): NavigationEnrollData {
        val userType = EventAttributeResolver.userType(
            NavigationEnrollDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationEnrollDataCustomAttributes =
            NavigationEnrollDataCustomAttributes(userType, screenName)
        return NavigationEnrollData(
            navigationEnrollDataCustomAttributes
        )
    }

    /**
     * Builds the receipt-button event. The constructor order is userType, screenName, label.
     */
    fun buildReceiptButtonData(screenName: String, label: String): NavigationReceiptButtonData {
        val userType = EventAttributeResolver.userType(
            NavigationReceiptButtonDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationReceiptButtonDataCustomAttributes =
            NavigationReceiptButtonDataCustomAttributes(userType, screenName, label)
        return NavigationReceiptButtonData(
            navigationReceiptButtonDataCustomAttributes
        )
    }

    /**
     * Builds the order-again event. amount and total are Doubles passed through unchanged and
     * placed next to each other. Swapping them would compile but report each figure as the other.
     */
    fun buildOrderAgainData(screenName: String, amount: Double, total: Double, label: String): NavigationOrderAgainData {
        val userType = EventAttributeResolver.userType(
            NavigationOrderAgainDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationOrderAgainDataCustomAttributes =
            NavigationOrderAgainDataCustomAttributes(amount, total, screenName, userType, label)
        return NavigationOrderAgainData(
            navigationOrderAgainDataCustomAttributes
        )
    }

    /**
     * Builds the redeem event. The action is fixed, so the caller supplies only the screen and
     * label.
     */
    fun buildRedeemData(screenName: String, label: String): NavigationRedeemData {
        val userType = EventAttributeResolver.userType(
            NavigationRedeemDataCustomAttributesUserType.entries.toTypedArray()
        )
        // Always REDEEM_IN_STORE. No argument of this builder can report any other redeem action.
        val action = NavigationRedeemDataCustomAttributesAction.REDEEM_IN_STORE
        val navigationRedeemDataCustomAttributes =
            NavigationRedeemDataCustomAttributes(action, label, screenName, userType)
        return NavigationRedeemData(
            navigationRedeemDataCustomAttributes
        )
    }

    /**
     * Builds the view-more-button event. userType comes before screenName in this constructor.
     */
    fun buildViewMoreButtonData(screenName: String): NavigationViewMoreButtonData {
        val userType = EventAttributeResolver.userType(
            NavigationViewMoreButtonDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationViewMoreButtonDataCustomAttributes =
            NavigationViewMoreButtonDataCustomAttributes(userType, screenName)
        return NavigationViewMoreButtonData(
            navigationViewMoreButtonDataCustomAttributes
        )
    }

    /**
     * Builds the rewards-drawer success event. actionIndex is turned into an action constant by
     * rewardsDrawerActionFromCode. That result is non-null, so an action is always set.
     */
    fun buildRewardsDrawerSuccessData(screenName: String, actionIndex: Int): NavigationRewardsDrawerSuccessData {
        val userType = EventAttributeResolver.userType(
            NavigationRewardsDrawerSuccessDataCustomAttributesUserType.entries.toTypedArray()
        )
        val action: NavigationRewardsDrawerSuccessDataCustomAttributesAction =
            EventAttributeResolver.rewardsDrawerActionFromCode(actionIndex)
        val navigationRewardsDrawerSuccessDataCustomAttributes =
            NavigationRewardsDrawerSuccessDataCustomAttributes(userType, screenName, action)
        return NavigationRewardsDrawerSuccessData(
            navigationRewardsDrawerSuccessDataCustomAttributes
        )
    }

    /**
     * Builds the rewards-drawer convert-points event. All five caller values are Strings, passed
     * in the same order as the parameters after userType. Renaming or reordering the parameters
     * needs the call kept in step with them.
     */
    fun buildRewardsDrawerConvertPointsData(
        screenName: String,
        label: String,
        value: String,
        detail: String,
        source: String
    ): NavigationRewardsDrawerConvertPointsData {
        val userType = EventAttributeResolver.userType(
            NavigationRewardsDrawerConvertPointsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationRewardsDrawerConvertPointsDataCustomAttributes =
            NavigationRewardsDrawerConvertPointsDataCustomAttributes(userType, screenName, label, value, detail, source)
        return NavigationRewardsDrawerConvertPointsData(
            navigationRewardsDrawerConvertPointsDataCustomAttributes
        )
    }

    /**
     * Builds the apply-reward event. label, value and detail may be null and pass through as
     * given, so a missing value reaches the event as null instead of an empty string. source comes
     * first in the constructor.
     */
    fun buildApplyRewardData(
        screenName: String,
        label: String?,
        value: String?,
        detail: String?,
        source: String
    ): NavigationApplyrewardData {
        val userType = EventAttributeResolver.userType(
            NavigationApplyrewardDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationApplyrewardDataCustomAttributes =
            NavigationApplyrewardDataCustomAttributes(source, screenName, label, userType, value, detail)
        return NavigationApplyrewardData(
            navigationApplyrewardDataCustomAttributes
        )
    }

    /**
     * Builds the offer-reward event from mostly optional inputs. Each nullable input stays null
     * through the conversions below, so none of them needs a value.
     */
    fun buildOfferRewardData(
        screenName: String,
        label: String,
        value: String?,
        offerId: String?,
        offerType: String?,
        redemptions: Int?
    ): NavigationOfferRewardData {
        val userType = EventAttributeResolver.userType(
            NavigationOfferRewardDataCustomAttributesUserType.entries.toTypedArray()
        )
        // The count is widened to the Double the attribute takes. For example, 2 becomes 2.0 and a
        // null count stays null.
        val redemptionCount: Double? = redemptions?.toDouble()
        // The resolver is called only when offerType is present. A null text skips
        // rewardOfferTypeFromText and leaves the type null.
        val type: NavigationOfferRewardDataCustomAttributesOfferType? =
            offerType?.let { EventAttributeResolver.rewardOfferTypeFromText(it) }
        val navigationOfferRewardDataCustomAttributes =
            NavigationOfferRewardDataCustomAttributes(offerId, offerId, screenName, value, label, userType, redemptionCount, type)
        return NavigationOfferRewardData(
            navigationOfferRewardDataCustomAttributes
        )
    }

    /**
     * Builds the vehicle event. actionIndex is mapped to a non-null action constant by
     * vehicleActionFromCode, while label and value may be null and pass through unchanged.
     */
    fun buildVehicleData(screenName: String, actionIndex: Int, label: String?, value: String?): NavigationVehicleData {
        val userType = EventAttributeResolver.userType(
            NavigationVehicleDataCustomAttributesUserType.entries.toTypedArray()
        )
        val action: NavigationVehicleDataCustomAttributesAction =
            EventAttributeResolver.vehicleActionFromCode(actionIndex)
        val navigationVehicleDataCustomAttributes =
            NavigationVehicleDataCustomAttributes(action, label, value, screenName, userType)
        return NavigationVehicleData(
            navigationVehicleDataCustomAttributes
        )
    }

    /**
     * Builds the start-my-order event. screenName comes before userType in this constructor.
     */
    fun buildStartMyOrderData(screenName: String): NavigationStartMyOrderData {
        val userType = EventAttributeResolver.userType(
            NavigationStartMyOrderDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationStartMyOrderDataCustomAttributes =
            NavigationStartMyOrderDataCustomAttributes(screenName, userType)
        return NavigationStartMyOrderData(
            navigationStartMyOrderDataCustomAttributes
        )
    }

    /**
     * Repeats the steps of buildLearnMoreData line for line and returns the same event type. A
     * change made to one of the two builders is not applied to the other.
     */
    fun buildLearnMoreData2(screenName: String): NavigationLearnMoreData {
        val userType = EventAttributeResolver.userType(
            NavigationLearnMoreDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationLearnMoreDataCustomAttributes =
            NavigationLearnMoreDataCustomAttributes(screenName, userType)
        return NavigationLearnMoreData(
            navigationLearnMoreDataCustomAttributes
        )
    }

    /**
     * Builds the button event. The constructor order is screenName, userType, label, value. The
     * three Strings must stay in this order.
     */
    fun buildButtonData(screenName: String, label: String, value: String): NavigationButtonData {
        val userType = EventAttributeResolver.userType(
            NavigationButtonDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationButtonDataCustomAttributes =
            NavigationButtonDataCustomAttributes(screenName, userType, label, value)
        return NavigationButtonData(
            navigationButtonDataCustomAttributes
        )
    }

    /**
     * Builds the add-something-else event. Here value is a Double, not the String value other
     * builders take, and it is passed through as given.
     */
    fun buildAddsomethingelseData(
        screenName: String,
        label: String,
        value: Double
    ): NavigationAddsomethingelseData {
        val userType = EventAttributeResolver.userType(
            NavigationAddsomethingelseDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationAddsomethingelseDataCustomAttributes =
            NavigationAddsomethingelseDataCustomAttributes(
                label,
                value,
                screenName,
                userType
            )
        return NavigationAddsomethingelseData(
            navigationAddsomethingelseDataCustomAttributes
        )
    }

    /**
     * Builds the delete-account confirmation event. The constructor order is label, screenName,
     * userType.
     */
    fun buildDeleteaccountConfirmationData(screenName: String, label: String): NavigationDeleteaccountConfirmationData {
        val userType = EventAttributeResolver.userType(
            NavigationDeleteaccountConfirmationDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationDeleteaccountConfirmationDataCustomAttributes =
            NavigationDeleteaccountConfirmationDataCustomAttributes(label, screenName, userType)
        return NavigationDeleteaccountConfirmationData(
            navigationDeleteaccountConfirmationDataCustomAttributes
        )
    }

    /**
     * Builds the delete-account cancellation event. It mirrors the confirmation builder above in
     * both inputs and argument order.
     */
    fun buildDeleteaccountCancellationData(screenName: String, label: String): NavigationDeleteaccountCancellationData {
        val userType = EventAttributeResolver.userType(
            NavigationDeleteaccountCancellationDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationDeleteaccountCancellationDataCustomAttributes =
            NavigationDeleteaccountCancellationDataCustomAttributes(label, screenName, userType)
        return NavigationDeleteaccountCancellationData(
            navigationDeleteaccountCancellationDataCustomAttributes
        )
    }

    /**
     * Builds the menu-category event without a screen name. position is already a Double here, so
     * unlike the newsfeed event nothing is converted, and fractional positions pass through as
     * given.
     */
    fun buildMenucategoryData(category: String, position: Double, value: String): NavigationMenucategoryData {
        val userType = EventAttributeResolver.userType(
            NavigationMenucategoryDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationMenucategoryDataCustomAttributes =
            NavigationMenucategoryDataCustomAttributes(userType, category, position, value)
        return NavigationMenucategoryData(
            navigationMenucategoryDataCustomAttributes
        )
    }

    /**
     * Builds the apply-to-order event of the rewards drawer. It takes no arguments, so the
     * resolved user type is its only attribute.
     */
    fun buildRewardsDrawerApplyReward(): NavigationRewardsdrawerApplytoorderData {
        val userType = EventAttributeResolver.userType(
            NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationRewardsdrawerApplytoorderDataCustomAttributes =
            NavigationRewardsdrawerApplytoorderDataCustomAttributes(userType)
        return NavigationRewardsdrawerApplytoorderData(
            navigationRewardsdrawerApplytoorderDataCustomAttributes
        )
    }

    /**
     * Builds the continue-order event of the rewards drawer. Like the apply-to-order builder, it
     * carries only the resolved user type.
     */
    fun buildRewardsDrawerContinueorderData(): NavigationRewardsdrawerContinueorderData {
        val userType = EventAttributeResolver.userType(
            NavigationRewardsdrawerContinueorderDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationRewardsdrawerContinueorderDataCustomAttributes =
            NavigationRewardsdrawerContinueorderDataCustomAttributes(userType)
        return NavigationRewardsdrawerContinueorderData(
            navigationRewardsdrawerContinueorderDataCustomAttributes
        )
    }

    /**
     * Builds the return-points event. The constructor takes value first, then screenName, label
     * and userType.
     */
    fun buildReturnpointsData(screenName: String, label: String, value: String): NavigationReturnpointsData {
        val userType = EventAttributeResolver.userType(
            NavigationReturnpointsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationReturnpointsDataCustomAttributes =
            NavigationReturnpointsDataCustomAttributes(value, screenName, label, userType)
        return NavigationReturnpointsData(
            navigationReturnpointsDataCustomAttributes
        )
    }

    /**
     * Builds the cyclic-offer event. The four Strings go to the constructor in parameter order,
     * followed by userType.
     */
    fun buildCyclicOfferData(screenName: String, label: String, value: String, detail: String): NavigationCyclicOfferData {
        val userType = EventAttributeResolver.userType(
            NavigationCyclicOfferDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationCyclicOfferDataCustomAttributes =
            NavigationCyclicOfferDataCustomAttributes(screenName, label, value, detail, userType)
        return NavigationCyclicOfferData(
            navigationCyclicOfferDataCustomAttributes
        )
    }

    /**
     * Builds the home-badges event. The constructor order is userType, screenName, label.
     */
    fun buildHomeBadgesData(screenName: String, label: String): NavigationHomeBadgesData {
        val userType = EventAttributeResolver.userType(
            NavigationHomeBadgesDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationHomeBadgesDataCustomAttributes =
            NavigationHomeBadgesDataCustomAttributes(userType, screenName, label)
        return NavigationHomeBadgesData(
            navigationHomeBadgesDataCustomAttributes
        )
    }

    /**
     * Builds the offers-badges event. It has the same inputs and constructor order as the
     * home-badges builder.
     */
    fun buildOffersBadgesData(screenName: String, label: String): NavigationOffersBadgesData {
        val userType = EventAttributeResolver.userType(
            NavigationOffersBadgesDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationOffersBadgesDataCustomAttributes =
            NavigationOffersBadgesDataCustomAttributes(userType, screenName, label)
        return NavigationOffersBadgesData(
            navigationOffersBadgesDataCustomAttributes
        )
    }

    /**
     * Builds the share-badge event. screenName comes before userType in this constructor.
     */
    fun buildSharebadgeData(screenName: String): NavigationSharebadgeData {
        val userType = EventAttributeResolver.userType(
            NavigationSharebadgeDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationSharebadgeDataCustomAttributes =
            NavigationSharebadgeDataCustomAttributes(screenName, userType)
        return NavigationSharebadgeData(
            navigationSharebadgeDataCustomAttributes
        )
    }

    /**
     * Builds the event for choosing a share channel. label comes first in the constructor, then
     * screenName, then userType.
     */
    fun buildSharebadgeChannelData(screenName: String, label: String): NavigationSharebadgeChannelData {
        val userType = EventAttributeResolver.userType(
            NavigationSharebadgeChannelDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationSharebadgeChannelDataCustomAttributes =
            NavigationSharebadgeChannelDataCustomAttributes(label, screenName, userType)
        return NavigationSharebadgeChannelData(
            navigationSharebadgeChannelDataCustomAttributes
        )
    }

    /**
     * Builds the points-history event. screenName comes before userType in this constructor.
     */
    fun buildPointsHistoryData(screenName: String): NavigationPointsHistoryData {
        val userType = EventAttributeResolver.userType(
            NavigationPointsHistoryDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationPointsHistoryDataCustomAttributes =
            NavigationPointsHistoryDataCustomAttributes(screenName, userType)
        return NavigationPointsHistoryData(
            navigationPointsHistoryDataCustomAttributes
        )
    }

    /**
     * Builds the convert-points event. Unlike the rewards-drawer convert-points builder, it takes
     * only the screen name, which goes after userType.
     */
    fun buildConvertPointsData(screenName: String): NavigationConvertPointsData {
        val userType = EventAttributeResolver.userType(
            NavigationConvertPointsDataCustomAttributesUserType.entries.toTypedArray()
        )
        val navigationConvertPointsDataCustomAttributes =
            NavigationConvertPointsDataCustomAttributes(userType, screenName)
        return NavigationConvertPointsData(
            navigationConvertPointsDataCustomAttributes
        )
    }
}
