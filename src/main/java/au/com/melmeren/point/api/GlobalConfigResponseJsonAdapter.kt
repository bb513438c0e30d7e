/*
 * Converts GlobalConfigResponse to and from a JSON object using adapters taken from the supplied
 * Moshi instance. fromJson reads the object's keys in any order and stores each recognised value
 * in a local, then checks the three required fields before building the result. toJson writes all
 * five names in a fixed order and hands the optional values, possibly null, to the nullable
 * adapter.
 */
package au.com.melmeren.point.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GlobalConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalConfigResponse>() {
  /**
   * selectName returns a name's index in this list, and the when branches match on that index, so
   * reordering this list means changing cases 0 to 4 as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pointApiUrl", "notificationUrl", "sdkConfigUrl", "rezolveChatApiUrl", "rezolveChatApiKey")

  /**
   * One adapter serves all three required fields; the last argument only names the field in lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pointApiUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "rezolveChatApiUrl")

  /**
   * The capacity of 42 fits exactly: "GeneratedJsonAdapter(" is 21 characters, the class name is
   * 20 and the closing parenthesis is 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GlobalConfigResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalConfigResponse {
    // Locals start as null so the checks after the loop can tell a missing required key from one
    // that is present.
    var pointApiUrl: String? = null
    var notificationUrl: String? = null
    var sdkConfigUrl: String? = null
    var rezolveChatApiUrl: String? = null
    var rezolveChatApiKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested value, so unexpected keys do not disturb parsing.
          reader.skipValue()
        }
        0 -> {
          pointApiUrl = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, whereas an absent key fails only after the
          // loop.
          if (pointApiUrl == null) {
            throw Util.unexpectedNull("pointApiUrl",
                "pointApiUrl", reader)
          }
        }
        1 -> {
          notificationUrl = stringAdapter.fromJson(reader)
          if (notificationUrl == null) {
            throw Util.unexpectedNull("notificationUrl", "notificationUrl", reader)
          }
        }
        2 -> {
          sdkConfigUrl = stringAdapter.fromJson(reader)
          if (sdkConfigUrl == null) {
            throw Util.unexpectedNull("sdkConfigUrl", "sdkConfigUrl", reader)
          }
        }
        3 -> 
          // Nullable type adapter; null values allowed.
          rezolveChatApiUrl = nullableStringAdapter.fromJson(reader)
        4 -> 
          // Nullable type adapter; null values allowed.
          rezolveChatApiKey = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // For example, {"pointApiUrl":"a","notificationUrl":"b"} passes the first two checks, and then
    // the sdkConfigUrl check throws.
    if (pointApiUrl == null) {
      throw Util.missingProperty("pointApiUrl", "pointApiUrl", reader)
    }
    if (notificationUrl == null) {
      throw Util.missingProperty("notificationUrl", "notificationUrl", reader)
    }
    if (sdkConfigUrl == null) {
      throw Util.missingProperty("sdkConfigUrl", "sdkConfigUrl", reader)
    }
    return GlobalConfigResponse(
        pointApiUrl = pointApiUrl,
        notificationUrl = notificationUrl,
        sdkConfigUrl = sdkConfigUrl,
        rezolveChatApiUrl = rezolveChatApiUrl,
        rezolveChatApiKey = rezolveChatApiKey
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointApiUrl")
    stringAdapter.toJson(writer, value_.pointApiUrl)
    writer.name("notificationUrl")
    stringAdapter.toJson(writer, value_.notificationUrl)
    writer.name("sdkConfigUrl")
    stringAdapter.toJson(writer, value_.sdkConfigUrl)
    writer.name("rezolveChatApiUrl")
    nullableStringAdapter.toJson(writer, value_.rezolveChatApiUrl)
    writer.name("rezolveChatApiKey")
    nullableStringAdapter.toJson(writer, value_.rezolveChatApiKey)
    writer.endObject()
  }
}
