/*
 * Message envelope for the points-conversion drawer event: nests the optional data object under
 * data, always appends event_type custom_event, then trims the final comma.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationRewardsDrawerConvertPoints(val data: NavigationRewardsDrawerConvertPointsData?): Message() {
    override fun toJson(): String {
        var stringBuilder = "{"
        if(null != data) {
                stringBuilder += "\"data\":${data.toJson()},";
        }
        stringBuilder += "\"event_type\":"+"\"custom_event\",";
        return stringBuilder.dropLast(1) +
        "}"
    }

    val eventType = "custom_event"


}
