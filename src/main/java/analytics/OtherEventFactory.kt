/*
 * Builds mParticle Smartype event objects for a set of "Other" analytics events. Each public
 * function takes plain app values, places them in the event's CustomAttributes object, wraps that
 * in the matching Data object and returns it. Most builders fill a user-type attribute by handing
 * every entry of that event's generated UserType enum to AttributeResolver.findOneOf. Other
 * attributes come from string lookups through AttributeResolver helpers, or from inline if/else
 * choices between two enum values. The object holds no fields, and createLogoutData is the only
 * function that calls DunkinApplication.
 */
package analytics

import app.AnalyticsAttributeMapper as AttributeResolver
import app.MParticleManager as OrderTypes

import com.mparticle.smartype.OtherAddProductUpsellData
import com.mparticle.smartype.OtherAddProductUpsellDataCustomAttributes
import com.mparticle.smartype.OtherAddProductUpsellDataCustomAttributesRecommendationType
import com.mparticle.smartype.OtherAddProductUpsellDataCustomAttributesUserType
import com.mparticle.smartype.OtherAddTipData
import com.mparticle.smartype.OtherAddTipDataCustomAttributes
import com.mparticle.smartype.OtherAddTipDataCustomAttributesUserType
import com.mparticle.smartype.OtherCancelOrderData
import com.mparticle.smartype.OtherCancelOrderDataCustomAttributes
import com.mparticle.smartype.OtherCancelOrderDataCustomAttributesType
import com.mparticle.smartype.OtherCancelOrderDataCustomAttributesUserType
import com.mparticle.smartype.OtherChangePickupData
import com.mparticle.smartype.OtherChangePickupDataCustomAttributes
import com.mparticle.smartype.OtherChangePickupDataCustomAttributesDay
import com.mparticle.smartype.OtherChangePickupDataCustomAttributesPickupType
import com.mparticle.smartype.OtherChangePickupDataCustomAttributesUserType
import com.mparticle.smartype.OtherCheckoutRewardsbannerData
import com.mparticle.smartype.OtherCheckoutRewardsbannerDataCustomAttributes
import com.mparticle.smartype.OtherCheckoutRewardsbannerDataCustomAttributesUserType
import com.mparticle.smartype.OtherContinueScanPayData
import com.mparticle.smartype.OtherContinueScanPayDataCustomAttributes
import com.mparticle.smartype.OtherContinueScanPayDataCustomAttributesUserType
import com.mparticle.smartype.OtherCtaData
import com.mparticle.smartype.OtherCtaDataCustomAttributes
import com.mparticle.smartype.OtherCtaDataCustomAttributesUserType
import com.mparticle.smartype.OtherCustomizeData
import com.mparticle.smartype.OtherCustomizeDataCustomAttributes
import com.mparticle.smartype.OtherCustomizeDataCustomAttributesUserType
import com.mparticle.smartype.OtherCustomizeingredientsData
import com.mparticle.smartype.OtherCustomizeingredientsDataCustomAttributes
import com.mparticle.smartype.OtherCustomizeingredientsDataCustomAttributesUserType
import com.mparticle.smartype.OtherDeletemyaccountData
import com.mparticle.smartype.OtherDeletemyaccountDataCustomAttributes
import com.mparticle.smartype.OtherDeletemyaccountDataCustomAttributesUserType
import com.mparticle.smartype.OtherDismissPopupData
import com.mparticle.smartype.OtherDismissPopupDataCustomAttributes
import com.mparticle.smartype.OtherDismissPopupDataCustomAttributesUserType
import com.mparticle.smartype.OtherDrawerData
import com.mparticle.smartype.OtherDrawerDataCustomAttributes
import com.mparticle.smartype.OtherDrawerDataCustomAttributesUserType
import com.mparticle.smartype.OtherEnableAutoReloadData
import com.mparticle.smartype.OtherEnableAutoReloadDataCustomAttributes
import com.mparticle.smartype.OtherFaqData
import com.mparticle.smartype.OtherFaqDataCustomAttributes
import com.mparticle.smartype.OtherFaqDataCustomAttributesUserType
import com.mparticle.smartype.OtherFiltersData
import com.mparticle.smartype.OtherFiltersDataCustomAttributes
import com.mparticle.smartype.OtherFiltersDataCustomAttributesUserType
import com.mparticle.smartype.OtherHomeRegdoneData
import com.mparticle.smartype.OtherHomeRegdoneDataCustomAttributes
import com.mparticle.smartype.OtherHomeRegdoneDataCustomAttributesType
import com.mparticle.smartype.OtherHomeRegdoneDataCustomAttributesUserType
import com.mparticle.smartype.OtherInAppTakeoverCtaData
import com.mparticle.smartype.OtherInAppTakeoverCtaDataCustomAttributes
import com.mparticle.smartype.OtherInAppTakeoverCtaDataCustomAttributesUserType
import com.mparticle.smartype.OtherIssuewithorderData
import com.mparticle.smartype.OtherIssuewithorderDataCustomAttributes
import com.mparticle.smartype.OtherIssuewithorderDataCustomAttributesUserType
import com.mparticle.smartype.OtherJailbrokenData
import com.mparticle.smartype.OtherJailbrokenDataCustomAttributes
import com.mparticle.smartype.OtherJailbrokenDataCustomAttributesUserType
import com.mparticle.smartype.OtherJicfdonateData
import com.mparticle.smartype.OtherJicfdonateDataCustomAttributes
import com.mparticle.smartype.OtherJicfdonateDataCustomAttributesUserType
import com.mparticle.smartype.OtherJicflearnmoreData
import com.mparticle.smartype.OtherJicflearnmoreDataCustomAttributes
import com.mparticle.smartype.OtherJicflearnmoreDataCustomAttributesUserType
import com.mparticle.smartype.OtherLoginData
import com.mparticle.smartype.OtherLoginDataCustomAttributes
import com.mparticle.smartype.OtherLoginDataCustomAttributesCallType
import com.mparticle.smartype.OtherLoginDataCustomAttributesUserType
import com.mparticle.smartype.OtherLoginForgotPasswordConfirmationData
import com.mparticle.smartype.OtherLoginForgotPasswordConfirmationDataCustomAttributes
import com.mparticle.smartype.OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType
import com.mparticle.smartype.OtherLoginForgotPasswordData
import com.mparticle.smartype.OtherLoginForgotPasswordDataCustomAttributes
import com.mparticle.smartype.OtherLoginForgotPasswordDataCustomAttributesUserType
import com.mparticle.smartype.OtherLogoutData
import com.mparticle.smartype.OtherLogoutDataCustomAttributes
import com.mparticle.smartype.OtherLogoutDataCustomAttributesUswrType
import com.mparticle.smartype.OtherMainmenuLogoutData
import com.mparticle.smartype.OtherMainmenuLogoutDataCustomAttributes
import com.mparticle.smartype.OtherMainmenuLogoutDataCustomAttributesUserType
import com.mparticle.smartype.OtherMissingpointsData
import com.mparticle.smartype.OtherMissingpointsDataCustomAttributes
import com.mparticle.smartype.OtherMissingpointsDataCustomAttributesUserType
import com.mparticle.smartype.OtherModalActionData
import com.mparticle.smartype.OtherModalActionDataCustomAttributes
import com.mparticle.smartype.OtherModalActionDataCustomAttributesPlatform
import com.mparticle.smartype.OtherModalActionDataCustomAttributesUserType
import com.mparticle.smartype.OtherNumberOfVisitsData
import com.mparticle.smartype.OtherNumberOfVisitsDataCustomAttributes
import com.mparticle.smartype.OtherNumberOfVisitsDataCustomAttributesUserType
import com.mparticle.smartype.OtherOffersActivateoffersData
import com.mparticle.smartype.OtherOffersActivateoffersDataCustomAttributes
import com.mparticle.smartype.OtherOffersActivateoffersDataCustomAttributesUserType
import com.mparticle.smartype.OtherProgramdetailsRewardstabData
import com.mparticle.smartype.OtherProgramdetailsRewardstabDataCustomAttributes
import com.mparticle.smartype.OtherProgramdetailsRewardstabDataCustomAttributesUserType
import com.mparticle.smartype.OtherPromoCodeData
import com.mparticle.smartype.OtherPromoCodeDataCustomAttributes
import com.mparticle.smartype.OtherPromoCodeDataCustomAttributesUserType
import com.mparticle.smartype.OtherRefreshData
import com.mparticle.smartype.OtherRefreshDataCustomAttributes
import com.mparticle.smartype.OtherRefreshDataCustomAttributesUserType
import com.mparticle.smartype.OtherRetryCounterData
import com.mparticle.smartype.OtherRetryCounterDataCustomAttributes
import com.mparticle.smartype.OtherRetryCounterDataCustomAttributesUserType
import com.mparticle.smartype.OtherRewardsDrawerData
import com.mparticle.smartype.OtherRewardsDrawerDataCustomAttributes
import com.mparticle.smartype.OtherRewardsDrawerDataCustomAttributesUserType
import com.mparticle.smartype.OtherRewardsdrawerRewardData
import com.mparticle.smartype.OtherRewardsdrawerRewardDataCustomAttributes
import com.mparticle.smartype.OtherSearchKeyboardData
import com.mparticle.smartype.OtherSearchKeyboardDataCustomAttributes
import com.mparticle.smartype.OtherSearchKeyboardDataCustomAttributesUserType
import com.mparticle.smartype.OtherSmfcData
import com.mparticle.smartype.OtherSmfcDataCustomAttributes
import com.mparticle.smartype.OtherStoreFeedbackData
import com.mparticle.smartype.OtherStoreFeedbackDataCustomAttributes
import com.mparticle.smartype.OtherStoreFeedbackDataCustomAttributesOrderType
import com.mparticle.smartype.OtherStoreFeedbackDataCustomAttributesPickUpOption
import com.mparticle.smartype.OtherStoreFeedbackDataCustomAttributesScreenName
import com.mparticle.smartype.OtherStoreFeedbackDataCustomAttributesUserType
import com.mparticle.smartype.OtherStoreInfoDayData
import com.mparticle.smartype.OtherStoreInfoDayDataCustomAttributes
import com.mparticle.smartype.OtherStoreInfoDayDataCustomAttributesDaysOfWeek
import com.mparticle.smartype.OtherStoreInfoDayDataCustomAttributesIndicator
import com.mparticle.smartype.OtherStoreInfoDayDataCustomAttributesUserType
import com.mparticle.smartype.OtherStoreInfoDirectionsData
import com.mparticle.smartype.OtherStoreInfoDirectionsDataCustomAttributes
import com.mparticle.smartype.OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek
import com.mparticle.smartype.OtherStoreInfoDirectionsDataCustomAttributesIndicator
import com.mparticle.smartype.OtherStoreInfoDirectionsDataCustomAttributesUserType
import com.mparticle.smartype.OtherStoreInfoPhoneNumberData
import com.mparticle.smartype.OtherStoreInfoPhoneNumberDataCustomAttributes
import com.mparticle.smartype.OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek
import com.mparticle.smartype.OtherStoreInfoPhoneNumberDataCustomAttributesIndicator
import com.mparticle.smartype.OtherStoreInfoPhoneNumberDataCustomAttributesUserType
import com.mparticle.smartype.OtherTabData
import com.mparticle.smartype.OtherTabDataCustomAttributes
import com.mparticle.smartype.OtherTabDataCustomAttributesUserType
import com.mparticle.smartype.OtherTopTierMemberData
import com.mparticle.smartype.OtherTopTierMemberDataCustomAttributes
import com.mparticle.smartype.OtherTopTierMemberDataCustomAttributesUserType
import com.ixverix.android.dunkindonuts.DunkinApplication

