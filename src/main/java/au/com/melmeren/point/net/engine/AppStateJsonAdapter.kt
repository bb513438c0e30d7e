/*
 * Converts AppState to and from a JSON object with Moshi, giving each of the six properties its
 * own adapter obtained from the Moshi instance at construction. Reading fills one nullable local
 * per property as names arrive in any order. It builds AppState only after the object closes, and
 * fails if a required property never appeared. Writing emits all six names in a fixed order.
 * lastRuleUpdate is the only property that may be null or absent.
 */
package au.com.melmeren.point.net.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import common.LocationPermission
import common.NotificationPermission
import common.ViewState
import org.threeten.bp.Instant

class AppStateJsonAdapter(moshi: Moshi) : JsonAdapter<AppState>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson: 0 is locationPermission and 5 is foregroundServiceEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationPermission",
      "notificationPermission", "batteryLevel", "lastRuleUpdate", "viewState",
      "foregroundServiceEnabled")

  private val locationPermissionAdapter: JsonAdapter<LocationPermission> =
      moshi.adapter(LocationPermission::class.java, emptySet(), "locationPermission")

  private val notificationPermissionAdapter: JsonAdapter<NotificationPermission> =
      moshi.adapter(NotificationPermission::class.java, emptySet(), "notificationPermission")

  private val batteryLevelAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "batteryLevel")

  /**
   * This adapter has a nullable type because lastRuleUpdate is optional; the results of the other
   * five adapters are each checked for null.
   */
  private val lastRuleUpdateAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "lastRuleUpdate")

  private val viewStateAdapter: JsonAdapter<ViewState> =
      moshi.adapter(ViewState::class.java, emptySet(), "viewState")

  private val foregroundServiceEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "foregroundServiceEnabled")

  /**
   * Required properties are guarded twice: an explicit JSON null throws at once while reading, and
   * a name never seen throws when AppState is built. For example, {"batteryLevel": null} fails in
   * branch 2, while an object lacking batteryLevel fails only after endObject.
   */
  override fun fromJson(reader: JsonReader): AppState {
    var locationPermission: LocationPermission? = null
    var notificationPermission: NotificationPermission? = null
    var batteryLevel: Int? = null
    var lastRuleUpdate: Instant? = null
    var viewState: ViewState? = null
    var foregroundServiceEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming the name when it matches nothing in options. A
      // repeated name overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          locationPermission = locationPermissionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("locationPermission",
                  "locationPermission", reader)
        }
        1 -> {
          notificationPermission = notificationPermissionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("notificationPermission",
                  "notificationPermission", reader)
        }
        2 -> {
          batteryLevel = batteryLevelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("batteryLevel", "batteryLevel", reader)
        }
        3 -> {
          // There is no null check here, so an explicit null and an absent name both leave
          // lastRuleUpdate null.
          lastRuleUpdate = lastRuleUpdateAdapter.fromJson(reader)
        }
        4 -> {
          viewState = viewStateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("viewState", "viewState", reader)
        }
        5 -> {
          foregroundServiceEnabled = foregroundServiceEnabledAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("foregroundServiceEnabled", "foregroundServiceEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppState(
        locationPermission = locationPermission ?: throw Util.missingProperty("locationPermission",
            "locationPermission", reader),
        notificationPermission = notificationPermission ?: throw
            Util.missingProperty("notificationPermission", "notificationPermission", reader),
        batteryLevel = batteryLevel ?: throw Util.missingProperty("batteryLevel", "batteryLevel", reader),
        lastRuleUpdate = lastRuleUpdate,
        viewState = viewState ?: throw Util.missingProperty("viewState", "viewState", reader),
        foregroundServiceEnabled = foregroundServiceEnabled ?: throw Util.missingProperty("foregroundServiceEnabled", "foregroundServiceEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options. A null lastRuleUpdate is still handed to its
    // adapter, which decides how the null is written.
    writer.beginObject()
    writer.name("locationPermission")
    locationPermissionAdapter.toJson(writer, value_.locationPermission)
    writer.name("notificationPermission")
    notificationPermissionAdapter.toJson(writer, value_.notificationPermission)
    writer.name("batteryLevel")
    batteryLevelAdapter.toJson(writer, value_.batteryLevel)
    writer.name("lastRuleUpdate")
    lastRuleUpdateAdapter.toJson(writer, value_.lastRuleUpdate)
    writer.name("viewState")
    viewStateAdapter.toJson(writer, value_.viewState)
    writer.name("foregroundServiceEnabled")
    foregroundServiceEnabledAdapter.toJson(writer, value_.foregroundServiceEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 30) {
    append("GeneratedJsonAdapter(").append("AppState").append(')')
  }
}
