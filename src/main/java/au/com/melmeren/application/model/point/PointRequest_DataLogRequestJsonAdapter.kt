/*
 * Converts PointRequest.DataLogRequest objects to and from JSON objects with four keys, handing
 * each field's value to a Moshi adapter fetched once from the supplied Moshi instance. fromJson
 * gathers fields into locals, rejects explicit nulls, and uses a bit mask to record whether
 * requestType, the only parameter tracked as defaultable, was present. When it was, the regular
 * constructor is called. Otherwise a constructor that takes the mask is looked up by reflection
 * and cached in constructorRef for later reads.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointRequest_DataLogRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointRequest.DataLogRequest>() {
  /**
   * selectName returns the position of a name in this list, so the order here must stay aligned
   * with the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remoteDeviceDataLogEntry",
      "version", "credentials", "requestType")

  private val remoteDeviceDataLogEntryAdapter: JsonAdapter<RemoteDeviceDataLogEntry> =
      moshi.adapter<RemoteDeviceDataLogEntry>(RemoteDeviceDataLogEntry::class.java, emptySet(),
      "remoteDeviceDataLogEntry")

  private val versionAdapter: JsonAdapter<Version> = moshi.adapter<Version>(Version::class.java,
      emptySet(), "version")

  private val deviceCredentialsAdapter: JsonAdapter<DeviceCredentials> =
      moshi.adapter<DeviceCredentials>(DeviceCredentials::class.java, emptySet(), "credentials")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestType")

  /**
   * Volatile, so a constructor stored by one thread is seen by others; concurrent first reads may
   * each look it up, and later reads reuse whichever one was stored.
   */
  @Volatile
  private var constructorRef: Constructor<PointRequest.DataLogRequest>? = null

  override fun toString(): String {
    // The capacity of 49 is the exact result length: 21 characters of prefix, 27 for the type name
    // and 1 for the closing parenthesis.
    val sb: StringBuilder = StringBuilder(49)
    sb.append("GeneratedJsonAdapter(")
    sb.append("PointRequest.DataLogRequest")
    sb.append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): PointRequest.DataLogRequest {
    var remoteDeviceDataLogEntry: RemoteDeviceDataLogEntry? = null
    var version: Version? = null
    var credentials: DeviceCredentials? = null
    var requestType: String? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use that parameter's
    // default. Bit 3 (value 8) belongs to requestType, the fourth parameter.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          remoteDeviceDataLogEntry = remoteDeviceDataLogEntryAdapter.fromJson(reader)
          // An explicit JSON null fails here with unexpectedNull, whereas an absent key is only
          // reported after the loop through missingProperty.
          if (remoteDeviceDataLogEntry == null) {
            throw Util.unexpectedNull("remoteDeviceDataLogEntry",
                "remoteDeviceDataLogEntry", reader)
          }
        }
        1 -> {
          version = versionAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
        2 -> {
          credentials = deviceCredentialsAdapter.fromJson(reader)
          if (credentials == null) {
            throw Util.unexpectedNull("credentials", "credentials", reader)
          }
        }
        3 -> {
          requestType = stringAdapter.fromJson(reader)
          if (requestType == null) {
            throw Util.unexpectedNull("requestType", "requestType", reader)
          }
          // Clears bit 3, and only after the value is known to be non-null; for example -1 becomes
          // 0xfffffff7.
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when requestType was read, so the !! below cannot fail; an object without
    // requestType leaves mask at -1 and falls through to the reflective path.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (remoteDeviceDataLogEntry == null) {
        throw Util.missingProperty("remoteDeviceDataLogEntry", "remoteDeviceDataLogEntry", reader)
      }
      if (version == null) {
        throw Util.missingProperty("version", "version", reader)
      }
      if (credentials == null) {
        throw Util.missingProperty("credentials", "credentials", reader)
      }
      return PointRequest.DataLogRequest(remoteDeviceDataLogEntry, version, credentials, requestType!!)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<PointRequest.DataLogRequest>? = this.constructorRef
    if (localConstructor == null) {
      localConstructor =
          PointRequest.DataLogRequest::class.java.getDeclaredConstructor(RemoteDeviceDataLogEntry::class.java,
          Version::class.java, DeviceCredentials::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    if (remoteDeviceDataLogEntry == null) {
      throw Util.missingProperty("remoteDeviceDataLogEntry", "remoteDeviceDataLogEntry", reader)
    }
    if (version == null) {
      throw Util.missingProperty("version", "version", reader)
    }
    if (credentials == null) {
      throw Util.missingProperty("credentials", "credentials", reader)
    }
    // requestType may be null here; because bit 3 is still set in mask, the constructor
    // substitutes requestType's default. The trailing null fills the marker parameter.
    val localInstance = localConstructor.newInstance(remoteDeviceDataLogEntry, version, credentials,
        requestType, mask, null)
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value: PointRequest.DataLogRequest?) {
    // Only non-null values are accepted; all four keys are always written, in this fixed order.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remoteDeviceDataLogEntry")
    remoteDeviceDataLogEntryAdapter.toJson(writer, value.remoteDeviceDataLogEntry)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("credentials")
    deviceCredentialsAdapter.toJson(writer, value.credentials)
    writer.name("requestType")
    stringAdapter.toJson(writer, value.requestType)
    writer.endObject()
  }
}
