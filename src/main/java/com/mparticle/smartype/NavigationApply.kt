package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class NavigationApply(
    val data: NavigationApplyData?,
) : Message() {

    /**
     * Declared in the body, so it is outside equality and copy and is always "screen_view".
     */
    val eventType = "screen_view"

    override fun toJson(): String {
        // drop the trailing comma before closing the object
        return """{${if (data != null) """"data":${data.toJson()},""" else ""}"event_type":"${eventType}",""".dropLast(1) + "}"
    }

}
