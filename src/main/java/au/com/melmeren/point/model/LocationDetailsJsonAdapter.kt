/*
 * Converts LocationDetails to and from a JSON object keyed by its eight property names. fromJson
 * matches each name to an index and rejects required fields that are null or missing. It records
 * in a bitmask which optional fields appeared. If all four optional fields are present, it calls
 * the constructor directly. Otherwise it calls the reflected defaults constructor, cached in
 * constructorRef, so that absent fields take their default. toJson writes every property in
 * declaration order.
 */
package au.com.melmeren.point.model

import java.io.IOException
import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.Instant

class LocationDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<LocationDetails>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson.
   */
  private val options:
      JsonReader.Options =
      JsonReader.Options.of("longitude", "latitude", "horizontalAccuracy", "time",
            "altitude", "verticalAccuracy", "bearing", "speed")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
          emptySet(), "longitude")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.javaPrimitiveType!!,
          emptySet(), "horizontalAccuracy")

  private val instantAdapter: JsonAdapter<Instant> =
      moshi.adapter<Instant>(Instant::class.java,
          emptySet(), "time")

  /**
   * Boxed object types let a JSON null decode to a Kotlin null, unlike the primitive adapters used
   * for required fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType,
          emptySet(), "altitude")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType,
          emptySet(), "verticalAccuracy")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LocationDetails>? = null


  override fun toString(): kotlin.String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocationDetails").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LocationDetails {
      var longitude: Double? = null
      var latitude: Double? = null
      var horizontalAccuracy: Float? = null
      var time: Instant? = null
      var altitude: Double? = null
      var verticalAccuracy: Float? = null
      var bearing: Float? = null
      var speed: Float? = null
      // Cleared bits mark the defaulted parameters that were present in the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // An explicit JSON null for a required field fails at once rather than waiting for the
            // missing-property check.
            longitude =
                doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                    "longitude", reader)
          }

          1 -> {
            latitude =
                doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                    "latitude", reader)
          }

          2 -> {
            horizontalAccuracy =
                floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horizontalAccuracy",
                    "horizontalAccuracy", reader)
          }

          3 -> {
            time =
                instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          }

          4 -> {
            altitude = nullableDoubleAdapter.fromJson(reader)
            // Clears bit 4 (0x10) even when the value read is null, so an explicit null is kept
            // instead of being replaced by the default.
            mask0 = mask0 and 0xffffffef.toInt()
          }

          5 -> {
            verticalAccuracy = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }

          6 -> {
            bearing = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }

          7 -> {
            speed = nullableFloatAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
        }
      }
      reader.endObject()
      // Equal only when bits 4 to 7 are all cleared, meaning all four optional keys appeared. JSON
      // without "speed" leaves bit 7 set, giving 0xffffff8f, so it takes the reflective path
      // below.
      if (mask0 == 0xffffff0f.toInt()) {
        return LocationDetails(
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude",
                reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            horizontalAccuracy = horizontalAccuracy ?: throw Util.missingProperty(
                "horizontalAccuracy", "horizontalAccuracy", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            altitude = altitude,
            verticalAccuracy = verticalAccuracy,
            bearing = bearing,
            speed = speed
        )
      }
      // Looks up the synthetic constructor that takes an extra int mask and a marker. Set bits in
      // the mask make it use the declared default for those parameters.
      val localConstructor: Constructor<LocationDetails> = this.constructorRef ?:
          LocationDetails::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Float::class.javaPrimitiveType, Instant::class.java,
          Double::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
          Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required fields are still checked here, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          horizontalAccuracy ?: throw Util.missingProperty("horizontalAccuracy",
              "horizontalAccuracy", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          altitude,
          verticalAccuracy,
          bearing,
          speed,
          mask0,
          null
      )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    value_: LocationDetails?,
  ) {
      // Null is rejected; callers needing nullable output wrap this adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("longitude")
      doubleAdapter.toJson(writer, value_.longitude)
      writer.name("latitude")
      doubleAdapter.toJson(writer, value_.latitude)
      writer.name("horizontalAccuracy")
      floatAdapter.toJson(writer, value_.horizontalAccuracy)
      writer.name("time")
      instantAdapter.toJson(writer, value_.time)
      // Optional fields are passed through the nullable adapters, so a null property is handed to
      // the writer as a null value.
      writer.name("altitude")
      nullableDoubleAdapter.toJson(writer, value_.altitude)
      writer.name("verticalAccuracy")
      nullableFloatAdapter.toJson(writer, value_.verticalAccuracy)
      writer.name("bearing")
      nullableFloatAdapter.toJson(writer, value_.bearing)
      writer.name("speed")
      nullableFloatAdapter.toJson(writer, value_.speed)
      writer.endObject()
  }
}
