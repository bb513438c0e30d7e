/*
 * Builds the message-level JSON for the activate-offers event, nesting data's own JSON under
 * "data".
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherOffersActivateoffers(
    val data: OtherOffersActivateoffersData?
) : Message() {
    val eventType: String = "custom_event"
    override fun toJson(): String {
        var retVal = "{"
        if (data != null) {
            retVal += "\"data\":${data.toJson()},"
        }
        retVal += "\"event_type\":\"$eventType\","
        // dropLast(1) always removes a comma here, because event_type is always appended last.
        retVal = retVal.dropLast(1) + "}"
        return retVal
    }
}
