/*
 * Notification kinds, each written to JSON under its @Json annotation name.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.Json

enum class NotificationType {
  @Json(name = "entry")
  ENTRY,

  @Json(name = "exit")
  EXIT,

  @Json(name = "tempo")
  TEMPO,

  @Json(name = "lifecycle")
  LIFECYCLE
}
