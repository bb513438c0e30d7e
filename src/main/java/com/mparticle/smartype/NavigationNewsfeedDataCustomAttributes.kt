/*
 * Builds a flat JSON object string for a newsfeed item's custom attributes. Each non-null property
 * becomes one key, and null properties are left out entirely. Enum properties are mapped to fixed
 * display labels rather than their constant names, strings are quoted, and the numeric position is
 * written bare. Each entry is appended with a trailing comma, which is stripped before the closing
 * brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationNewsfeedDataCustomAttributes(
    val type: NavigationNewsfeedDataCustomAttributesType?,
    val userType: NavigationNewsfeedDataCustomAttributesUserType?,
    val heading: String?,
    val cta: String?,
    val position: Double?,
    val category: NavigationNewsfeedDataCustomAttributesCategory?,
    val screenName: String?
) : Serializable {

    /**
     * For example, type PROMOTION and position 2.0 with everything else null gives
     * {"Type":"Promotion","Position":2.0}.
     */
    override fun toJson(): String {
        var json: String = "{"
        if (type != null) {
            if (type ==
                NavigationNewsfeedDataCustomAttributesType.UNDEFINED)
                json += """"Type":"Undefined","""
            if (type ==
                NavigationNewsfeedDataCustomAttributesType.PROMOTION)
                json += """"Type":"Promotion","""
            if (type ==
                NavigationNewsfeedDataCustomAttributesType.ANNOUNCEMENT)
                json += """"Type":"Announcement","""
            if (type ==
                NavigationNewsfeedDataCustomAttributesType.FAVORITE)
                json += """"Type":"Favorite","""
            if (type ==
                NavigationNewsfeedDataCustomAttributesType.REWARD)
                json += """"Type":"Reward","""
        }
        if (userType != null) {
            if (userType ==
                NavigationNewsfeedDataCustomAttributesUserType.GUEST)
                json += """"User-Type":"Guest","""
            if (userType ==
                NavigationNewsfeedDataCustomAttributesUserType.PERKS)
                json += """"User-Type":"Perks","""
            if (userType ==
                NavigationNewsfeedDataCustomAttributesUserType.DUNKIN_REWARDS)
                // The third user type is written with a label that does not match its constant
                // name.
                json += """"User-Type":"Acme Loyalty","""
        }
        if (heading != null) {
            json += """"Heading":"$heading","""
        }
        if (cta != null) {
            json += """"CTA":"$cta","""
        }
        if (position != null) {
            // Position is a Double, so it is unquoted and keeps Kotlin's formatting, for example
            // 3.0 rather than 3.
            json += """"Position":$position,"""
        }
        if (category != null) {
            if (category ==
                NavigationNewsfeedDataCustomAttributesCategory.ANNOUNCEMENT)
                json += """"Category":"Announcement","""
            if (category ==
                NavigationNewsfeedDataCustomAttributesCategory.PROMOTION)
                json += """"Category":"Promotion","""
            if (category ==
                NavigationNewsfeedDataCustomAttributesCategory.REWARD)
                json += """"Category":"Reward","""
            if (category ==
                NavigationNewsfeedDataCustomAttributesCategory.FAVORITE)
                json += """"Category":"Favorite","""
        }
        if (screenName != null) {
            json += """"Screen-Name":"$screenName","""
        }
        // When every property is null, no comma was added, so the check leaves "{" alone and the
        // result is "{}".
        return (if (json.endsWith(",")) json.dropLast(1) else json) + "}"
    }
}
