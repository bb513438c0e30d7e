/*
 * Wraps optional custom attributes with a fixed screen name and renders both as one JSON object,
 * with the attributes' own JSON nested under custom_attributes.
 */
package com.mparticle.smartype

data class ViewRoktData(
    val customAttributes: com.mparticle.smartype.ViewRoktDataCustomAttributes?
) : com.mparticle.smartype.api.Serializable {
    val screenName: String = "view-rokt"

    override fun toJson(): String {
        val sb = StringBuilder()
        if (customAttributes != null) {
        sb.append("{\"custom_attributes\":").append(customAttributes?.toJson()).append(",")
    } else {
        sb.append("{")
    }
        sb.append("\"screen_name\":\"").append(screenName).append("\",")
        
        // drop the trailing comma before closing the object
        val json = sb.toString().dropLast(1) + "}"
        return json
    }
}
