/*
 * Converts between JSON objects and RemoteConfig values in both directions, passing the nested
 * heartbeat, tempo and useCaseType values to adapters obtained from the supplied Moshi. When
 * reading, fromJson records which of the twelve known keys it saw in a bit mask. If every key was
 * seen, it calls the constructor directly. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so that missing keys take RemoteConfig's own defaults. That
 * constructor is looked up once and cached in constructorRef, and toJson always writes all twelve
 * keys.
 */
package au.com.melmeren.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import repackaged.UseCaseType
import com.squareup.moshi.internal.Util

/**
 * A Moshi class, that can convert json object to [RemoteConfig]
 */
class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson maps index n to
     * mask bit 1 shl n. Adding, removing or reordering a name means updating the when branches,
     * the bit constants and the full-mask value together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationLoggingEnabled", "checkoutDistanceAccuracy", "checkoutTimeAccuracy", "enableAlarmClock", "filteringEnabled", "heartbeat", "tempo", "trackingOnGpsAccuracyThreshold", "triggeringOnGpsAccuracyThreshold", "triggeringOnWifiAccuracyThreshold", "useCaseType", "remoteConfigUpdateInterval")

    /**
     * One adapter per Kotlin type serves every property of that type: this Boolean adapter reads
     * three properties, and the Double adapter below reads five.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "applicationLoggingEnabled")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "checkoutDistanceAccuracy")
    private val heartBeatConfigAdapter: JsonAdapter<HeartBeatConfig> = moshi.adapter(HeartBeatConfig::class.java, emptySet(), "heartbeat")
    private val tempoConfigAdapter: JsonAdapter<TempoConfig> = moshi.adapter(TempoConfig::class.java, emptySet(), "tempo")
    private val useCaseTypeAdapter: JsonAdapter<UseCaseType> = moshi.adapter(UseCaseType::class.java, emptySet(), "useCaseType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "remoteConfigUpdateInterval")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RemoteConfig" + ')'
    }

    /**
     * Reads exactly one JSON object. Each recognised key is decoded into its local variable, and
     * unrecognised keys are skipped. RemoteConfig is built only after endObject, so a missing
     * closing brace fails before any object is created.
     */
    override fun fromJson(reader: JsonReader): RemoteConfig {
        // These starting values are placeholders, not defaults. A missing key keeps its mask bit
        // set, and the constructor then ignores the placeholder in favour of RemoteConfig's own
        // default. The types are nullable so the object-typed locals can stay null when their key
        // is absent.
        var applicationLoggingEnabled: Boolean? = false
        var checkoutDistanceAccuracy: Double? = 0.0
        var checkoutTimeAccuracy: Double? = 0.0
        var enableAlarmClock: Boolean? = false
        var filteringEnabled: Boolean? = false
        var heartbeat: HeartBeatConfig? = null
        var tempo: TempoConfig? = null
        var trackingOnGpsAccuracyThreshold: Double? = 0.0
        var triggeringOnGpsAccuracyThreshold: Double? = 0.0
        var triggeringOnWifiAccuracyThreshold: Double? = 0.0
        var useCaseType: UseCaseType? = null
        var remoteConfigUpdateInterval: Int? = 0
        // Starts with all 32 bits set, and each key read clears bit n for options index n. Only
        // the low 12 bits are used. Example: if every key except "tempo" (index 6) arrives, mask0
        // ends as 0xfffff000 or 0x40, which is 0xfffff040.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws, so none of these fields can become
                    // null through the input. If a key appears twice, the later value overwrites
                    // the earlier one, and the bit stays cleared.
                    applicationLoggingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationLoggingEnabled",
                            "applicationLoggingEnabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    checkoutDistanceAccuracy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutDistanceAccuracy",
                            "checkoutDistanceAccuracy", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    checkoutTimeAccuracy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutTimeAccuracy",
                            "checkoutTimeAccuracy", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    enableAlarmClock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableAlarmClock",
                            "enableAlarmClock", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    filteringEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filteringEnabled",
                            "filteringEnabled", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    heartbeat = heartBeatConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heartbeat",
                            "heartbeat", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    tempo = tempoConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempo",
                            "tempo", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    trackingOnGpsAccuracyThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingOnGpsAccuracyThreshold",
                            "trackingOnGpsAccuracyThreshold", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    triggeringOnGpsAccuracyThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggeringOnGpsAccuracyThreshold",
                            "triggeringOnGpsAccuracyThreshold", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    triggeringOnWifiAccuracyThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggeringOnWifiAccuracyThreshold",
                            "triggeringOnWifiAccuracyThreshold", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    useCaseType = useCaseTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCaseType",
                            "useCaseType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    remoteConfigUpdateInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteConfigUpdateInterval",
                            "remoteConfigUpdateInterval", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array, are
                    // consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so no defaults are needed
        if (mask0 == 0xfffff000.toInt()) {
            // The casts cannot fail here, because a cleared bit means the branch stored a non-null
            // value in that variable.
            return RemoteConfig(
                    applicationLoggingEnabled = applicationLoggingEnabled as Boolean,
                    checkoutDistanceAccuracy = checkoutDistanceAccuracy as Double,
                    checkoutTimeAccuracy = checkoutTimeAccuracy as Double,
                    enableAlarmClock = enableAlarmClock as Boolean,
                    filteringEnabled = filteringEnabled as Boolean,
                    heartbeat = heartbeat as HeartBeatConfig,
                    tempo = tempo as TempoConfig,
                    trackingOnGpsAccuracyThreshold = trackingOnGpsAccuracyThreshold as Double,
                    triggeringOnGpsAccuracyThreshold = triggeringOnGpsAccuracyThreshold as Double,
                    triggeringOnWifiAccuracyThreshold = triggeringOnWifiAccuracyThreshold as Double,
                    useCaseType = useCaseType as UseCaseType,
                    remoteConfigUpdateInterval = remoteConfigUpdateInterval as Int
            )
        } else {

            // Resolved through reflection only on the first partial object and reused after that.
            // The parameter list is the twelve property types followed by an Int mask and the
            // marker type, which matches Kotlin's synthetic default-argument constructor. If
            // RemoteConfig's properties change, this lookup throws at run time.
            val localConstructor: Constructor<RemoteConfig> = this.constructorRef
                    ?: RemoteConfig::class.java.getDeclaredConstructor(Boolean::class.java,
                            Double::class.java, Double::class.java, Boolean::class.java, Boolean::class.java, HeartBeatConfig::class.java, TempoConfig::class.java, Double::class.java, Double::class.java, Double::class.java, UseCaseType::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // mask0 is passed unchanged. Its set bits tell the constructor which arguments to
            // replace with defaults, so placeholder zeros and nulls in those positions are
            // discarded. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    applicationLoggingEnabled,
                    checkoutDistanceAccuracy,
                    checkoutTimeAccuracy,
                    enableAlarmClock,
                    filteringEnabled,
                    heartbeat,
                    tempo,
                    trackingOnGpsAccuracyThreshold,
                    triggeringOnGpsAccuracyThreshold,
                    triggeringOnWifiAccuracyThreshold,
                    useCaseType,
                    remoteConfigUpdateInterval,
                    mask0,
                    null

            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Every property is written in the same
     * fixed order as options, including values equal to their defaults, so the output always
     * contains all twelve keys.
     */
    override fun toJson(writer: JsonWriter, value: RemoteConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationLoggingEnabled")
        booleanAdapter.toJson(writer, value.applicationLoggingEnabled)
        writer.name("checkoutDistanceAccuracy")
        doubleAdapter.toJson(writer, value.checkoutDistanceAccuracy)
        writer.name("checkoutTimeAccuracy")
        doubleAdapter.toJson(writer, value.checkoutTimeAccuracy)
        writer.name("enableAlarmClock")
        booleanAdapter.toJson(writer, value.enableAlarmClock)
        writer.name("filteringEnabled")
        booleanAdapter.toJson(writer, value.filteringEnabled)
        writer.name("heartbeat")
        heartBeatConfigAdapter.toJson(writer, value.heartbeat)
        writer.name("tempo")
        tempoConfigAdapter.toJson(writer, value.tempo)
        writer.name("trackingOnGpsAccuracyThreshold")
        doubleAdapter.toJson(writer, value.trackingOnGpsAccuracyThreshold)
        writer.name("triggeringOnGpsAccuracyThreshold")
        doubleAdapter.toJson(writer, value.triggeringOnGpsAccuracyThreshold)
        writer.name("triggeringOnWifiAccuracyThreshold")
        doubleAdapter.toJson(writer, value.triggeringOnWifiAccuracyThreshold)
        writer.name("useCaseType")
        useCaseTypeAdapter.toJson(writer, value.useCaseType)
        writer.name("remoteConfigUpdateInterval")
        intAdapter.toJson(writer, value.remoteConfigUpdateInterval)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others. Concurrent first uses
     * may each perform the lookup, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConfig>? = null
}
