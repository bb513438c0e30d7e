/*
 * Writes the optional FAQ custom attributes, when present, before the fixed screen name in one
 * JSON object.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewFaqData(
    val customAttributes: ViewFaqDataCustomAttributes?
): Serializable {
    
    val screenName: String = "view-faq"
    
    override fun toJson(): String {
        
        var jsonString = "{"
        
        customAttributes?.let {
            jsonString = "{\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        // This entry is always appended last, so the dropLast(1) below always removes its comma.
        jsonString += "\"screen_name\":\"${screenName}\","
        // Drop the trailing comma before closing the object
        jsonString = jsonString.dropLast(1)
        jsonString += "}"

        return jsonString
        
    }
}
