/*
 * Reads and writes AppInfo as a JSON object with Moshi. fromJson matches each name against options
 * by index and rejects explicit nulls for non-nullable properties. When sdkVersion is absent, it
 * builds the object through Kotlin's default-argument constructor so the declared default applies.
 * toJson always emits all seven properties in a fixed order. The reflective constructor is looked
 * up once and cached in constructorRef.
 */
package au.com.melmeren.point.net.engine.event

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
    @Volatile
    private var constructorRef: Constructor<AppInfo>? = null

    /**
     * The order of names here sets the indexes that selectName returns, and the when branches in
     * fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerApplicationId", "appBuildVersion",
            "customEventMetaData", "minSdkVersion", "compileSdkVersion", "targetSdkVersion",
            "sdkVersion")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "customerApplicationId")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types
            .newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "customEventMetaData")

    /**
     * Same String type as stringAdapter but declared nullable, used for the two properties that
     * accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "minSdkVersion")
    override fun toString(): String = "GeneratedJsonAdapter(AppInfo)"

    override fun fromJson(reader: JsonReader): AppInfo? {
        reader.beginObject()
        var customerApplicationId: String? = null
        var appBuildVersion: String? = null
        var customEventMetaData: Map<String, String>? = null
        var minSdkVersion: String? = null
        var compileSdkVersion: String? = null
        var targetSdkVersion: String? = null
        var sdkVersion: String? = null
        // Bit mask of parameters that still need their default. -1 has every bit set, and reading
        // sdkVersion clears bit 6, which is its parameter position.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown names select -1 and are skipped together with their value. A repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    customerApplicationId = stringAdapter.fromJson(reader)
                    if (customerApplicationId == null) {
                        throw Util.unexpectedNull("customerApplicationId",
                                "customerApplicationId", reader)
                    }
                }
                1 -> {
                    appBuildVersion = stringAdapter.fromJson(reader)
                    if (appBuildVersion == null) {
                        throw Util.unexpectedNull("appBuildVersion", "appBuildVersion",
                                reader)
                    }
                }
                2 -> {
                    customEventMetaData = mapOfStringStringAdapter.fromJson(reader)
                    if (customEventMetaData == null) {
                        throw Util.unexpectedNull("customEventMetaData", "customEventMetaData",
                                reader)
                    }
                }
                3 -> {
                    // Nullable properties stay null both when absent and when given as JSON null.
                    minSdkVersion = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    compileSdkVersion = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    targetSdkVersion = stringAdapter.fromJson(reader)
                    if (targetSdkVersion == null) {
                        throw Util.unexpectedNull("targetSdkVersion", "targetSdkVersion",
                                reader)
                    }
                }
                6 -> {
                    sdkVersion = stringAdapter.fromJson(reader)
                    if (sdkVersion == null) {
                        throw Util.unexpectedNull("sdkVersion", "sdkVersion", reader)
                    }
                    // -65 is every bit except 64, so -1 and -65 gives -65, meaning sdkVersion was
                    // supplied.
                    mask0 = mask0 and -65
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters were read; otherwise the default constructor fills in sdkVersion
        if (mask0 == -65) {
            return AppInfo(
                    customerApplicationId ?: throw Util.missingProperty("customerApplicationId",
                        "customerApplicationId", reader),
                    appBuildVersion ?: throw Util.missingProperty("appBuildVersion",
                        "appBuildVersion", reader),
                    customEventMetaData
                        ?: throw Util.missingProperty("customEventMetaData",
                        "customEventMetaData", reader),
                    minSdkVersion,
                    compileSdkVersion,
                    targetSdkVersion
                        ?: throw Util.missingProperty("targetSdkVersion", "targetSdkVersion",
                        reader),
                    sdkVersion as String)
        } else {
            // The synthetic constructor takes the seven properties plus the Int mask and a
            // DefaultConstructorMarker. With bit 6 still set, it uses ENGINE_VERSION instead of
            // the null sdkVersion passed below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AppInfo> = this.constructorRef ?: AppInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Map::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties still throw missingProperty here when absent, so sdkVersion is
            // the only property that may be missing. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    customerApplicationId ?: throw Util.missingProperty("customerApplicationId", "customerApplicationId", reader),
                    appBuildVersion ?: throw Util.missingProperty("appBuildVersion", "appBuildVersion", reader),
                    customEventMetaData ?: throw Util.missingProperty("customEventMetaData", "customEventMetaData", reader),
                    minSdkVersion,
                    compileSdkVersion,
                    targetSdkVersion ?: throw Util.missingProperty("targetSdkVersion", "targetSdkVersion", reader),
                    sdkVersion,
                    mask0, null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: AppInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written. The nullable ones go through nullableStringAdapter, which
        // takes a null minSdkVersion or compileSdkVersion instead of failing.
        writer.beginObject()
        writer.name("customerApplicationId")
        stringAdapter.toJson(writer, value_.customerApplicationId)
        writer.name("appBuildVersion")
        stringAdapter.toJson(writer, value_.appBuildVersion)
        writer.name("customEventMetaData")
        mapOfStringStringAdapter.toJson(writer, value_.customEventMetaData)
        writer.name("minSdkVersion")
        nullableStringAdapter.toJson(writer, value_.minSdkVersion)
        writer.name("compileSdkVersion")
        nullableStringAdapter.toJson(writer, value_.compileSdkVersion)
        writer.name("targetSdkVersion")
        stringAdapter.toJson(writer, value_.targetSdkVersion)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, value_.sdkVersion)
        writer.endObject()
    }


}
