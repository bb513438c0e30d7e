/*
 * Builds the auto-reload custom attributes object, writing a key for each non-null property.
 * Strings are quoted, and Booleans are written bare as true or false.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherEnableAutoReloadDataCustomAttributes(
    val screenName: String?,
    val enable: Boolean?,
    val balance: String?,
    val firstCard: Boolean?
) : Serializable {
    override fun toJson(): String {
        var s = "{"
        screenName?.let {
            // Assigning instead of appending gives the same result, because s is still "{" at this
            // point.
            s = "{\"Screen-Name\":\"${screenName}\","
        }
        enable?.let {
            s += "\"Enable\":${enable},"
        }
        balance?.let {
            s += "\"Balance\":\"${balance}\","
        }
        firstCard?.let {
            s += "\"First-Card\":${firstCard},"
        }
        s = s.removeSuffix(",")
        s += "}"
        return s
    }
}
