/*
 * Converts NotificationZoneInfo to and from a JSON object with keys id, name and customData, using
 * a Moshi adapter for each field type. Reading accepts keys in any order and skips unknown ones,
 * and every field is required and may not be JSON null. Writing always emits all three keys in the
 * same order.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

class NotificationZoneInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationZoneInfo>() {
  /**
   * Each name's position is the branch number selectName returns in readNotificationZoneInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "customData")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val customDataAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "customData")

  override fun fromJson(reader: JsonReader): NotificationZoneInfo? = readNotificationZoneInfo(
      reader)

  override fun toJson(writer: JsonWriter, value: NotificationZoneInfo?) {
    writeNotificationZoneInfo(writer, value)
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationZoneInfo").append(')') }

  fun writeNotificationZoneInfo(writer: JsonWriter, value: NotificationZoneInfo?) {
    // Throws rather than writing JSON null, so nullable values need this adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("customData")
    customDataAdapter.toJson(writer, value.customData)
    writer.endObject()
  }

  /**
   * Separates two failures: a key given with a null value throws Util.unexpectedNull at once,
   * while a key never seen throws Util.missingProperty after the object is closed; a repeated key
   * keeps its last value.
   */
  fun readNotificationZoneInfo(reader: JsonReader): NotificationZoneInfo {
    var id: UUID? = null
    var name: String? = null
    var customData: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          customData = customDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customData", "customData", reader)
        }
        -1 -> {
          // Skips the name and its whole value, nested content included, so unrecognised keys do
          // not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationZoneInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        customData = customData ?: throw Util.missingProperty("customData", "customData", reader)
    )
  }
}
