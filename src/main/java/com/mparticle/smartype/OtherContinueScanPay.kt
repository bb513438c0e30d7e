/*
 * Top-level message for the continue-scan-pay event. A null data payload is simply omitted,
 * leaving only {"event_type":"custom_event"} after the trailing comma is removed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class OtherContinueScanPay(
        val data: OtherContinueScanPayData?
) : Message() {

    override fun toJson() : String {
        return run{ 
        var jsonValue : String = "{"
        if (data != null) {
            jsonValue += "\"data\":" + data.toJson() + ","
        }
        run{ 
            jsonValue += "\"event_type\":" + "\"" + this.eventType + "\"" + ","
        }
        jsonValue = jsonValue.removeSuffix(",")+"}"
            jsonValue
    }
    }
    
    val eventType : String = "custom_event"
}
