/*
 * Turns raw app values (login state, order types, payment labels, status text and integer screen
 * or action codes) into the enum constants that analytics event attributes take. The generic
 * lookups take an enum's values array and pick an entry by substring or exact name match. When
 * nothing matches, they fall back to a fixed index. The typed lookups are plain when or if chains,
 * each with one default branch. The object keeps no state; its only outside input is the signed-in
 * check on the UserSession singleton, which is read on every login lookup. Fallback indices assume
 * the array is long enough, so a short enum throws ArrayIndexOutOfBoundsException.
 */
package app

import android.text.TextUtils

import com.mparticle.smartype.NavigationAddValueDataCustomAttributesPaymentMethod
import com.mparticle.smartype.NavigationContactUsDataCustomAttributesChannel
import com.mparticle.smartype.NavigationJoinDataCustomAttributesScreenName
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributesCategory
import com.mparticle.smartype.NavigationNewsfeedDataCustomAttributesType
import com.mparticle.smartype.NavigationOfferDataCustomAttributesOfferType
import com.mparticle.smartype.NavigationOfferRewardDataCustomAttributesOfferType
import com.mparticle.smartype.NavigationRewardsDrawerSuccessDataCustomAttributesAction
import com.mparticle.smartype.NavigationVehicleDataCustomAttributesAction
import com.mparticle.smartype.OtherCtaDataCustomAttributesPaymentType
import com.mparticle.smartype.ViewAccountDataCustomAttributesScreenName
import com.mparticle.smartype.ViewDrawerDataCustomAttributesStatus
import com.mparticle.smartype.ViewMgiftDataCustomAttributesScreenName
import com.mparticle.smartype.ViewModalDataCustomAttributesAlertType
import com.mparticle.smartype.ViewPaymentDeleteConfirmDataCustomAttributesCardType
import com.mparticle.smartype.ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType
import com.mparticle.smartype.ViewReceiptDataCustomAttributesScreenName
import com.mparticle.smartype.ViewReceiptDataCustomAttributesStatus

import java.util.Locale
import common.UserSession
import app.MParticleManager as ReceiptNavigation

object AnalyticsAttributeMapper {
    /** Names the event factories call these lookups by; each hands on to the lookup below it. */
    fun <E : Enum<E>> pickUserType(enumValues: Array<E>): E = findEnumForLoginState(enumValues)
    fun <E : Enum<E>> userType(enumValues: Array<E>): E = findEnumForLoginState(enumValues)
    fun <E : Enum<E>> findOneOf(enumValues: Array<E>): E = findEnumForLoginState(enumValues)

    /** Picks the entry whose name matches the signed-in or guest account state. */
    fun <E : Enum<E>> findEnumForLoginState(enumValues: Array<E>): E {
        val str: String
        var i: Int
        // Signed-in users match on the rewards marker and everyone else on GUEST. The index set
        // here is read only when the loop never runs, which happens only for an empty array.
        if (UserSession.getInstance().isSignedIn()) {
            str = "DUNKIN_REWARDS"
            i = 2
        } else {
            str = "GUEST"
            i = 0
        }
        // Scans in declaration order and returns the first constant whose name contains the
        // marker, so if two names contain GUEST the earlier one wins.
        for (index in 0 until enumValues.size) {
            enumValues[index]?.let { entry ->
                if (entry.name?.contains(str) == true) {
                    return enumValues[index]
                }
            }
            // Without a match the last checked index is the fallback
            i = index
        }
        // For a three-entry enum with no matching name, i ends at 2, the last entry.
        return enumValues[i]
    }

    /**
     * Maps an order-type label to a name fragment: "Drive-Thru" to DRIVE, "Curbside" to CURBSIDE,
     * and any other text, including empty, to WALK. The comparison is exact and case-sensitive, so
     * "drive-thru" falls to WALK.
     */
    fun <E : Enum<E>> findEnumForOrderType(str: String, enumValues: Array<E>): E {
        val namePart: String
        val i: Int
        if (str == "Drive-Thru") {
            namePart = "DRIVE"
            i = 1
        } else if (str == "Curbside") {
            namePart = "CURBSIDE"
            i = 2
        } else {
            namePart = "WALK"
            i = 0
        }
        // The first constant whose name contains the fragment wins; for example, "Curbside"
        // returns a constant named CURBSIDE_PICKUP if one is declared before any other CURBSIDE
        // name.
        for (index in 0 until enumValues.size) {
            enumValues[index]?.let { entry ->
                if (entry.name?.contains(namePart) == true) {
                    return enumValues[index]
                }
            }
        }
        // With no match, the fixed index chosen above (1, 2 or 0) is used, so the Curbside case
        // needs at least three constants.
        return enumValues[i]
    }

