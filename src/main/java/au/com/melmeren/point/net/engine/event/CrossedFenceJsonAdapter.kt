/*
 * Converts CrossedFence values to and from a JSON object with the keys fenceId, fenceName,
 * crossTime and location, using Moshi. Each field goes through a delegate adapter fetched from the
 * Moshi instance once, at construction. fromJson keeps the four values in local variables while it
 * scans the object and builds the CrossedFence only after the closing brace. toJson writes the
 * same four keys in a fixed order. The JSON key fenceName maps to the property fenceTitle, and
 * crossTime maps to crossedAt.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.point.model.LocationDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class CrossedFenceJsonAdapter(moshi: Moshi) : JsonAdapter<CrossedFence>() {

    /**
     * The position of each name here is the number that selectName returns in fromJson, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fenceId", "fenceName", "crossTime", "location")

    /**
     * This one String adapter is shared by fenceId and fenceName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fenceId")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "crossTime")

    private val locationDetailsAdapter: JsonAdapter<LocationDetails> = moshi.adapter(LocationDetails::class.java, emptySet(), "location")

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(" (21), "CrossedFence" (12)
     * and ")" (1).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CrossedFence").append(')')
    }

    override fun fromJson(reader: JsonReader): CrossedFence {
        var fenceId: String? = null
        var fenceName: String? = null
        var crossTime: Instant? = null
        var location: LocationDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once. If a key repeats, the later
            // value overwrites the earlier one. Keys may arrive in any order.
            when (reader.selectName(options)) {
                0 -> fenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceId",
                    "fenceId", reader)
                1 -> fenceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceName",
                    "fenceName", reader)
                2 -> crossTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "crossTime", "crossTime", reader)
                3 -> location = locationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object has been consumed, and each one
        // throws missingProperty.
        return CrossedFence(
            fenceId = fenceId ?: throw Util.missingProperty("fenceId", "fenceId", reader),
            fenceTitle = fenceName ?: throw Util.missingProperty("fenceName", "fenceName", reader),
            crossedAt = crossTime ?: throw Util.missingProperty("crossTime", "crossTime", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    /**
     * A null value throws, so nullable use needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CrossedFence?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed whatever order the input used, and the JSON names differ from
        // the property names for fenceTitle and crossedAt.
        writer.beginObject()
        writer.name("fenceId")
        stringAdapter.toJson(writer, value.fenceId)
        writer.name("fenceName")
        stringAdapter.toJson(writer, value.fenceTitle)
        writer.name("crossTime")
        instantAdapter.toJson(writer, value.crossedAt)
        writer.name("location")
        locationDetailsAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
