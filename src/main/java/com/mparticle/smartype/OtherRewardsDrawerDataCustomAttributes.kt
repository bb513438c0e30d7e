/*
 * Writes each non-null attribute as a quoted JSON string under its hyphenated key, so null
 * attributes never appear. Values are inserted exactly as given.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherRewardsDrawerDataCustomAttributes(
    val userType: OtherRewardsDrawerDataCustomAttributesUserType?,
    val offerName: String?,
    val offerCode: String?,
    val position: String?,
) : Serializable {

    override fun toJson(): String {
        var str = "{"
        val field0 = userType
        // Only the enum's single constant emits User-Type, with fixed text that differs from the
        // constant's name. A null userType writes nothing.
        if (field0 == OtherRewardsDrawerDataCustomAttributesUserType.DUNKIN_REWARDS) {
            str += "\"User-Type\":\"Acme Rewards\","
        }
        val field1 = offerName
        if (field1 != null) {
            str += "\"Offer-Name\":\"${field1}\","
        }
        val field2 = offerCode
        if (field2 != null) {
            str += "\"Offer-Code\":\"${field2}\","
        }
        val field3 = position
        if (field3 != null) {
            str += "\"Position\":\"${field3}\","
        }
        // Only a trailing comma is dropped, so an empty object stays "{}"
        return str.removeSuffix(",") + "}"
    }
}
