/*
 * Wraps the phone-number event data in a message whose JSON holds the nested data object, when
 * set, and a fixed event_type of custom_event.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

public data class OtherStoreInfoPhoneNumber(
  public val `data`: OtherStoreInfoPhoneNumberData?,
) : Message() {
  public val eventType: String = "custom_event"

  override fun toJson(): String {
    var json = "{"

    val `data` = this.`data`
    if (`data` != null) {
      json += "\"data\":${`data`.toJson()},"
    }

    // event_type is always appended, so a trailing comma is always there for dropLast(1) to strip,
    // even when data is null.
    json += "\"event_type\":\"$eventType\","

    // Drop the trailing comma before closing the object
    return json.dropLast(1) + "}"
  }
}
