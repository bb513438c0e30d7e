/*
 * Converts a RulesResponse to and from a JSON object with the keys "rulesSet" and "version",
 * handing each value to a Moshi adapter created once in the constructor. Reading accepts the keys
 * in any order, skips unknown keys, and builds the response only after the object closes. Writing
 * always emits both keys in the same order.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.ruleEngine.model.rule.RuleSet
import au.com.melmeren.util.Version
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RulesResponse>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for "rulesSet", 1 for "version",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rulesSet", "version")

    private val ruleSetAdapter: JsonAdapter<RuleSet> =
        moshi.adapter(RuleSet::class.java, emptySet(), "rulesSet")

    private val versionAdapter: JsonAdapter<Version> =
        moshi.adapter(Version::class.java, emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(RulesResponse)"

    override fun fromJson(reader: JsonReader): RulesResponse {
        var rulesSet: RuleSet? = null
        var version: Version? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins. A JSON null for
            // either key fails at once rather than at the end.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> rulesSet = ruleSetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rulesSet",
                        "rulesSet",
                        reader
                    )

                1 -> version = versionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
            }
        }
        reader.endObject()
        // Both fields are required. An object that lacks either key, such as one with only
        // "version", fails here with a missing-property error that names the key and the reader
        // path.
        return RulesResponse(
            rulesSet ?: throw Util.missingProperty(
                "rulesSet", "rulesSet", reader
            ),
            version ?: throw Util.missingProperty(
                "version", "version", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: RulesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rulesSet")
        ruleSetAdapter.toJson(writer, value.rulesSet)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
