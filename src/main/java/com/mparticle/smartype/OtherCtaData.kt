/*
 * Serializes optional custom attributes together with the fixed event name "other-cta" and custom
 * event type "other". It nests the attributes' JSON under custom_attributes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherCtaData (val customAttributes: OtherCtaDataCustomAttributes?) : Serializable {

  val eventName: String = "other-cta"
  val customEventType: String = "other"

  override fun toJson(): String {
    return buildString {

      append(
        if (customAttributes != null) {
          "{\"custom_attributes\":" + customAttributes.toJson() + ","
        } else {
          "{"
        }
      )

      // The last entry always ends with a comma, so the unconditional one-character trim that
      // follows is sound even when customAttributes is null.
      append("\"event_name\":\"" + eventName + "\",")

      append("\"custom_event_type\":\"" + customEventType + "\",")

      // drop the trailing comma
      setLength(length - 1)
      append('}')
    }
  }
}
