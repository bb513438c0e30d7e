/*
 * Reads and writes Polygon as a JSON object holding only "vertices", and coordinates is ignored in
 * both directions. fromJson tracks in a mask whether "vertices" appeared. If it did, fromJson
 * calls the constructor directly. If not, it invokes the defaults constructor by reflection,
 * cached after the first lookup, so both parameters take Polygon's defaults.
 */
package au.com.melmeren.model.geo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class PolygonJsonAdapter(moshi: Moshi) : JsonAdapter<Polygon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vertices")

  private val verticesAdapter: JsonAdapter<List<Point>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Point::class.java), emptySet(), "vertices")

  @Volatile
  private var constructor: Constructor<Polygon>? = null

  override fun toString(): String = StringBuilder(29)
      .append("GeneratedJsonAdapter(").append("Polygon").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): Polygon {
    var vertices: List<Point>? = null

    // Bit 0 stands for vertices and bit 1 for coordinates. JSON never sets coordinates, so bit 1
    // stays set in every path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vertices = verticesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vertices",
              "vertices", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing "vertices" clears only bit 0, which gives 0xfffffffe. An object without that key
    // leaves the mask at -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Polygon(
          vertices3 = vertices as MutableList<Point>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Polygon>? = this.constructor
      if (localConstructor == null) {
        localConstructor = Polygon::class.java.getDeclaredConstructor(List::class.java, DoubleArray::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ) as Constructor<Polygon>
        this.constructor = localConstructor
      }
      // The null arguments are placeholders. The set mask bits tell the defaults constructor to
      // use an empty list and an empty array in their place.
      return localConstructor.newInstance(
          vertices,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Polygon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("vertices")
    verticesAdapter.toJson(writer, value.vertices)
    writer.endObject()
  }
}