    /**
     * Uppercases the input with Locale.ROOT so the result does not depend on the device locale,
     * then returns the first constant whose name contains it; "weekly" matches WEEKLY. An empty
     * input is contained in every name, so it returns the first entry, as does any unmatched
     * input.
     */
    fun <E : Enum<E>> findEnumByUpperNameOrDefault(str: String, enumValues: Array<E>): E {
        for (i in 0 until enumValues.size) {
            enumValues[i]?.let { entry ->
                if (entry.name?.contains(str.uppercase(Locale.ROOT)) == true) {
                    return enumValues[i]
                }
            }
        }
        return enumValues[0]
    }

    /**
     * Same search and fallback as findEnumByUpperNameOrDefault: uppercase with Locale.ROOT, take
     * the first substring match, otherwise return entry 0.
     */
    fun <E : Enum<E>> findEnumByUpperName(str: String, enumValues: Array<E>): E {
        for (index in 0 until enumValues.size) {
            enumValues[index]?.let { entry ->
                if (entry.name?.contains(str.uppercase(Locale.ROOT)) == true) {
                    return enumValues[index]
                }
            }
        }
        return enumValues[0]
    }

    /**
     * A case-sensitive substring search with no uppercasing, so "Guest" does not match GUEST.
     * Unmatched input falls back to the second entry, which needs at least two constants; an empty
     * string matches the first constant.
     */
    fun <E : Enum<E>> findEnumContaining(str: String, enumValues: Array<E>): E {
        for (i in 0 until enumValues.size) {
            enumValues[i]?.let { entry ->
                if (entry.name?.contains(str) == true) {
                    return enumValues[i]
                }
            }
        }
        return enumValues[1]
    }

    /**
     * Translates a payment label into an exact constant name, then returns the constant with that
     * name, or null. Empty input returns null without searching. Any non-empty label not listed
     * keeps the GOOGLEPAY default. Several labels share a name: "Gift Card", "GiftCard" and
     * "SavedGiftCard" all become GIFT_CARD, and "Credit Card", "SavedCreditCard" and
     * "CreditDebitCard" all become CREDIT.
     */
    fun <E : Enum<E>> findPaymentEnum(str: String, enumValues: Array<E>): E? {
        if (!TextUtils.isEmpty(str)) {
            var requiredDataInput = "GOOGLEPAY"
            when (str) {
                "Debit Card" -> requiredDataInput = "DEBIT"
                "Paze" -> requiredDataInput = "PAZE"
                "Gift Card" -> requiredDataInput = "GIFT_CARD"
                "Credit Card" -> requiredDataInput = "CREDIT"
                "GiftCard" -> requiredDataInput = "GIFT_CARD"
                "SavedGiftCard" -> requiredDataInput = "GIFT_CARD"
                "SavedCreditCard" -> requiredDataInput = "CREDIT"
                "CreditDebitCard" -> requiredDataInput = "CREDIT"
            }
            for (enum in enumValues) {
                // Unlike the other lookups, this uses exact equality. An enum with no constant
                // named exactly GIFT_CARD yields null rather than a fallback entry.
                if (enum?.name == requiredDataInput) {
                    return enum
                }
            }
        }
        return null
    }

    /**
     * Folds status text into drawer statuses: "New", "Open" and "Scheduled" all become SCHEDULED,
     * and "Error" and "Failed" become ERROR. Matching is exact and case-sensitive; null and any
     * unlisted text give PLACED.
     */
    fun drawerStatusFromText(status: String?): ViewDrawerDataCustomAttributesStatus {
        return if (status != null) {
            when (status) {
                "Locked" -> 
                    ViewDrawerDataCustomAttributesStatus.LOCKED
                "New" -> 
                    ViewDrawerDataCustomAttributesStatus.SCHEDULED
                "Open" -> 
                    ViewDrawerDataCustomAttributesStatus.SCHEDULED
                "Processing" -> 
                    ViewDrawerDataCustomAttributesStatus.PROCESSING
                "Scheduled" -> 
                    ViewDrawerDataCustomAttributesStatus.SCHEDULED
                "Error" -> 
                    ViewDrawerDataCustomAttributesStatus.ERROR
                "Failed" -> 
                    ViewDrawerDataCustomAttributesStatus.ERROR
                else -> 
                    ViewDrawerDataCustomAttributesStatus.PLACED
            }
        } else {
            ViewDrawerDataCustomAttributesStatus.PLACED
        }
    }

