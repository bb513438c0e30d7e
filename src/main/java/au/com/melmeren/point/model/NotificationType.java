/*
 * Four notification kinds, which Moshi serializes as lowercase names such as "entry" or "tempo".
 */
package au.com.melmeren.point.model;

import com.squareup.moshi.Json;

public enum NotificationType {
    @Json(name = "entry")
    ENTRY,
    @Json(name = "exit")
    EXIT,
    @Json(name = "tempo")
    TEMPO,
    @Json(name = "lifecycle")
    LIFECYCLE
}
