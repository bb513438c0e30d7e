/*
 * Converts AppInfo to and from a JSON object with Moshi. fromJson matches each name against the
 * options table by index, stores its value in a nullable local, and builds AppInfo only after the
 * object closes, so the order of fields in the JSON does not matter. toJson writes all seven
 * fields in a fixed order. The three delegate adapters are looked up once, when the adapter is
 * constructed, and are shared by both directions.
 */
package au.com.melmeren.point.net.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerApplicationId",
      "appBuildVersion", "customEventMetaData", "minSdkVersion", "compileSdkVersion",
      "targetSdkVersion", "sdkVersion")

    /**
     * This single non-null String adapter serves all five non-null string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "customerApplicationId")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), setOf(), "customEventMetaData")

    /**
     * A nullable adapter for the same String type, so a JSON null yields null here instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "minSdkVersion")

    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(AppInfo)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')') }

    override fun fromJson(reader: JsonReader): AppInfo {
        // Every local starts as null, so after the loop an absent field can be told apart from one
        // that was read; if a name repeats, the later value wins.
        var customerApplicationId: String? = null
        var appBuildVersion: String? = null
        var customEventMetaData: Map<String, String>? = null
        var minSdkVersion: String? = null
        var compileSdkVersion: String? = null
        var targetSdkVersion: String? = null
        var sdkVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, while an absent
                // field is caught later by missingProperty.
                0 -> customerApplicationId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("customerApplicationId", "customerApplicationId",
                        reader)
                1 -> appBuildVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("appBuildVersion", "appBuildVersion", reader)
                2 -> customEventMetaData = mapOfStringStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("customEventMetaData", "customEventMetaData", reader)
                // For the two optional fields, an explicit null and an absent field both leave
                // null.
                3 -> minSdkVersion = nullableStringAdapter.fromJson(reader)
                4 -> compileSdkVersion = nullableStringAdapter.fromJson(reader)
                5 -> targetSdkVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("targetSdkVersion", "targetSdkVersion", reader)
                6 -> sdkVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("sdkVersion", "sdkVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for any name not in options; skipping both the name
                    // and its value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any missing required field throws. A missing sdkVersion falls back to the constructor's
        // default, so an object with only the four required fields gives sdkVersion "15.5.3" and
        // null for both optional SDK fields.
        return AppInfo(
            customerApplicationId = customerApplicationId ?: throw Util.missingProperty(
                "customerApplicationId", "customerApplicationId", reader),
            appBuildVersion = appBuildVersion ?: throw Util.missingProperty("appBuildVersion",
                "appBuildVersion", reader),
            customEventMetaData = customEventMetaData ?: throw Util.missingProperty(
                "customEventMetaData", "customEventMetaData", reader),
            minSdkVersion = minSdkVersion,
            compileSdkVersion = compileSdkVersion,
            targetSdkVersion = targetSdkVersion ?: throw Util.missingProperty(
                "targetSdkVersion", "targetSdkVersion", reader),
            sdkVersion = sdkVersion ?: "15.5.3"
        )
    }

    override fun toJson(writer: JsonWriter, value: AppInfo?) {
        if (value == null) {
            // A null AppInfo is refused here; writing one requires wrapping the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerApplicationId")
        stringAdapter.toJson(writer, value.customerApplicationId)
        writer.name("appBuildVersion")
        stringAdapter.toJson(writer, value.appBuildVersion)
        writer.name("customEventMetaData")
        mapOfStringStringAdapter.toJson(writer, value.customEventMetaData)
        writer.name("minSdkVersion")
        // A null value is passed to the writer as a JSON null, so whether this key is kept depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.minSdkVersion)
        writer.name("compileSdkVersion")
        nullableStringAdapter.toJson(writer, value.compileSdkVersion)
        writer.name("targetSdkVersion")
        stringAdapter.toJson(writer, value.targetSdkVersion)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, value.sdkVersion)
        writer.endObject()
    }
}
