package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * When a user views the "Install App Policies" screen
 */
data class ViewInstallAppPolicies(
    /**
     * Screen View Properties
     */
    val data: ViewInstallAppPoliciesData?
): Message() {
    /**
     * String "screen_view"
     */
    val eventType: String = "screen_view"

    /**
     * eventType is fixed, so output always ends with "event_type":"screen_view", and null data
     * omits the "data" key.
     */
    override fun toJson(): String {
        return (((data?.let { "{\"data\":" + data.toJson() + "," } ?: "{") + "\"event_type\":\"$eventType" + "\",").dropLast(1) + "}")
    }
}
