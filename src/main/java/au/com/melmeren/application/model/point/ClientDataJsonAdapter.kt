/*
 * Converts ClientData to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed options table, reads each value through a typed delegate adapter, and builds the object
 * only after the closing brace. toJson writes the seven fields in a fixed order. Both directions
 * share the same three delegate adapters, which are looked up once from the Moshi instance at
 * construction.
 */
package au.com.melmeren.application.model.point

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ClientDataJsonAdapter is the default JsonAdapter for [ClientData]
 *
 */
class ClientDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClientData>() {
    /**
     * The index order here is the contract with the branches in fromJson: selectName returns 0 for
     * installationRef through 6 for speed, so reordering names without renumbering the branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("installationRef",
        "locationMethod",
        "batteryStatus",
        "backLightStatus",
        "deviceType",
        "osVersion",
        "speed")

    /**
     * Serves all five required string fields; fromJson turns a null result from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "installationRef")

    /**
     * Same String type as stringAdapter, but fromJson stores its result without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backLightStatus")

    /**
     * Uses the primitive float type, so a JSON number such as 12.5 is read as a Float.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "speed")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ClientData").append(')')
        }
    }

    /**
     * Locals start as null, so after the loop a null means the key never appeared; a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ClientData {
        var installationRef: String? = null
        var locationMethod: String? = null
        var batteryStatus: String? = null
        var backLightStatus: String? = null
        var deviceType: String? = null
        var osVersion: String? = null
        var speed: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, while a missing
                // key only fails later, when the object is built.
                0 -> installationRef = stringAdapter.fromJson(reader) ?: throw unexpectedNull("installationRef",
                    "installationRef",
                    reader)
                1 -> locationMethod = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locationMethod",
                    "locationMethod",
                    reader)
                2 -> batteryStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("batteryStatus",
                    "batteryStatus",
                    reader)
                // An explicit null and a missing key both leave backLightStatus null.
                3 -> backLightStatus = nullableStringAdapter.fromJson(reader)
                4 -> deviceType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceType",
                    "deviceType",
                    reader)
                5 -> osVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("osVersion",
                    "osVersion",
                    reader)
                6 -> speed = floatAdapter.fromJson(reader) ?: throw unexpectedNull("speed",
                    "speed",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so unknown
                    // keys are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that is still null throws missingProperty; for example, an object
        // without speed fails here even when all the strings are present.
        return ClientData(
            installationRef = installationRef ?: throw missingProperty("installationRef",
                "installationRef",
                reader),
            locationMethod = locationMethod ?: throw missingProperty("locationMethod",
                "locationMethod",
                reader),
            batteryStatus = batteryStatus ?: throw missingProperty("batteryStatus",
                "batteryStatus",
                reader),
            deviceType = deviceType ?: throw missingProperty("deviceType",
                "deviceType",
                reader),
            osVersion = osVersion ?: throw missingProperty("osVersion",
                "osVersion",
                reader),
            speed = speed ?: throw missingProperty("speed",
                "speed",
                reader),
            backLightStatus = backLightStatus)
    }

    /**
     * Rejects a null ClientData instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ClientData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("installationRef")
        stringAdapter.toJson(writer, value_.installationRef)
        writer.name("locationMethod")
        stringAdapter.toJson(writer, value_.locationMethod)
        writer.name("batteryStatus")
        stringAdapter.toJson(writer, value_.batteryStatus)
        writer.name("backLightStatus")
        nullableStringAdapter.toJson(writer, value_.backLightStatus)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("speed")
        floatAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }
}
