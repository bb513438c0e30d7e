/*
 * Serializes optional ViewPaymentsAddCreditCardData into a screen_view message as a JSON object
 * with "data" and "event_type" keys.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Message

data class ViewPaymentsAddCreditCard(
  val data: ViewPaymentsAddCreditCardData?,
) : Message() {
  public val eventType: String = "screen_view"

  public override fun toJson(): String {
    var json = "{"
    data?.let {
      json = json + "\"data\":${it.toJson()},"
    }
    json = json + "\"event_type\":\"$eventType\","
    // The event_type entry always ends in a comma, so dropLast(1) removes exactly that comma.
    return json.dropLast(1) + "}"
  }
}