/**
 * The object declares no properties, so a builder's result depends only on its arguments and on
 * what the AttributeResolver helpers, and DunkinApplication for logout, return at call time.
 * Constructor arguments are passed by position, and many neighbouring slots are Strings. A swap of
 * two same-typed arguments therefore still compiles, so check each call against the generated
 * constructor's order when editing.
 */
object OtherEventFactory {
    /**
     * The attributes go in as the time type, then orderId, then the user type. This follows the
     * generated constructor's order, not this function's parameter order.
     */
    fun cancelOrderData(orderId: String, type: OrderTypes.OrderTimeType) = OtherCancelOrderData(
        OtherCancelOrderDataCustomAttributes(
            if (OrderTypes.OrderTimeType.ASAP_TYPE == type) {
                // Only ASAP_TYPE selects ASAP. Any other OrderTimeType value falls to the else
                // branch and records SCHEDULED.
                OtherCancelOrderDataCustomAttributesType.ASAP
            } else {
                OtherCancelOrderDataCustomAttributesType.SCHEDULED
            },
            orderId,
            AttributeResolver.findOneOf(OtherCancelOrderDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * amount stays a String and is placed last; opt goes first, with the resolved user type
     * between them.
     */
    fun continueScanPayEvents(amount: String, opt: String) = OtherContinueScanPayData(
        OtherContinueScanPayDataCustomAttributes(
            opt,
            AttributeResolver.findOneOf(OtherContinueScanPayDataCustomAttributesUserType.entries.toTypedArray()),
            amount
        )
    )

    /**
     * source fills the first slot and offerId the second, the reverse of the parameters. Two
     * Strings given in the wrong order would still compile.
     */
    fun createOffersActivateofferData(offerId: String, source: String) =
        OtherOffersActivateoffersData(
            OtherOffersActivateoffersDataCustomAttributes(
                source,
                offerId,
                AttributeResolver.findOneOf(OtherOffersActivateoffersDataCustomAttributesUserType.entries.toTypedArray())
            )
        )

    /**
     * Unlike most builders, the last slot is not the raw argument. The paymentType text goes
     * through AttributeResolver.debitOrCreditFromText, and that result is stored in its place.
     */
    fun selectCtaEvents(orderId: String, paymentType: String) =
        OtherCtaData(
            OtherCtaDataCustomAttributes(
                AttributeResolver.findOneOf(OtherCtaDataCustomAttributesUserType.entries.toTypedArray()),
                orderId,
                AttributeResolver.debitOrCreditFromText(paymentType)
            )
        )

    /**
     * tabId goes first, the user type second and location last.
     */
    fun createTabData(tabId: String, location: String) =
        OtherTabData(
            OtherTabDataCustomAttributes(
                tabId,
                AttributeResolver.findOneOf(OtherTabDataCustomAttributesUserType.entries.toTypedArray()),
                location
            )
        )

    /**
     * numberOfVisits is already a Double and goes in unchanged as the first slot, so any
     * conversion from a count happens in the caller.
     */
    fun createNumberOfVisits(location: String, numberOfVisits: Double) =
        OtherNumberOfVisitsData(
            OtherNumberOfVisitsDataCustomAttributes(
                numberOfVisits,
                AttributeResolver.findOneOf(OtherNumberOfVisitsDataCustomAttributesUserType.entries.toTypedArray()),
                location
            )
        )

    /**
     * position is followed by the user type; forgetPasswordConfirmationEvent below builds its
     * event with the same two-slot shape.
     */
    fun forgetPasswordEvent(position: String) = OtherLoginForgotPasswordData(
        OtherLoginForgotPasswordDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherLoginForgotPasswordDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * The Boolean event picks the call type: true gives EXPLICIT and false gives IMPLICIT. For
     * example, createLoginData("home", false) yields IMPLICIT with location "home".
     */
    fun createLoginData(location: String, event: Boolean): OtherLoginData {
        val attributes = OtherLoginDataCustomAttributes(
            AttributeResolver.findOneOf(OtherLoginDataCustomAttributesUserType.entries.toTypedArray()),
            location,
            if (event) {
                OtherLoginDataCustomAttributesCallType.EXPLICIT
            } else {
                OtherLoginDataCustomAttributesCallType.IMPLICIT
            }
        )
        return OtherLoginData(attributes)
    }

    fun forgetPasswordConfirmationEvent(position: String) =
        OtherLoginForgotPasswordConfirmationData(
            OtherLoginForgotPasswordConfirmationDataCustomAttributes(
                position,
                AttributeResolver.findOneOf(OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType.entries.toTypedArray())
            )
        )

    /**
     * There are only two attributes, the user type and then location.
     */
    fun topTierMemberEvent(location: String) = OtherTopTierMemberData(
        OtherTopTierMemberDataCustomAttributes(
            AttributeResolver.findOneOf(OtherTopTierMemberDataCustomAttributesUserType.entries.toTypedArray()),
            location
        )
    )

    /**
     * pickupType is a free string matched onto the pickup-type enum by findEnumForOrderType, and
     * day is reduced to a two-way choice.
     */
    fun createChangePickupData(orderId: String, pickupType: String, day: String,
                               newTime: String):OtherChangePickupData {
        // day must equal "Today" exactly, case included, to give TODAY. Every other string becomes
        // TOMORROW, so "today", "TODAY" or "Monday" all record TOMORROW.
        val attributes = OtherChangePickupDataCustomAttributes(
            if (day == "Today") OtherChangePickupDataCustomAttributesDay.TODAY else OtherChangePickupDataCustomAttributesDay.TOMORROW,
            newTime,
            orderId,
            AttributeResolver.findOneOf(OtherChangePickupDataCustomAttributesUserType.entries.toTypedArray()),
            AttributeResolver.findEnumForOrderType(pickupType, OtherChangePickupDataCustomAttributesPickupType.entries.toTypedArray())
        )
        return OtherChangePickupData(attributes)
    }

    fun retryCounterEvent(
        item: String,
        numAttempts: Int,
        name: String
    ) = OtherRetryCounterData(
        OtherRetryCounterDataCustomAttributes(
            name,
            item,
            AttributeResolver.findOneOf(OtherRetryCounterDataCustomAttributesUserType.entries.toTypedArray()),
            numAttempts.toDouble()
        )
    )

    /**
     * The three strings pass through after the user type, in the same order as the parameters.
     */
    fun rewardsDrawerEvent(
        displayMessage: String,
        name: String,
        itemName: String
    ) = OtherRewardsDrawerData(
        OtherRewardsDrawerDataCustomAttributes(
            AttributeResolver.findOneOf(OtherRewardsDrawerDataCustomAttributesUserType.entries.toTypedArray()),
            displayMessage,
            name,
            itemName
        )
    )

    /**
     * location is last among the parameters but is placed first; description and name follow the
     * user type.
     */
    fun drawerEvent(
        description: String,
        name: String,
        location: String
    ) = OtherDrawerData(
        OtherDrawerDataCustomAttributes(
            location,
            AttributeResolver.findOneOf(OtherDrawerDataCustomAttributesUserType.entries.toTypedArray()),
            description,
            name
        )
    )

    /**
     * This builder has no user-type lookup. Its four values go in as paybackAmount,
     * paybackEnabled, autoReloadAmount, paybackOption. The two Booleans share a type, as do the
     * two Strings, so swapping paybackEnabled with paybackOption, or the two amounts, compiles and
     * records the wrong values.
     */
    fun enableAutoReloadEvent(
        paybackEnabled:Boolean,
        autoReloadAmount: String,
        paybackOption: Boolean,
        paybackAmount: String
    ) = OtherEnableAutoReloadData(
        OtherEnableAutoReloadDataCustomAttributes(
            paybackAmount,
            paybackEnabled,
            autoReloadAmount,
            paybackOption
        )
    )

    /**
     * There are two slots, the user type and then location.
     */
    fun createFaqData(location: String) = OtherFaqData(
        OtherFaqDataCustomAttributes(
            AttributeResolver.findOneOf(OtherFaqDataCustomAttributesUserType.entries.toTypedArray()),
            location
        )
    )

    /**
     * This has the same two-slot shape as createFaqData: the user type, then location.
     */
    fun createMainmenuLogoutData(location: String) = OtherMainmenuLogoutData(
        OtherMainmenuLogoutDataCustomAttributes(
            AttributeResolver.findOneOf(OtherMainmenuLogoutDataCustomAttributesUserType.entries.toTypedArray()),
            location
        )
    )

    /**
     * Four attributes come from arguments, and the others are derived or fixed. The screen name is
     * always RECEIPT, whatever the caller passes.
     */
    fun createStoreFeedbackData(
        pickupType: String,
        isMobileOrder: Boolean,
        location: String,
        source: String
    ) = OtherStoreFeedbackData(
        OtherStoreFeedbackDataCustomAttributes(
            source,
            AttributeResolver.findOneOf(OtherStoreFeedbackDataCustomAttributesUserType.entries.toTypedArray()),
            OtherStoreFeedbackDataCustomAttributesScreenName.RECEIPT,
            AttributeResolver.findEnumForOrderType(pickupType, OtherStoreFeedbackDataCustomAttributesPickUpOption.entries.toTypedArray()),
            if (isMobileOrder) {
                // isMobileOrder true records MOBILE and false records IN_STORE. pickupType is
                // mapped separately through findEnumForOrderType, as in createChangePickupData.
                OtherStoreFeedbackDataCustomAttributesOrderType.MOBILE
            } else {
                OtherStoreFeedbackDataCustomAttributesOrderType.IN_STORE
            },
            location
        )
    )

    /**
     * The three String parameters are reordered into label, searchTerms, query. A mix-up among
     * them is not caught at compile time.
     */
    fun createSearchKeyboardData(
        searchTerms: String,
        label: String,
        query: String
    ) = OtherSearchKeyboardData(
        OtherSearchKeyboardDataCustomAttributes(
            label,
            searchTerms,
            query,
            AttributeResolver.findOneOf(OtherSearchKeyboardDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * The user type comes first, then position.
     */
    fun createInAppTakeoverCtaData(position: String) = OtherInAppTakeoverCtaData(
        OtherInAppTakeoverCtaDataCustomAttributes(
            AttributeResolver.findOneOf(OtherInAppTakeoverCtaDataCustomAttributesUserType.entries.toTypedArray()),
            position
        )
    )

    /**
     * popupId, the first parameter, fills the last slot, and clickAction fills the first.
     */
    fun createPromoCodeData(popupId: String, clickAction: String) = OtherPromoCodeData(
        OtherPromoCodeDataCustomAttributes(
            clickAction,
            AttributeResolver.findOneOf(OtherPromoCodeDataCustomAttributesUserType.entries.toTypedArray()),
            popupId
        )
    )

    /**
     * This seven-parameter overload is chosen over the six-parameter createModalActionData below
     * by argument count. iamp, screenName and osVersion fill the slots where the other overload
     * puts campaignId, tagName and sdkVersion.
     */
    fun createModalActionData(
        clickAction: String,
        popupId: String,
        deeplinkUrl: String?,
        screenName: String?,
        osVersion: String?,
        iamp: String?,
        dluv: Boolean?
    ) = OtherModalActionData(
        OtherModalActionDataCustomAttributes(
            if (dluv != null) {
                // Only whether dluv is null matters, not its value. True and false both give
                // MOBILE_APP; for example, dluv = false still records MOBILE_APP.
                OtherModalActionDataCustomAttributesPlatform.MOBILE_APP
            } else {
                // A null dluv leaves the platform attribute null, which is what the six-parameter
                // overload passes on every call.
                null
            },
            iamp,
            screenName,
            osVersion,
            popupId,
            deeplinkUrl,
            AttributeResolver.findOneOf(OtherModalActionDataCustomAttributesUserType.entries.toTypedArray()),
            clickAction
        )
    )

    /**
     * whatDay goes through findEnumByUpperName against every DaysOfWeek entry. storeTime goes
     * through findEnumContaining against every Indicator entry. storeId, the last parameter, fills
     * the first slot.
     */
    fun createStoreInfoPhoneNumberData(
        label: String,
        whatDay: String,
        storeTime: String,
        storeId: String
    ) = OtherStoreInfoPhoneNumberData(
        OtherStoreInfoPhoneNumberDataCustomAttributes(
            storeId,
            AttributeResolver.findOneOf(OtherStoreInfoPhoneNumberDataCustomAttributesUserType.entries.toTypedArray()),
            label,
            AttributeResolver.findEnumByUpperName(whatDay, OtherStoreInfoPhoneNumberDataCustomAttributesDaysOfWeek.entries.toTypedArray()),
            AttributeResolver.findEnumContaining(storeTime, OtherStoreInfoPhoneNumberDataCustomAttributesIndicator.entries.toTypedArray())
        )
    )

    /**
     * This uses the same slot layout and the same two lookups as createStoreInfoPhoneNumberData,
     * applied to the directions event's own enums.
     */
    fun createStoreInfoDirectionsData(
        label: String,
        dayOfWeek:String,
        indicator: String,
        storeId: String
    ) = OtherStoreInfoDirectionsData(
        OtherStoreInfoDirectionsDataCustomAttributes(
            storeId,
            AttributeResolver.findOneOf(OtherStoreInfoDirectionsDataCustomAttributesUserType.entries.toTypedArray()),
            label,
            AttributeResolver.findEnumByUpperName(dayOfWeek, OtherStoreInfoDirectionsDataCustomAttributesDaysOfWeek.entries.toTypedArray()),
            AttributeResolver.findEnumContaining(indicator, OtherStoreInfoDirectionsDataCustomAttributesIndicator.entries.toTypedArray())
        )
    )

    /**
     * This is the third builder with that layout. A change to how the day or indicator is mapped
     * in one of the three leaves the other two unchanged.
     */
    fun createStoreInfoDayData(
        label: String,
        dayOfWeek: String,
        indicator: String,
        storeId: String
    ) = OtherStoreInfoDayData(
        OtherStoreInfoDayDataCustomAttributes(
            storeId,
            AttributeResolver.findOneOf(OtherStoreInfoDayDataCustomAttributesUserType.entries.toTypedArray()),
            label,
            AttributeResolver.findEnumByUpperName(dayOfWeek, OtherStoreInfoDayDataCustomAttributesDaysOfWeek.entries.toTypedArray()),
            AttributeResolver.findEnumContaining(indicator, OtherStoreInfoDayDataCustomAttributesIndicator.entries.toTypedArray())
        )
    )

    /**
     * The nullable menu item, ingredients, display message and price are passed through as given,
     * so a null here reaches the attributes as null. receipId and location are required.
     */
    fun createAddProductUpsellData(
        receipId: String,
        prexMenuItem: String?,
        ingredients: String?,
        displayMessage: String?,
        price: Double?,
        location: String,
        source: OrderTypes.RecommendationType
    ) = OtherAddProductUpsellData(
        OtherAddProductUpsellDataCustomAttributes(
            if (OrderTypes.RecommendationType.PREX_TYPE == source) {
                // Only PREX_TYPE gives PREX; every other RecommendationType value gives UPSELL.
                OtherAddProductUpsellDataCustomAttributesRecommendationType.PREX
            } else {
                OtherAddProductUpsellDataCustomAttributesRecommendationType.UPSELL
            },
            location,
            receipId,
            AttributeResolver.findOneOf(OtherAddProductUpsellDataCustomAttributesUserType.entries.toTypedArray()),
            prexMenuItem,
            ingredients,
            displayMessage,
            price
        )
    )

    /**
     * position comes first, then the user type, the same shape as jicfDonateData.
     */
    fun jicfLearnMoreData(position: String) = OtherJicflearnmoreData(
        OtherJicflearnmoreDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherJicflearnmoreDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * This is the same two-slot layout as jicfLearnMoreData, on the donate event's types.
     */
    fun jicfDonateData(position: String) = OtherJicfdonateData(
        OtherJicfdonateDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherJicfdonateDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * This builder has no user-type lookup; source and reward are the event's only two attributes.
     */
    fun createSmfcData(source: String, reward: String) = OtherSmfcData(
        OtherSmfcDataCustomAttributes(
            source,
            reward
        )
    )

    /**
     * The registration type is fixed to EMAIL; only position and the user type vary.
     */
    fun createHomeRegdoneData(position: String) = OtherHomeRegdoneData(
        OtherHomeRegdoneDataCustomAttributes(
            OtherHomeRegdoneDataCustomAttributesType.EMAIL,
            position,
            AttributeResolver.findOneOf(OtherHomeRegdoneDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * location, the second parameter, goes first and position second.
     */
    fun createDeletemyaccountData(position: String, location: String) = OtherDeletemyaccountData(
        OtherDeletemyaccountDataCustomAttributes(
            location,
            position,
            AttributeResolver.findOneOf(OtherDeletemyaccountDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * Both name and popupId may be null and are forwarded without defaults.
     */
    fun createDismissPopupData(name: String?, popupId:String?) = OtherDismissPopupData(
        OtherDismissPopupDataCustomAttributes(
            name,
            popupId,
            AttributeResolver.findOneOf(OtherDismissPopupDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * Parameter and slot orders differ. label, rangeName and filterm come first, reversed from
     * their parameter order, then sortBy and hideValue, then the user type. rangeName is a Double?
     * and goes in unchanged.
     */
    fun createFiltersData(sortBy: String, hideValue: String, filterm: String?, rangeName: Double?, label: String?) = OtherFiltersData(
        OtherFiltersDataCustomAttributes(
            label,
            rangeName,
            filterm,
            sortBy,
            hideValue,
            AttributeResolver.findOneOf(OtherFiltersDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * position comes first, then the user type; createMissingpointsData below has the same shape.
     */
    fun createIssuewithorderData(position: String) = OtherIssuewithorderData(
        OtherIssuewithorderDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherIssuewithorderDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    fun createMissingpointsData(position: String) = OtherMissingpointsData(
        OtherMissingpointsDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherMissingpointsDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * In this six-parameter overload the platform slot is always null. campaignId, tagName,
     * sdkVersion and detailsUrl fill the slots the seven-parameter version gives to iamp,
     * screenName, osVersion and deeplinkUrl.
     */
    fun createModalActionData(
        detailsAction:String,
        popupId:String,
        detailsUrl:String?,
        tagName:String?,
        sdkVersion: String?,
        campaignId:String?
    ) = OtherModalActionData(
        OtherModalActionDataCustomAttributes(
            null,
            campaignId,
            tagName,
            sdkVersion,
            popupId,
            detailsUrl,
            AttributeResolver.findOneOf(OtherModalActionDataCustomAttributesUserType.entries.toTypedArray()),
            detailsAction
        )
    )

    /**
     * The user type is resolved first and the session id fetched second. The last attribute is
     * always false.
     */
    fun createLogoutData(name: String): OtherLogoutData {
        // The generated enum for this event is spelled UswrType, so this lookup uses that name
        // rather than UserType.
        val userType = AttributeResolver.findOneOf(OtherLogoutDataCustomAttributesUswrType.entries.toTypedArray())
        // The session id is read each time a logout event is built, so the event carries whatever
        // id the application returns at that moment.
        val sessionId = DunkinApplication.getInstance().getSessionId()
        return OtherLogoutData(
            OtherLogoutDataCustomAttributes(
                sessionId,
                userType,
                name,
                false
            )
        )
    }

    /**
     * currentView, the second parameter, fills the first slot, and toolName fills the second.
     */
    fun createProgramdetailsRewardstabData(toolName: String, currentView: String) = OtherProgramdetailsRewardstabData(
        OtherProgramdetailsRewardstabDataCustomAttributes(
            currentView,
            toolName,
            AttributeResolver.findOneOf(OtherProgramdetailsRewardstabDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * The event has a single attribute and no user-type lookup.
     */
    fun createRewardsdrawerRewardData(reward: String) = OtherRewardsdrawerRewardData(
        OtherRewardsdrawerRewardDataCustomAttributes(reward)
    )

    /**
     * The user type comes first, then location, as in createFaqData.
     */
    fun createRefreshData(location: String) = OtherRefreshData(
        OtherRefreshDataCustomAttributes(
            AttributeResolver.findOneOf(OtherRefreshDataCustomAttributesUserType.entries.toTypedArray()),
            location
        )
    )

    /**
     * The user type comes first, then currentView and source in parameter order.
     */
    fun createCheckoutRewardsbannerData(currentView: String, source: String) = OtherCheckoutRewardsbannerData(
        OtherCheckoutRewardsbannerDataCustomAttributes(
            AttributeResolver.findOneOf(OtherCheckoutRewardsbannerDataCustomAttributesUserType.entries.toTypedArray()),
            currentView,
            source
        )
    )

    /**
     * tip may be null and is passed through as it is. isRound is a String here, not a Boolean.
     */
    fun createAddTipData(tip: Double?, isRound: String) = OtherAddTipData(
        OtherAddTipDataCustomAttributes(
            tip,
            isRound,
            AttributeResolver.findOneOf(OtherAddTipDataCustomAttributesUserType.entries.toTypedArray())
        )
    )

    /**
     * Eight values pass through after the user type, in the same order as the parameters. Only
     * customizeType and complexProductId may be null, and grandTotal is a Double.
     */
    fun createCustomizeingredientsData(
        customizeType: String?,
        complexProductId: String?,
        calories: String,
        grandTotal: Double,
        event: String,
        productDescription: String,
        link: String,
        name: String
    ) = OtherCustomizeingredientsData(
        OtherCustomizeingredientsDataCustomAttributes(
            AttributeResolver.findOneOf(OtherCustomizeingredientsDataCustomAttributesUserType.entries.toTypedArray()),
            customizeType,
            complexProductId,
            calories,
            grandTotal,
            event,
            productDescription,
            link,
            name
        )
    )

    /**
     * position fills the first slot and location the last, with the user type between them.
     */
    fun createCustomizeData(location: String, position: String) = OtherCustomizeData(
        OtherCustomizeDataCustomAttributes(
            position,
            AttributeResolver.findOneOf(OtherCustomizeDataCustomAttributesUserType.entries.toTypedArray()),
            location
        )
    )

    /**
     * The five Strings are reversed on the way in: link, offerId, popupText, iamp, offerName, then
     * the user type. As elsewhere, a swap among them would compile.
     */
    fun createJailbrokenData(offerName: String, iamp: String, popupText: String, offerId: String, link: String) = OtherJailbrokenData(
        OtherJailbrokenDataCustomAttributes(
            link,
            offerId,
            popupText,
            iamp,
            offerName,
            AttributeResolver.findOneOf(OtherJailbrokenDataCustomAttributesUserType.entries.toTypedArray())
        )
    )
}
