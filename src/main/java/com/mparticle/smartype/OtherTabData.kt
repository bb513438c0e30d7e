/*
 * Builds the other-tab event body as a JSON object: optional custom attributes, then a fixed event
 * name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherTabData(
  public val customAttributes: OtherTabDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "other-tab"

  public val customEventType: String = "other"

  override fun toJson(): String {
    var json = "{"

    val customAttributes = this.customAttributes
    if (customAttributes != null) {
      json += "\"custom_attributes\":${customAttributes.toJson()},"
    }

    json += "\"event_name\":\"$eventName\","

    // Both fixed fields are always written, so dropLast(1) always strips a comma; with null
    // attributes the output is {"event_name":"other-tab","custom_event_type":"other"}.
    json += "\"custom_event_type\":\"$customEventType\","

    // Drop the trailing comma before closing the object
    return json.dropLast(1) + "}"
  }
}
