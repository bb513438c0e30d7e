/*
 * Serializes the custom attributes of a store feedback event into a JSON object string. Each
 * nullable property adds one "Key":"value", pair only when it is non-null, so absent values are
 * left out rather than written as null. Enum properties become fixed display labels under
 * hyphenated keys, found by comparing against each constant in turn. The survey URL and order
 * total are written into quotes exactly as given.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Keys always appear in constructor order. With every property null, toJson returns {}. With only
 * orderTotal = "4.50", it returns {"Order-Total":"4.50"}, because removeSuffix strips the single
 * trailing comma.
 */
data class OtherStoreFeedbackDataCustomAttributes(
    val surveyUrl: String?,
    val userType: OtherStoreFeedbackDataCustomAttributesUserType?,
    val screenName: OtherStoreFeedbackDataCustomAttributesScreenName?,
    val pickUpOption: OtherStoreFeedbackDataCustomAttributesPickUpOption?,
    val orderType: OtherStoreFeedbackDataCustomAttributesOrderType?,
    val orderTotal: String?
) : Serializable {
    // Builds the JSON object field by field, then drops the trailing comma, if any, before closing it
    override fun toJson(): String =
        ("{" +
        (surveyUrl?.let {
            "\"Survey-Url\":\"" + it + "\","
        } ?: "") +
        (userType?.let {
            (if (this.userType == OtherStoreFeedbackDataCustomAttributesUserType.PERKS) "\"User-Type\":\"Perks\"," else "") +
                    (if (this.userType == OtherStoreFeedbackDataCustomAttributesUserType.DUNKIN_REWARDS) "\"User-Type\":\"Acme Loyalty\"," else "") +
                    (if (this.userType == OtherStoreFeedbackDataCustomAttributesUserType.GUEST) "\"User-Type\":\"Guest\"," else "")
        } ?: "") +
        (screenName?.let {
            // RECEIPT is the only screen name, so any non-null value yields this pair. A new
            // constant would produce nothing unless a branch for it is added here.
            if (this.screenName == OtherStoreFeedbackDataCustomAttributesScreenName.RECEIPT) "\"Screen-Name\":\"RECEIPT\"," else ""
        } ?: "") +
        (pickUpOption?.let {
            (if (this.pickUpOption == OtherStoreFeedbackDataCustomAttributesPickUpOption.WALK_IN) "\"Pick-Up-Option\":\"Walk-In\"," else "") +
                    (if (this.pickUpOption == OtherStoreFeedbackDataCustomAttributesPickUpOption.DRIVE_THRU) "\"Pick-Up-Option\":\"Drive-Thru\"," else "") +
                    (if (this.pickUpOption == OtherStoreFeedbackDataCustomAttributesPickUpOption.CURBSIDE) "\"Pick-Up-Option\":\"Curbside\"," else "") +
                    (if (this.pickUpOption == OtherStoreFeedbackDataCustomAttributesPickUpOption.WALK_UP) "\"Pick-Up-Option\":\"Walk-Up\"," else "")
        } ?: "") +
        (orderType?.let {
            (if (this.orderType == OtherStoreFeedbackDataCustomAttributesOrderType.MOBILE) "\"Order-Type\":\"Mobile\"," else "") +
                    (if (this.orderType == OtherStoreFeedbackDataCustomAttributesOrderType.IN_STORE) "\"Order-Type\":\"In-Store\"," else "")
        } ?: "") +
        (orderTotal?.let {
            "\"Order-Total\":\"" + it + "\","
        } ?: ""))
        .removeSuffix(",")
        .plus("}")
}