    /**
     * Codes 16, 18, 8 and 9 each pick one screen; every other code, including 0 and negatives,
     * gives SEND_CARD.
     */
    fun mapMgiftScreen(code: Int): ViewMgiftDataCustomAttributesScreenName {
        return if (code == 16) ViewMgiftDataCustomAttributesScreenName.REMINDER_SENT else if (code == 18) ViewMgiftDataCustomAttributesScreenName.GIFT_SENT_CONFIRM else if (code == 8) ViewMgiftDataCustomAttributesScreenName.GIFT_CARD_DETAILS else if (code == 9) ViewMgiftDataCustomAttributesScreenName.RECIPIENT_DETAILS else ViewMgiftDataCustomAttributesScreenName.SEND_CARD
    }

    /**
     * Matches exactly and case-sensitively on three labels; "in progress" or any other text maps
     * to CREATED.
     */
    fun receiptStatusFromText(status: String): ViewReceiptDataCustomAttributesStatus {
        return when (status) {
            "Locked" -> 
                ViewReceiptDataCustomAttributesStatus.LOCKED
            "Fulfilled" -> 
                ViewReceiptDataCustomAttributesStatus.FULFILLED
            "In Progress" -> 
                ViewReceiptDataCustomAttributesStatus.IN_PROGRESS
            else -> 
                ViewReceiptDataCustomAttributesStatus.CREATED
        }
    }

    /**
     * Compares against the screenName of two Screen entries reached through the ReceiptNavigation
     * import alias. The RECEIPT check runs first, so if both entries share a name, RECEIPT wins.
     */
    fun receiptScreenFromText(screen: String): ViewReceiptDataCustomAttributesScreenName {
        if (ReceiptNavigation.Screen.RECEIPT.screenName == screen) {
            return ViewReceiptDataCustomAttributesScreenName.RECEIPT
        }
        if (ReceiptNavigation.Screen.SCHEDULED_ORDER_RECEIPT.screenName == screen) {
            return ViewReceiptDataCustomAttributesScreenName.SCHEDULED_ORDER
        }
        // Empty and non-empty text both give ORDER_HISTORY, so any screen that matched neither
        // check ends here.
        return if (screen.length == 0) ViewReceiptDataCustomAttributesScreenName.ORDER_HISTORY else ViewReceiptDataCustomAttributesScreenName.ORDER_HISTORY
    }

    /**
     * Only the exact text "REWARD" gives REWARD; "Reward" or an empty string gives OFFER.
     */
    fun offerTypeFromText(type: String): NavigationOfferDataCustomAttributesOfferType {
        return if ("REWARD" == type) NavigationOfferDataCustomAttributesOfferType.REWARD else NavigationOfferDataCustomAttributesOfferType.OFFER
    }

    /**
     * Same rule as offerTypeFromText, applied to the offer-reward event's enum.
     */
    fun rewardOfferTypeFromText(type: String): NavigationOfferRewardDataCustomAttributesOfferType {
        return if ("REWARD" == type) NavigationOfferRewardDataCustomAttributesOfferType.REWARD else NavigationOfferRewardDataCustomAttributesOfferType.OFFER
    }

    /**
     * Takes exact card-network codes: "MC", "DISC", "VISA" and "CAFCreditCardTypeAmex". Lowercase
     * forms and any other code take the else constant.
     */
    fun cardTypeFromText(cardType: String): ViewPaymentDeleteConfirmDataCustomAttributesCardType {
        return when (cardType) {
            "MC" -> 
                ViewPaymentDeleteConfirmDataCustomAttributesCardType.MASTERCARD
            "DISC" -> 
                ViewPaymentDeleteConfirmDataCustomAttributesCardType.DISCOVER
            "VISA" -> 
                ViewPaymentDeleteConfirmDataCustomAttributesCardType.VISA
            "CAFCreditCardTypeAmex" -> 
                ViewPaymentDeleteConfirmDataCustomAttributesCardType.AMERICAN_EXPRESS
            else -> 
                ViewPaymentDeleteConfirmDataCustomAttributesCardType.DUNKIN_CARD
        }
    }

