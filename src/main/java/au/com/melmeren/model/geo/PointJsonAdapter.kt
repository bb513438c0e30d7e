/*
 * Reads and writes Point as a JSON object with "latitude" and "longitude" numbers, and either key
 * may be absent because the constructor defaults both. fromJson records in a bit mask which fields
 * appeared. When a field is missing, it calls the defaults constructor by reflection so the
 * missing value comes from Point's own default. That constructor is looked up once and then
 * cached.
 */
package au.com.melmeren.model.geo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PointJsonAdapter(moshi: Moshi) : JsonAdapter<Point>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude",
      "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  @Volatile
  private var constructor: Constructor<Point>? = null

  override fun toString(): String = StringBuilder(27)
      .append("GeneratedJsonAdapter(").append("Point").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): Point {
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    // A set bit marks a parameter that has not been seen: bit 0 is latitude and bit 1 is
    // longitude.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both fields clears bits 0 and 1, which leaves 0xfffffffc. With only latitude present
    // the mask stays 0xfffffffe, and the reflective branch takes longitude from its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Point(
          latitude = latitude!!,
          longitude = longitude!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Point>? = this.constructor
      // Concurrent first calls may each look the constructor up and store an equivalent one, so
      // the race only repeats work.
      if (localConstructor == null) {
        localConstructor = Point::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType , Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructor = localConstructor
      }
      return localConstructor.newInstance(
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Point?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
