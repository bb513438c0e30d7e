/*
 * A Gson-mapped event definition whose fields map one-to-one to JSON keys.
 */
package app

import com.google.gson.annotations.SerializedName

data class TrackingEvent(
  @SerializedName("id")
  val id: String,
  @SerializedName("type")
  val type: String,
  @SerializedName("eventName")
  val eventName: String,
  @SerializedName("eventType")
  val eventType: String,
  @SerializedName("eventData")
  val eventData: Any?,
) {
  /**
   * Output is labelled "LongIntMapKt" rather than TrackingEvent.
   */
  override fun toString(): String =
    "LongIntMapKt(id=$id, type=$type, eventName=$eventName, eventType=$eventType, eventData=$eventData)"
}
