/*
 * Serializes the takeover's custom attributes. It writes Id, User-Type, Primary-CTA and
 * Secondary-CTA in that order and omits any that are null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewInAppTakeoverDataCustomAttributes(
    val id: String?,
    val userType: ViewInAppTakeoverDataCustomAttributesUserType?,
    val `primaryCTA`: String?,
    val `secondaryCTA`: String?,
) : Serializable {
    public override fun toJson(): String {
        // Each present field appends "key":value with a trailing comma, so entries chain without
        // tracking which one came first.
        var str = "{"
        this.id?.let {
            str += "\"Id\":\"$it\","
        }
        this.userType?.let {
            if (this.userType == ViewInAppTakeoverDataCustomAttributesUserType.GUEST) {
                str += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewInAppTakeoverDataCustomAttributesUserType.PERKS) {
                str += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewInAppTakeoverDataCustomAttributesUserType.DUNKIN_REWARDS) {
                str += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        this.`primaryCTA`?.let {
            str += "\"Primary-CTA\":\"$it\","
        }
        this.`secondaryCTA`?.let {
            str += "\"Secondary-CTA\":\"$it\","
        }
        // For example, id "x1" and secondaryCTA "Later" alone give
        // {"Id":"x1","Secondary-CTA":"Later"}. With every field null, the result is {}.
        return str.removeSuffix(",") + "}"
    }
}
