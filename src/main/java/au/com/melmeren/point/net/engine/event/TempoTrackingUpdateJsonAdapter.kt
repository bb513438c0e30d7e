/*
 * Converts a TempoTrackingUpdate to and from a JSON object with four keys, using Moshi adapters
 * that are looked up once when the adapter is built. fromJson passes the reader to readValue,
 * which matches each key against the options table by its index and builds the update from the
 * values it found. toJson refuses a null value, then writeValue writes the four keys in a fixed
 * order. triggerChainId and etaDirection share one string adapter.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.ruleEngine.model.rule.Destination
import common.CollectionUtils
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

class TempoTrackingUpdateJsonAdapter(moshi: JsonAdapterRegistry) : JsonTypeAdapter<TempoTrackingUpdate>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branches in
     * readValue: triggerChainId is 0 and destination is 3.
     */
    private val options: JsonInputReader.Options =
            JsonInputReader.Options.of("triggerChainId", "eta", "etaDirection",
                "destination")

    private val stringAdapter: JsonTypeAdapter<kotlin.String>
    private val intAdapter: JsonTypeAdapter<kotlin.Int>
    private val destinationAdapter: JsonTypeAdapter<Destination>

    init {
        val stringAdapter = moshi.adapter<kotlin.String>(kotlin.String::class.java, CollectionUtils.emptySet(),
            "triggerChainId")
        this.stringAdapter = stringAdapter
        // javaObjectType asks Moshi for the adapter of the boxed Integer type rather than
        // primitive int, which matches the nullable eta that readValue fills.
        val intAdapter = moshi.adapter<kotlin.Int>(kotlin.Int::class.javaObjectType, CollectionUtils.emptySet(),
                "eta")
        this.intAdapter = intAdapter
        val destinationAdapter = moshi.adapter<Destination>(Destination::class.java, CollectionUtils.emptySet(),
                "destination")
        this.destinationAdapter = destinationAdapter
    }

    override fun toString(): kotlin.String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("TempoTrackingUpdate").append(')').toString()
    }

    override fun fromJson(reader: JsonInputReader): TempoTrackingUpdate? {
        return reader.readValue()
    }

    override fun toJson(writer: JsonOutputWriter, value: TempoTrackingUpdate?) {
        // A null update is never written as JSON null here, so callers that need null output must
        // wrap this adapter with nullSafe().
        value.let {
            if (it == null) {
                throw NullPointerException(
                        "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.writeValue(it)
        }
    }

    fun JsonInputReader.readValue(): TempoTrackingUpdate {
        beginObject()
        var triggerChainId: kotlin.String? = null
        var eta: kotlin.Int? = null
        var etaDirection: kotlin.String? = null
        var destination: Destination? = null

        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> triggerChainId = stringAdapter.fromJson(this)
                1 -> eta = intAdapter.fromJson(this)
                2 -> etaDirection = stringAdapter.fromJson(this)
                3 -> destination = destinationAdapter.fromJson(this)
            }
        }
        endObject()
        // A key missing from the input leaves its variable null. A key that appears twice keeps
        // its last value, so {"eta":3,"eta":5} gives eta 5.
        return TempoTrackingUpdate(
                triggerChainId,
                eta,
                etaDirection,
                destination)
    }

    /**
     * Every key is written even when its value is null, and the nested adapters decide how a null
     * is written.
     */
    fun JsonOutputWriter.writeValue(value_: TempoTrackingUpdate) {
        beginObject()
        name("triggerChainId")
        stringAdapter.toJson(this, value_.triggerChainId)
        name("eta")
        intAdapter.toJson(this, value_.eta)
        name("etaDirection")
        stringAdapter.toJson(this, value_.etaDirection)
        name("destination")
        destinationAdapter.toJson(this, value_.destination)
        endObject()
    }
}
