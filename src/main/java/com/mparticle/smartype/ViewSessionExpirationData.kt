/*
 * Holds optional custom attributes plus a fixed screen name and writes them as a JSON object, with
 * the attributes' own JSON embedded unchanged under custom_attributes.
 */
package com.mparticle.smartype

data class ViewSessionExpirationData(
    val customAttributes: com.mparticle.smartype.ViewSessionExpirationDataCustomAttributes?
) : com.mparticle.smartype.api.Serializable {
    val screenName: String = "view-session-expiration"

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
