/*
 * Converts between JSON objects and TempoConfig values in the same way as the RemoteConfig
 * adapter, for two Int properties. fromJson tracks which keys it saw in a bit mask and builds
 * TempoConfig directly when both are present. Otherwise it uses the cached default-argument
 * constructor so absent keys get TempoConfig's defaults.
 */
package au.com.melmeren.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A Moshi class, that can convert json object to [TempoConfig]
 */
class TempoConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TempoConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tempoTimeoutPeriod", "tempoUpdateInterval")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tempoTimeoutPeriod")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TempoConfig" + ')'
    }

    override fun fromJson(reader: JsonReader): TempoConfig {
        var tempoTimeoutPeriod: Int? = 0
        var tempoUpdateInterval: Int? = 0
        // Bit 0 stands for tempoTimeoutPeriod and bit 1 for tempoUpdateInterval. Example: with
        // only tempoUpdateInterval present, the mask is 0xfffffffd, so bit 0 stays set and the
        // timeout falls back to 1800.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tempoTimeoutPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempoTimeoutPeriod",
                            "tempoTimeoutPeriod", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    tempoUpdateInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempoUpdateInterval",
                            "tempoUpdateInterval", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so no defaults are needed
        if (mask0 == 0xfffffffc.toInt()) {
            return TempoConfig(
                    tempoTimeoutPeriod = tempoTimeoutPeriod as Int,
                    tempoUpdateInterval = tempoUpdateInterval as Int
            )
        } else {

            // Looks up the two Int properties plus the Int mask and the marker parameter, and
            // caches the result after the first partial object.
            val localConstructor: Constructor<TempoConfig> = this.constructorRef ?: TempoConfig::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    tempoTimeoutPeriod,
                    tempoUpdateInterval,
                    mask0,
                    null

            )
        }
    }

    /**
     * Throws on null and always writes both keys, even when they hold default values.
     */
    override fun toJson(writer: JsonWriter, value: TempoConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tempoTimeoutPeriod")
        intAdapter.toJson(writer, value.tempoTimeoutPeriod)
        writer.name("tempoUpdateInterval")
        intAdapter.toJson(writer, value.tempoUpdateInterval)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<TempoConfig>? = null
}
