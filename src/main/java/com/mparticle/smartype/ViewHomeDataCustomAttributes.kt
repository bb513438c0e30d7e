/*
 * Serializes home-view custom attributes into a JSON object. It adds Refresh, Screen-Name and
 * User-Type in that fixed order and skips any that are null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewHomeDataCustomAttributes(
    val refresh: Boolean?,
    val screenName: String?,
    val userType: ViewHomeDataCustomAttributesUserType?,
) : Serializable {
    public override fun toJson(): String {
        var str = "{"
        this.refresh?.let {
            // Refresh is written unquoted, so the value becomes a JSON boolean.
            str += "\"Refresh\":$it,"
        }
        this.screenName?.let {
            str += "\"Screen-Name\":\"$it\","
        }
        this.userType?.let {
            if (this.userType == ViewHomeDataCustomAttributesUserType.GUEST) {
                str += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewHomeDataCustomAttributesUserType.PERKS) {
                str += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewHomeDataCustomAttributesUserType.DUNKIN_REWARDS) {
                str += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        // removeSuffix leaves "{" unchanged when every field is null, which gives "{}". For
        // example, refresh=false with userType GUEST gives {"Refresh":false,"User-Type":"Guest"}.
        return str.removeSuffix(",") + "}"
    }
}
