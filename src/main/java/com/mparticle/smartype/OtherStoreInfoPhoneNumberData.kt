/*
 * Builds the phone-number event body as a JSON object: optional custom attributes nested under
 * custom_attributes, then a fixed event name and custom event type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherStoreInfoPhoneNumberData(
  public val customAttributes: OtherStoreInfoPhoneNumberDataCustomAttributes?,
) : Serializable {
  public val eventName: String = "other-store-info-phone-number"

  public val customEventType: String = "other"

  override fun toJson(): String {
    var json = "{"

    val customAttributes = this.customAttributes
    if (customAttributes != null) {
      json += "\"custom_attributes\":${customAttributes.toJson()},"
    }

    json += "\"event_name\":\"$eventName\","

    // Both fixed fields are always appended, so dropLast(1) always removes a comma; with null
    // attributes the result is
    // {"event_name":"other-store-info-phone-number","custom_event_type":"other"}.
    json += "\"custom_event_type\":\"$customEventType\","

    // Drop the trailing comma before closing the object
    return json.dropLast(1) + "}"
  }
}