    /**
     * Only "DebitCard" with no space yields DEBIT; "Debit Card", the label findPaymentEnum
     * accepts, yields CREDIT here.
     */
    fun debitOrCreditFromText(paymentType: String): OtherCtaDataCustomAttributesPaymentType {
        return if ("DebitCard" == paymentType) OtherCtaDataCustomAttributesPaymentType.DEBIT else OtherCtaDataCustomAttributesPaymentType.CREDIT
    }

    /**
     * 0 gives GOOGLEPAY, 1 gives DEBIT, and any other code, negative or large, gives CREDIT.
     */
    fun paymentMethodFromCode(code: Int): NavigationAddValueDataCustomAttributesPaymentMethod {
        return if (code == 0) NavigationAddValueDataCustomAttributesPaymentMethod.GOOGLEPAY else if (code == 1) NavigationAddValueDataCustomAttributesPaymentMethod.DEBIT else NavigationAddValueDataCustomAttributesPaymentMethod.CREDIT
    }

    /**
     * Codes 4, 5 and 6 pick the two social channels and email; every other code falls back to
     * CALL.
     */
    fun contactChannelFromCode(code: Int): NavigationContactUsDataCustomAttributesChannel {
        return if (code == 4) NavigationContactUsDataCustomAttributesChannel.TWITTER else if (code == 5) NavigationContactUsDataCustomAttributesChannel.FACEBOOK else if (code == 6) NavigationContactUsDataCustomAttributesChannel.EMAIL else NavigationContactUsDataCustomAttributesChannel.CALL
    }

    /**
     * Returns null for any text other than the five exact alert titles, so callers must handle a
     * missing attribute.
     */
    fun alertTypeFromText(str: String): ViewModalDataCustomAttributesAlertType? {
        return if ("Pickup Method Closed" == str) {
            ViewModalDataCustomAttributesAlertType.PICKUP_METHOD_CLOSED
        } else if ("Store Closed" == str) {
            ViewModalDataCustomAttributesAlertType.STORE_CLOSED
        } else if ("Price Change" == str) {
            ViewModalDataCustomAttributesAlertType.PRICE_CHANGE
        } else if ("Payment Issue" == str) {
            ViewModalDataCustomAttributesAlertType.PAYMENT_ISSUE
        } else if ("Menu Item Unavailable" == str) {
            ViewModalDataCustomAttributesAlertType.MENU_ITEM_UNAVAILABLE
        } else {
            null
        }
    }

    /**
     * Codes 2 and 5 both give FAVORITE, 3 gives ANNOUNCEMENT and 4 gives PROMOTION. Any other code
     * gives UNDEFINED rather than null.
     */
    fun newsfeedTypeFromCode(i: Int): NavigationNewsfeedDataCustomAttributesType {
        return if (i != 2) {
            if (i == 3) {
                NavigationNewsfeedDataCustomAttributesType.ANNOUNCEMENT
            } else if (i == 4) {
                NavigationNewsfeedDataCustomAttributesType.PROMOTION
            } else if (i != 5) {
                NavigationNewsfeedDataCustomAttributesType.UNDEFINED
            } else NavigationNewsfeedDataCustomAttributesType.FAVORITE
        } else NavigationNewsfeedDataCustomAttributesType.FAVORITE
    }

    /**
     * Uses the same mapping as newsfeedTypeFromCode for codes 2 to 5, but unknown codes return
     * null instead of a default.
     */
    fun newsfeedCategoryFromCode(i: Int): NavigationNewsfeedDataCustomAttributesCategory? {
        return when (i) {
            2 -> {
                NavigationNewsfeedDataCustomAttributesCategory.FAVORITE
            }
            3 -> {
                NavigationNewsfeedDataCustomAttributesCategory.ANNOUNCEMENT
            }
            4 -> {
                NavigationNewsfeedDataCustomAttributesCategory.PROMOTION
            }
            5 -> NavigationNewsfeedDataCustomAttributesCategory.FAVORITE
            else -> null
        }
    }

    /**
     * 4356 gives ORDER_NOW and 4358 gives REDEEM_IN_STORE; 4357 and every other code go to
     * REWARDS_PAGE.
     */
    fun rewardsDrawerActionFromCode(code: Int): NavigationRewardsDrawerSuccessDataCustomAttributesAction {
        return if (code == 4356) NavigationRewardsDrawerSuccessDataCustomAttributesAction.ORDER_NOW else if (code == 4358) NavigationRewardsDrawerSuccessDataCustomAttributesAction.REDEEM_IN_STORE else NavigationRewardsDrawerSuccessDataCustomAttributesAction.REWARDS_PAGE
    }

