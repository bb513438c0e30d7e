/*
 * Serializes optional upsell attributes into one flat JSON object with hyphenated keys and leaves
 * out each null field. Enum values become fixed display labels, text values are quoted, and
 * orderTotal is written as a bare number.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/** Custom Attributes sent with this event
 *
 * @param recommendationType Prex or Upsell
 * @param screenName View name
 * @param productName product name
 * @param menuId Menu Item Id
 * @param orderTotal Order Total
 */
data class OtherAddProductUpsellDataCustomAttributes(
        val recommendationType:OtherAddProductUpsellDataCustomAttributesRecommendationType?,
        val position:String?,
        val screenName:String?,
        val userType:OtherAddProductUpsellDataCustomAttributesUserType?,
        val cartId:String?,
        val productName:String?,
        val menuId:String?,
        val orderTotal:Double?
) : Serializable {

    /**
     * Appends each present pair with a trailing comma and then trims the last comma, so with every
     * field null the result is "{}".
     */
    override fun toJson(): String {
        var string = "{"
        // Only PREX and UPSELL exist, so a non-null value adds exactly one Recommendation-Type
        // pair.
        if (recommendationType != null) {
            if (this.recommendationType == OtherAddProductUpsellDataCustomAttributesRecommendationType.PREX) {
                string += "\"Recommendation-Type\":\"Prex\","
            }
            if (this.recommendationType == OtherAddProductUpsellDataCustomAttributesRecommendationType.UPSELL) {
                string += "\"Recommendation-Type\":\"Upsell\","
            }
        }
        position?.let { string += "\"Position\":\"" + position + "\"," }
        screenName?.let { string += "\"Screen-Name\":\"" + screenName + "\"," }
        if (userType != null) {
            if (this.userType == OtherAddProductUpsellDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (this.userType == OtherAddProductUpsellDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            // DUNKIN_REWARDS is sent as "Loyalty Member", not as its constant name.
            if (this.userType == OtherAddProductUpsellDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Member\","
            }
        }
        cartId?.let { string += "\"Cart-Id\":\"" + cartId + "\"," }
        productName?.let { string += "\"Product-Name\":\"" + productName + "\"," }
        menuId?.let { string += "\"Menu-Id\":\"" + menuId + "\"," }
        // Uses the Double's text form without quotes, so 12.5 becomes "Order-Total":12.5.
        orderTotal?.let { string += "\"Order-Total\":" + orderTotal + "," }
        // Each present field ends in a comma, so this drops the last one.
        string = string.removeSuffix(",")
        return string + "}"
    }
}
