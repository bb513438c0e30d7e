package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationDeleteaccountConfirmation(
    val data: NavigationDeleteaccountConfirmationData?,
): Message() {

/**
 * With null data, toJson yields {"event_type":"custom_event"}.
 */
val eventType: String = "custom_event"

override fun toJson(): String {
    // Every entry ends with a comma; the last one is dropped before closing the object
    return ((if(this.data != null) """{"data":${this.data.toJson()},""" else """{""") + """"event_type":"$eventType",""").dropLast(1) + "}"
}
}
