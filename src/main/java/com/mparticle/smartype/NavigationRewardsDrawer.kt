/*
 * Wraps the optional event data in a message envelope tagged with event_type custom_event; null
 * data just omits the data key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationRewardsDrawer(val data: NavigationRewardsDrawerData?): Message() {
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
