/*
 * Converts DeviceInfo to and from JSON with Moshi. fromJson reads the three string fields by name,
 * skips unknown keys, and records which fields were present in a bitmask. toJson always writes all
 * three fields. When fields are missing, a reflectively found constructor fills them with
 * defaults, and it is cached after the first lookup.
 */
package au.com.melmeren.point.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

  /**
   * The key order here gives the indices 0, 1 and 2 that selectName returns to the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion", "deviceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "os")

  /**
   * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var os: String? = null
    var osVersion: String? = null
    var deviceType: String? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to the defaults
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "osVersion", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
              "deviceType", reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, so all three fields were read. If only "os" appears,
    // the mask is -2 and the reflective path is taken.
    if (mask == -8) {
      return DeviceInfo(os as String, osVersion as String, deviceType as String)
    }
    // Missing properties go through the synthetic defaults constructor
    val localConstructor: Constructor<DeviceInfo> = this.constructorRef
        ?: DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the defaults constructor which parameters to replace with DeviceInfo's
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(os, osVersion, deviceType, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("os")
    stringAdapter.toJson(writer, value.os)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value.osVersion)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value.deviceType)
    writer.endObject()
  }
}