    /**
     * 4147 gives EDIT, 4114 gives ADD, and any other code gives CHOOSE.
     */
    fun vehicleActionFromCode(i: Int): NavigationVehicleDataCustomAttributesAction {
        return if (i == 4147) {
            NavigationVehicleDataCustomAttributesAction.EDIT
        } else if (i == 4114) NavigationVehicleDataCustomAttributesAction.ADD else NavigationVehicleDataCustomAttributesAction.CHOOSE
    }

    /**
     * 4148 is checked before the when, and 4100 to 4104 map in order. Unknown codes, for example
     * 4105, share HOME with 4100.
     */
    fun joinScreenFromCode(i: Int): NavigationJoinDataCustomAttributesScreenName {
        return if (i == 4148) {
            NavigationJoinDataCustomAttributesScreenName.ADD_ITEMS
        } else {
            when (i) {
                4100 -> NavigationJoinDataCustomAttributesScreenName.HOME
                4101 -> NavigationJoinDataCustomAttributesScreenName.MAIN_MENU
                4102 -> NavigationJoinDataCustomAttributesScreenName.OFFERS_REWARDS
                4103 -> NavigationJoinDataCustomAttributesScreenName.PROGRAM_BENEFITS
                4104 -> NavigationJoinDataCustomAttributesScreenName.GCO_FORM
                else -> NavigationJoinDataCustomAttributesScreenName.HOME
            }
        }
    }

    /**
     * 4096 gives the main screen, 4097 the password change and 4098 the payment details; all other
     * codes give PROFILE.
     */
    fun accountScreenFromCode(i: Int): ViewAccountDataCustomAttributesScreenName {
        return if (i != 4096) {
            if (i == 4097) {
                ViewAccountDataCustomAttributesScreenName.CHANGE_PASSWORD
            } else if (i != 4098) {
                ViewAccountDataCustomAttributesScreenName.PROFILE
            } else ViewAccountDataCustomAttributesScreenName.PAYMENT_DETAILS
        } else ViewAccountDataCustomAttributesScreenName.VIEW_ACCOUNT_MAIN_SCREEN
    }

    /**
     * Matches exactly and in uppercase on "MONTHLY" and "WEEKLY"; "monthly" or any other text is
     * treated as THRESHOLD.
     */
    fun autoReloadTypeFromText(str: String): ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType {
        return if ("MONTHLY" == str) {
            ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.MONTHLY
        } else if ("WEEKLY" == str) {
            ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.WEEKLY
        } else ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType.THRESHOLD
    }

    /**
     * Each constant carries a human-readable label in description. The label's wording can differ
     * from the constant name, so a lookup by label and a lookup by name are not interchangeable.
     */
    enum class OrderSourceTile(val description: String) {
        HomeScreenTile("Home Screen Tile"),
        RewardTile("Reward Tile"),
        HamburgerOffersAndRewards("Hamburger>Offers & Rewards"),
        RedeemYouReward("Redeem You Reward"),
        OrderButton("Order Button (Taskbar)"),
        GuestOrderButton("Guest Order Button"),
        OrderAgainTile("Order Again Tile"),
        HomeScreenLocationIcon("Homescreen: Location Icon"),
        HamburgerMenuLocations("Hamburger Menu: Locations"),
        HamburgerMenuMenu("Hamburger Menu: Menu"),
        HomeScreenMenuCategoryTile("Homescreen: Menu Category Tile"),
        HomeScreenRewardCouponDetailPage("Homescreen: Reward Coupon Detail Page"),
        OffersAndRewardsOfferDetailPage("Offers & Rewards: Offer Detail Page"),
        HomeScreenPromotionalTile("Homescreen: Promotional Tile"),
        HomeScreenFavoriteOrderTile("Homescreen: Favorite Order Tile"),
        HomeScreenAnnouncementTile("Homescreen: Announcement Tile"),
        HamburgerMenuFavoritesSection("Hamburger Menu: Favorites Section"),
        TransactionHistoryReceipts("Transaction History Receipts"),
        RewardConfirmationModal("Reward Confirmation Modal"),
        InAppTakeOver("In-app Takeover"),
        GoogleCubeReorderDeeplink("Google Cube Reorder Deeplink"),
        ChallengeDetails("Challenge Details"),
        FloatingSmallOrderBtn("Floating Order Button (Small)"),
        FloatingRoundOrderBtn("Floating Order Button (Round)");
    }
}
