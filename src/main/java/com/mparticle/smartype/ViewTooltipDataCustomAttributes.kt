/*
 * Builds a JSON object string by hand from the tooltip attributes. It writes one key per non-null
 * field in a fixed order (Distance, Store-Location, User-Type, Screen-Name, Modal-Name) and leaves
 * null fields out entirely.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewTooltipDataCustomAttributes(val distance: String?, val storeLocation: String?, val userType: ViewTooltipDataCustomAttributesUserType?, val screenName: String?, val modalName: String?) :
    Serializable {

    override fun toJson(): String {
        var str = "{" // Start building a JSON string manually

        if (distance != null) {
            str += """"Distance":"${escapeJsonQuotes(distance)}","""
        }

        if (storeLocation != null) {
            str += """"Store-Location":"${escapeJsonQuotes(storeLocation)}","""
        }

        // The enum becomes a fixed label rather than its constant name, and the third constant
        // gets a label that differs from its name.
        if (userType != null) {

            if (userType == ViewTooltipDataCustomAttributesUserType.GUEST) {
                str += """"User-Type":"Guest","""
            }

            if (userType == ViewTooltipDataCustomAttributesUserType.PERKS) {
                str += """"User-Type":"Perks","""
            }

            if (userType == ViewTooltipDataCustomAttributesUserType.DUNKIN_REWARDS) {
                str += """"User-Type":"Acme Loyalty","""
            }
        }

        if (screenName != null) {
            str += """"Screen-Name":"${escapeJsonQuotes(screenName)}","""
        }

        if (modalName != null) {
            str += """"Modal-Name":"${escapeJsonQuotes(modalName)}","""
        }

        // Every pair is appended with a trailing comma, so only the final one is trimmed. With
        // only distance "5" set this gives {"Distance":"5"}, and with every field null it gives
        // {}.
        if (str.endsWith(",")) {
            str = str.dropLast(1) // Remove the trailing comma
        }
        str += "}" // End the JSON string

        return str
    }

}
