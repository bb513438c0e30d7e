/*
 * Renders two optional free-text values under the User-Type and Screen-Name keys and skips any
 * value that is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAddValueDataCustomAttributes(
    val userType: String?,
    val screenName: String?
): Serializable {
    override fun toJson(): String {
        var json = "{"

        if (userType != null) {
            json = "{" + "\"User-Type\":\"${userType}\","
        }
        if (screenName != null) {
            json += "\"Screen-Name\":\"${screenName}\","
        }

        // Strips the comma left by the last pair, and both values null gives {}.
        return json.removeSuffix(",")+"}"
    }
}
