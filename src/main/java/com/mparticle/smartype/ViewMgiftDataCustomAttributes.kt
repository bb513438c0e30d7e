/*
 * Turns the gift screen's optional amount, user type and screen name into a JSON object string,
 * leaving out null fields. Both enums are mapped to fixed display labels rather than their
 * constant names. Fields always appear in the order amount, user type, screen name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMgiftDataCustomAttributes (
    val amount: String?,
    val userType: ViewMgiftDataCustomAttributesUserType?,
    val screenName: ViewMgiftDataCustomAttributesScreenName?,
): Serializable {
    override fun toJson():String {
        var toReturn = "{"
        if (this.amount != null) {
            // The amount is held as a string and is always written as a quoted JSON string, not as
            // a number.
            toReturn += "\"Amount\":\"${this.amount}\","
        }
        if (this.userType != null) {
            if (this.userType == ViewMgiftDataCustomAttributesUserType.GUEST) {
                toReturn += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewMgiftDataCustomAttributesUserType.PERKS) {
                toReturn += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewMgiftDataCustomAttributesUserType.DUNKIN_REWARDS) {
                toReturn += "\"User-Type\":\"Loyalty Club\","
            }
        }
        if (this.screenName != null) {
            // Each of the five constants has its own branch, so exactly one label is written for a
            // non-null value.
            if (this.screenName == ViewMgiftDataCustomAttributesScreenName.RECIPIENT_DETAILS) {
                toReturn += "\"Screen-Name\":\"Recipient Details\","
            }
            if (this.screenName == ViewMgiftDataCustomAttributesScreenName.SEND_CARD) {
                toReturn += "\"Screen-Name\":\"Send Card\","
            }
            if (this.screenName == ViewMgiftDataCustomAttributesScreenName.GIFT_CARD_DETAILS) {
                toReturn += "\"Screen-Name\":\"Gift Card Details\","
            }
            if (this.screenName == ViewMgiftDataCustomAttributesScreenName.REMINDER_SENT) {
                toReturn += "\"Screen-Name\":\"Reminder Sent\","
            }
            if (this.screenName == ViewMgiftDataCustomAttributesScreenName.GIFT_SENT_CONFIRM) {
                toReturn += "\"Screen-Name\":\"Gift Sent Confirm\","
            }
        }
        // For example, amount "25" with SEND_CARD gives {"Amount":"25","Screen-Name":"Send Card"},
        // and all null fields give {}.
        toReturn = toReturn.removeSuffix(",") + "}"
        
        return toReturn
    }
}
