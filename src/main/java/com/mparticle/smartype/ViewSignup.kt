/*
 * Screen view message that writes optional data under the data key plus the constant event_type,
 * emitting a single JSON object.
 */
package com.mparticle.smartype

data class ViewSignup(
    val data: com.mparticle.smartype.ViewSignupData?
) : com.mparticle.smartype.api.Message() {
    val eventType: String = "screen_view"

    override fun toJson(): String {
        val sb = StringBuilder()
        if (data != null) {
        sb.append("{\"data\":").append(data?.toJson()).append(",")
    } else {
        sb.append("{")
    }
        sb.append("\"event_type\":\"").append(eventType).append("\",")
        
        // drop the trailing comma before closing the object
        val json = sb.toString().dropLast(1) + "}"
        return json
    }
}
