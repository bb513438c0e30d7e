/*
 * Serializes a set of optional badge attributes into a JSON object string, writing only the fields
 * that are non-null, under hyphenated keys. Each present field is appended with a trailing comma,
 * and the final comma is stripped before the brace is closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewBadgesDataCustomAttributes(
    val userType: ViewBadgesDataCustomAttributesUserType?,
    val badgeExpirationDate: String?,
    val dateEarned: String?,
    val badgeStatus: String?,
    val badgeCategory: String?,
    val badgeName: String?
) : Serializable {

    override fun toJson(): String {
        var json = "{"
        // The user type is written as a display label rather than its constant name; the last
        // constant maps to "Loyalty Program".
        if (userType != null) {
            if (userType == ViewBadgesDataCustomAttributesUserType.GUEST) {
                json += """"User-Type":"Guest","""
            }
            if (userType == ViewBadgesDataCustomAttributesUserType.PERKS) {
                json += """"User-Type":"Perks","""
            }
            if (userType == ViewBadgesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += """"User-Type":"Loyalty Program","""
            }
        }
        if (badgeExpirationDate != null) {
            json += """"Badge-Expiration-Date":"$badgeExpirationDate","""
        }
        if (dateEarned != null) {
            json += """"Date-Earned":"$dateEarned","""
        }
        if (badgeStatus != null) {
            json += """"Badge-Status":"$badgeStatus","""
        }
        if (badgeCategory != null) {
            json += """"Badge-Category":"$badgeCategory","""
        }
        if (badgeName != null) {
            json += """"Badge-Name":"$badgeName","""
        }
        // With every field null nothing is appended, so the result is {}.
        return json.removeSuffix(",") + "}"
    }
}
