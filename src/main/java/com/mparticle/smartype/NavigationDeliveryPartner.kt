package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationDeliveryPartner(
    val data: NavigationDeliveryPartnerData?,
): Message() {

val eventType: String = "custom_event"

/**
 * With null data, toJson yields {"event_type":"custom_event"}.
 */
override fun toJson(): String {
    // Every entry ends with a comma; the last one is dropped before closing the object
    return ((if(this.data != null) """{"data":${this.data.toJson()},""" else """{""") + """"event_type":"$eventType",""").dropLast(1) + "}"
}
}
