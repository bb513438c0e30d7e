/*
 * Converts a TriggerEvent.BeaconDetectedEvent to and from a JSON object with Moshi, handing each
 * property to a per-type adapter that is looked up once when this adapter is built. fromJson
 * accepts fields in any order and rejects explicit nulls. It records in a bit mask which of the
 * two defaultable fields appeared, then calls either the plain constructor or a reflected
 * constructor that fills in defaults. That reflected constructor is cached in a volatile field
 * shared across calls. toJson writes all seven properties in a fixed order and refuses a null
 * value.
 */
package au.com.melmeren.point.model

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

class TriggerEvent_BeaconDetectedEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerEvent.BeaconDetectedEvent>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beaconId", "beaconName", "proximity",
            "locations", "applicationState", "eventTime", "localEventTime")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "beaconId")

    /**
     * Shared by beaconName and localEventTime; the trailing name only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "beaconName")

    private val proximityAdapter: JsonAdapter<Proximity> = moshi.adapter(Proximity::class.java,
            emptySet(), "proximity")

    private val listOfRealLocationDetailsAdapter:
            JsonAdapter<List<RealLocationDetails>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, RealLocationDetails::class.java), emptySet(), "locations")

    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java,
            emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "eventTime")

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads that race here
     * only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<TriggerEvent.BeaconDetectedEvent>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.BeaconDetectedEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): TriggerEvent.BeaconDetectedEvent {
        var beaconId: UUID? = null
        var beaconName: String? = null
        var proximity: Proximity? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default. Only bit 5 (eventTime) and bit 6 (localEventTime) are ever cleared,
        // matching their positions among the constructor parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    beaconId = uUIDAdapter.fromJson(reader)
                    if (beaconId == null) {
                        // A field that is present but null fails here at once, while an absent
                        // field is only reported after the whole object has been read.
                        throw unexpectedNull("beaconId", "beaconId", reader)
                    }
                }
                1 -> {
                    beaconName = stringAdapter.fromJson(reader)
                    if (beaconName == null) {
                        throw unexpectedNull("beaconName", "beaconName", reader)
                    }
                }
                2 -> {
                    proximity = proximityAdapter.fromJson(reader)
                    if (proximity == null) {
                        throw unexpectedNull("proximity", "proximity", reader)
                    }
                }
                3 -> {
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw unexpectedNull("locations", "locations", reader)
                    }
                }
                4 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw unexpectedNull("applicationState", "applicationState", reader)
                    }
                }
                5 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 5: -1 and 0x20.inv() gives 0xFFFFFFDF, so the eventTime value
                    // from JSON is used rather than the default.
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present in the JSON
        if (mask0 == 0xFFFFFF9F.toInt()) {
            return TriggerEvent.BeaconDetectedEvent(
                beaconId = beaconId ?: throw missingProperty("beaconId", "beaconId", reader),
                beaconName = beaconName ?: throw missingProperty("beaconName", "beaconName", reader),
                proximity = proximity ?: throw missingProperty("proximity", "proximity",
                        reader),
                locations = locations ?: throw missingProperty("locations", "locations", reader),
                applicationState = applicationState ?: throw missingProperty("applicationState",
                        "applicationState", reader),
                eventTime = eventTime ?: throw NullPointerException("null cannot be cast to non-null type org.threeten.bp.Instant"),
                localEventTime = localEventTime ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"))
        } else {
            // Example: only eventTime was present, so mask0 is 0xFFFFFFDF. Bit 6 is still set, so
            // the constructor ignores the null passed for localEventTime and uses its default. The
            // lookup runs on the first such call and is reused afterwards.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TriggerEvent.BeaconDetectedEvent::class.java.getDeclaredConstructor(
                    UUID::class.java, String::class.java, Proximity::class.java,
                    List::class.java, AppState::class.java,
                    Instant::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Required fields still throw missingProperty before reflection runs. The trailing
            // null fills the marker parameter.
            val instance = localConstructor.newInstance(
                    beaconId ?: throw missingProperty("beaconId", "beaconId", reader),
                    beaconName ?: throw missingProperty("beaconName", "beaconName", reader),
                    proximity ?: throw missingProperty("proximity", "proximity", reader),
                    locations ?: throw missingProperty("locations", "locations", reader),
                    applicationState ?: throw missingProperty("applicationState",
                            "applicationState", reader),
                    eventTime,
                    localEventTime,
                    mask0,
                    null // DefaultConstructorMarker
            )
            return instance
        }
    }

    /**
     * Every property is written, including the two that can fall back to defaults when read.
     */
    override fun toJson(writer: JsonWriter, value_: TriggerEvent.BeaconDetectedEvent?) {
        if (value_ == null) {
            // Callers that need to write null must wrap this adapter with nullSafe(), as the
            // message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // The key order here is fixed in code and does not depend on options, though the two
        // orders match.
        writer.beginObject()
        writer.name("beaconId")
        uUIDAdapter.toJson(writer, value_.beaconId)
        writer.name("beaconName")
        stringAdapter.toJson(writer, value_.beaconName)
        writer.name("proximity")
        proximityAdapter.toJson(writer, value_.proximity)
        writer.name("locations")
        listOfRealLocationDetailsAdapter.toJson(writer, value_.locations)
        writer.name("applicationState")
        appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        instantAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }
}
