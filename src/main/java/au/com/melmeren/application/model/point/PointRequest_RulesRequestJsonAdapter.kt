/*
 * Converts PointRequest.RulesRequest objects to and from JSON objects with eight keys, using one
 * Moshi adapter per field type; the int adapter serves both maxNumberOfFencesToReturn and radius.
 * fromJson reads fields into locals and clears a mask bit for each of the two defaultable
 * parameters, radius and requestType. When both were present, the plain constructor is called.
 * Otherwise a reflectively found constructor receives the mask so the missing ones take their
 * defaults, and that constructor is cached in constructorRef. reason is the only field that
 * accepts null in either direction.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.application.model.credentials.DeviceCredentials
import au.com.melmeren.model.geo.Point
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointRequest_RulesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointRequest.RulesRequest>() {
  /**
   * The positions in this list are the branch numbers in fromJson, so reordering it requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientData",
      "currentDevicePosition", "maxNumberOfFencesToReturn", "radius", "version", "credentials",
      "requestType", "reason")

  private val clientDataAdapter: JsonAdapter<ClientData> = moshi.adapter<ClientData>(ClientData::class.java,
      emptySet(), "clientData")

  private val pointAdapter: JsonAdapter<Point> = moshi.adapter<Point>(Point::class.java, emptySet(),
      "currentDevicePosition")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "maxNumberOfFencesToReturn")

  private val versionAdapter: JsonAdapter<Version> = moshi.adapter<Version>(Version::class.java,
      emptySet(), "version")

  private val deviceCredentialsAdapter: JsonAdapter<DeviceCredentials> =
      moshi.adapter<DeviceCredentials>(DeviceCredentials::class.java, emptySet(), "credentials")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestType")

  /**
   * Unlike stringAdapter, this adapter lets reason be null when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "reason")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; racing first reads
   * may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PointRequest.RulesRequest>? = null

  override fun toString(): String {
    // 47 is the exact output length: the 21-character prefix, 25 for the type name and 1 for the
    // closing parenthesis.
    val sb: StringBuilder = StringBuilder(47)
    sb.append("GeneratedJsonAdapter(")
    sb.append("PointRequest.RulesRequest")
    sb.append(')')
    return sb.toString()
  }

  override fun toJson(writer: JsonWriter, value: PointRequest.RulesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientData")
    clientDataAdapter.toJson(writer, value.clientData)
    writer.name("currentDevicePosition")
    pointAdapter.toJson(writer, value.currentDevicePosition)
    writer.name("maxNumberOfFencesToReturn")
    // maxNumberOfFencesToReturn and radius share intAdapter, so both are written in the same
    // number format.
    intAdapter.toJson(writer, value.maxNumberOfFencesToReturn)
    writer.name("radius")
    intAdapter.toJson(writer, value.radius)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.name("credentials")
    deviceCredentialsAdapter.toJson(writer, value.credentials)
    writer.name("requestType")
    stringAdapter.toJson(writer, value.requestType)
    writer.name("reason")
    // reason is always written, even when it is null.
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PointRequest.RulesRequest {
    var clientData: ClientData? = null
    var currentDevicePosition: Point? = null
    var maxNumberOfFencesToReturn: Int? = null
    // The local starts at 0, but the constructor only receives this value when bit 3 has been
    // cleared; otherwise the constructor's own default for radius applies.
    var radius: Int? = 0
    var version: Version? = null
    var credentials: DeviceCredentials? = null
    var requestType: String? = null
    var reason: String? = null
    // Bit 3 (value 0x08) tracks radius, the fourth parameter, and bit 6 (value 0x40) tracks
    // requestType, the seventh; a set bit means the parameter uses its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          clientData = clientDataAdapter.fromJson(reader)
          // A present key with a null value fails immediately, while a missing key is reported
          // only after the whole object has been consumed.
          if (clientData == null) {
            throw Util.unexpectedNull("clientData", "clientData", reader)
          }
        }
        1 -> {
          currentDevicePosition = pointAdapter.fromJson(reader)
          if (currentDevicePosition == null) {
            throw Util.unexpectedNull("currentDevicePosition",
                "currentDevicePosition", reader)
          }
        }
        2 -> {
          maxNumberOfFencesToReturn = intAdapter.fromJson(reader)
          if (maxNumberOfFencesToReturn == null) {
            throw Util.unexpectedNull("maxNumberOfFencesToReturn",
                "maxNumberOfFencesToReturn", reader)
          }
        }
        3 -> {
          radius = intAdapter.fromJson(reader)
          if (radius == null) {
            throw Util.unexpectedNull("radius", "radius", reader)
          }
          // Cleared only after a non-null radius has been read.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          version = versionAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
        5 -> {
          credentials = deviceCredentialsAdapter.fromJson(reader)
          if (credentials == null) {
            throw Util.unexpectedNull("credentials", "credentials", reader)
          }
        }
        6 -> {
          requestType = stringAdapter.fromJson(reader)
          if (requestType == null) {
            throw Util.unexpectedNull("requestType", "requestType", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // reason accepts null and clears no mask bit, so it never affects which constructor path
          // is taken.
          reason = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffb7 is -1 with both 0x08 and 0x40 cleared, so this holds only when radius and
    // requestType were both read, which keeps the !! calls below from failing. For example, if
    // radius is missing, mask is 0xffffffbf and the reflective path runs.
    if (mask == 0xffffffb7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (clientData == null) {
        throw Util.missingProperty("clientData", "clientData", reader)
      }
      if (currentDevicePosition == null) {
        throw Util.missingProperty("currentDevicePosition", "currentDevicePosition",
            reader)
      }
      if (maxNumberOfFencesToReturn == null) {
        throw Util.missingProperty("maxNumberOfFencesToReturn",
            "maxNumberOfFencesToReturn", reader)
      }
      val maxNumberOfFencesToReturnVal: Int = maxNumberOfFencesToReturn
      // Cannot fail, since radius is set only from a non-null read or from its initial 0.
      val radiusVal: Int = radius!!
      if (version == null) {
        throw Util.missingProperty("version", "version", reader)
      }
      if (credentials == null) {
        throw Util.missingProperty("credentials", "credentials", reader)
      }
      return PointRequest.RulesRequest(clientData, currentDevicePosition,
          maxNumberOfFencesToReturnVal, radiusVal, version, credentials, requestType!!, reason)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<PointRequest.RulesRequest>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter list mirrors the eight fields in order, then the mask int and the marker
      // type.
      localConstructor =
          PointRequest.RulesRequest::class.java.getDeclaredConstructor(ClientData::class.java,
          Point::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Version::class.java,
          DeviceCredentials::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The required fields are still checked here, because reaching this path means only that a
    // defaultable parameter was missing.
    if (clientData == null) {
      throw Util.missingProperty("clientData", "clientData", reader)
    }
    if (currentDevicePosition == null) {
      throw Util.missingProperty("currentDevicePosition", "currentDevicePosition",
          reader)
    }
    if (maxNumberOfFencesToReturn == null) {
      throw Util.missingProperty("maxNumberOfFencesToReturn",
          "maxNumberOfFencesToReturn", reader)
    }
    if (version == null) {
      throw Util.missingProperty("version", "version", reader)
    }
    if (credentials == null) {
      throw Util.missingProperty("credentials", "credentials", reader)
    }

    // The absent defaultable values are passed as they stand (radius 0, requestType null) and
    // replaced by the constructor's defaults through their set mask bits; the final null fills the
    // marker slot.
    val localInstance = localConstructor.newInstance(clientData, currentDevicePosition,
        maxNumberOfFencesToReturn, radius, version, credentials, requestType, reason, mask, null)
    return localInstance
  }
}
