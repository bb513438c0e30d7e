/*
 * Converts DeviceCredentials to and from a JSON object with the string keys apiKey and
 * platformName, using one Moshi String adapter for both. fromJson accepts the keys in any order,
 * skips unknown keys and builds the object only after the closing brace. toJson writes both keys
 * in a fixed order.
 */
package au.com.melmeren.application.model.credentials

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCredentials>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 and 1 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiKey",
        "platformName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "apiKey")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceCredentials").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeviceCredentials {
        var apiKey: String? = null
        var platformName: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and an explicit JSON null for either key
        // throws unexpectedNull at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiKey = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("apiKey", "apiKey", reader)
                }

                1 -> {
                    platformName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("platformName", "platformName", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes a missingProperty error
        // naming that key.
        return DeviceCredentials(
            apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
            platformName = platformName ?: throw Util.missingProperty("platformName",
                    "platformName", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: DeviceCredentials?): Unit {
        if (value == null) {
            // Null is rejected rather than written as JSON null; a nullSafe() wrapper deals with
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiKey")
        stringAdapter.toJson(writer, value.apiKey)
        writer.name("platformName")
        stringAdapter.toJson(writer, value.platformName)
        writer.endObject()
    }
}
