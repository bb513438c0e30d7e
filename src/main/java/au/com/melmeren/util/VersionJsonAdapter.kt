/*
 * Converts Version objects to and from JSON objects keyed major, minor and revision, using one Int
 * adapter from the Moshi instance for all three values. Reading matches each key to an index in a
 * fixed options table, skips unknown keys and builds the Version only after the closing brace.
 * Writing emits the three keys in a fixed order.
 */
package au.com.melmeren.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class VersionJsonAdapter(adapterProvider: Moshi) : JsonAdapter<Version>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, which the when branches rely on, so
     * reordering keys needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "revision")

    private val intAdapter: JsonAdapter<Int> = adapterProvider.adapter(Int::class.javaPrimitiveType, emptySet(), "major")

    override fun fromJson(reader: JsonReader): Version {
        reader.beginObject()
        var major: Int? = null
        var minor: Int? = null
        var revision: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; if a key repeats, the last value wins.
                0 -> major  = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "major", "major", reader)

                1 -> minor  = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minor", "minor", reader)

                2 -> revision  = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "revision", "revision", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty naming that key.
        return Version(
                major = major ?: throw Util.missingProperty("major", "major", reader),
                minor = minor ?: throw Util.missingProperty("minor", "minor", reader),
                revision = revision ?: throw Util.missingProperty("revision", "revision", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Version?) {
        // Null input is rejected, so nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("major")
        intAdapter.toJson(writer, value_.major)
        writer.name("minor")
        intAdapter.toJson(writer, value_.minor)
        writer.name("revision")
        intAdapter.toJson(writer, value_.revision)
        writer.endObject()
    }

    /**
     * 29 is the exact built length: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Version").append(')')
    }
}
