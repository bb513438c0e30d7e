/*
 * Serializes the clear-menu-search event payload to JSON. It nests the attributes object's own
 * toJson output under "custom_attributes" when that object is present, and always adds the fixed
 * event name and type that eventName and customEventType also expose.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherClearmenusearchData(
        val customAttributes: OtherClearmenusearchDataCustomAttributes?
) : Serializable {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (customAttributes != null) {
            jsonValue += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        run{ 
            jsonValue += "\"event_name\":" + "\"other-clearmenusearch\"" + ","
        }
        run{ 
            jsonValue += "\"custom_event_type\":" + "\"other\"" + ","
        }
        // Each append ends in a comma, so only the last one is stripped before the closing brace.
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
    
    val eventName : String = "other-clearmenusearch"
    val customEventType : String = "other"
}
