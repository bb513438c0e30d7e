/*
 * Serializes the continue-scan-pay payload: a present customAttributes object is nested through
 * its own toJson, then the literal event name and "other" type are appended. These literals
 * duplicate eventName and customEventType, so any edit must change both.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherContinueScanPayData(
        val customAttributes: OtherContinueScanPayDataCustomAttributes?
) : Serializable {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (customAttributes != null) {
            jsonValue += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        run{ 
            jsonValue += "\"event_name\":" + "\"other-continue-scan-pay\"" + ","
        }
        run{ 
            jsonValue += "\"custom_event_type\":" + "\"other\"" + ","
        }
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
    
    val eventName : String = "other-continue-scan-pay"
    val customEventType : String = "other"
}
