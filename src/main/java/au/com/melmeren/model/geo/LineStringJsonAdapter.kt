/*
 * Converts LineString values to and from JSON objects whose only field is "vertices", handing the
 * point list to a Moshi adapter for List<Point>. Reading builds a new LineString, so an empty list
 * still fails in its constructor. Writing emits only the vertex list.
 */
package au.com.melmeren.model.geo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class LineStringJsonAdapter(moshi: Moshi) : JsonAdapter<LineString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vertices")

  private val verticesAdapter: JsonAdapter<List<Point>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Point::class.java), emptySet(), "vertices")

  override fun toString(): String = StringBuilder(32)
      .append("GeneratedJsonAdapter(").append("LineString").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): LineString {
    var vertices: List<Point>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "vertices" and -1 for any other name, and other names are skipped.
      // If "vertices" appears twice, the last value wins because each match overwrites the
      // variable.
      when (reader.selectName(options)) {
        0 -> vertices = verticesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("vertices",
            "vertices", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "vertices" key fails here instead of producing a default, since LineString has no
    // default for it.
    val result = vertices
        ?: throw Util.missingProperty("vertices", "vertices",
        reader)
    return LineString(vertices = result)
  }

  override fun toJson(writer: JsonWriter, value: LineString?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("vertices")
    verticesAdapter.toJson(writer, value.vertices)
    writer.endObject()
  }
}
