/*
 * Builds analytics attribute maps from an optional User and reads the stored profile number under
 * a lock on this object.
 */
package app

import com.ixverix.android.sdk.user.User

object UserAnalyticsAttributes {

    fun buildProfileParams(user: User?): Map<String, Any> {
        val attributes = HashMap<String, Any>()
        if (user != null) {
            // A null zip becomes an empty string. Loyalty enrolment is stored here as a string,
            // whereas buildLoyaltyParams stores a Boolean.
            attributes["zip"] = user.getZip() ?: ""
            attributes["perks_member"] = user.getIsEnrolledInLoyalty().toString()
        } else {
            attributes["perks_member"] = "false"
        }
        attributes["dd_profile_number"] = profileNumber().toString()
        return attributes
    }

    fun buildLoyaltyParams(user: User?): Map<String, Any> {
        val attributes = HashMap<String, Any>()
        if (user != null) {
            attributes["perks_member"] = user.getIsEnrolledInLoyalty()
        } else {
            attributes["perks_member"] = false
        }
        return attributes
    }

    fun profileNumber(): Any {
        synchronized(this) {
            val profileNumber = ProfileStore.getProfileNumber()
            // Returns the stored number when it is non-empty and otherwise the Boolean false, so
            // callers receive either a String or false.
            return if (profileNumber != null && profileNumber.isNotEmpty()) {
                profileNumber
            } else {
                false
            }
        }
    }
}
