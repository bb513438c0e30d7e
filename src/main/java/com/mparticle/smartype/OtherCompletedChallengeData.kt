/*
 * Serializes the completed-challenge payload. A present attributes object is nested via its own
 * toJson under "custom_attributes", then the constant event name and "other" event type are
 * appended; these are the same values that eventName and customEventType expose.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCompletedChallengeData(
        val customAttributes: OtherCompletedChallengeDataCustomAttributes?
) : Serializable {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (customAttributes != null) {
            jsonValue += "\"custom_attributes\":" + customAttributes.toJson() + ","
        }
        run{ 
            jsonValue += "\"event_name\":" + "\"other-completed-challenge\"" + ","
        }
        run{ 
            jsonValue += "\"custom_event_type\":" + "\"other\"" + ","
        }
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
    
    val eventName : String = "other-completed-challenge"
    val customEventType : String = "other"
}
