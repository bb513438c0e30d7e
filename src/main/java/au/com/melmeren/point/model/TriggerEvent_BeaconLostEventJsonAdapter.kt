/*
 * Converts TriggerEvent.BeaconLostEvent to and from a JSON object with eight named properties,
 * handing each value to a type-specific adapter obtained once from the Moshi instance at
 * construction. Reading matches each name against a fixed options table and keeps the decoded
 * value in a local variable. It also tracks, in a bit mask, which of the two defaultable
 * properties were seen. When both appear it calls the primary constructor; otherwise it looks up
 * Kotlin's default-argument constructor once, caches it, and passes the mask so absent properties
 * take their defaults. Writing emits all eight properties in a fixed order.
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
import org.threeten.bp.Instant
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("unused")
internal class TriggerEvent_BeaconLostEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerEvent.BeaconLostEvent>() {

    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this exact order; inserting or reordering a name shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "beaconId",
        "beaconName", "proximity", "dwellTime", "locations", "applicationState", "eventTime",
        "localEventTime"
    )

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "beaconId")

    /**
     * Shared by beaconName and localEventTime, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "beaconName")

    private val proximityAdapter: JsonAdapter<Proximity> = moshi.adapter(Proximity::class.java,
        emptySet(), "proximity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "dwellTime")

    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RealLocationDetails::class.java),
        emptySet(), "locations")

    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java,
        emptySet(), "applicationState")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "eventTime")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TriggerEvent.BeaconLostEvent").append(')')
    }

    /**
     * Holds the reflected default-argument constructor after the first read that lacks eventTime
     * or localEventTime; volatile so a reference stored by one thread is visible to readers on
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.BeaconLostEvent>? = null

    override fun fromJson(reader: JsonReader): TriggerEvent.BeaconLostEvent {
        var beaconId: UUID? = null
        var beaconName: String? = null
        var proximity: Proximity? = null
        var dwellTime: Long? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        // Starts with every bit set; bit 6 (0x40) is cleared once eventTime is read and bit 7
        // (0x80) once localEventTime is read, and a bit still set tells the default-argument
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and an explicit JSON null for any
            // property throws instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> beaconId = uUIDAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("beaconId", "beaconId", reader)
                1 -> beaconName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("beaconName", "beaconName", reader)
                2 -> proximity = proximityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("proximity", "proximity", reader)
                3 -> dwellTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dwellTime", "dwellTime", reader)
                4 -> locations = listOfRealLocationDetailsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locations", "locations", reader)
                5 -> applicationState = appStateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applicationState", "applicationState", reader)
                6 -> {
                    eventTime = instantAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eventTime", "eventTime", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    localEventTime = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Names absent from the options table are skipped together with their values,
                    // so unknown properties do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 6 and 7 cleared, meaning both eventTime and localEventTime
        // were present; reading only eventTime leaves 0xffffffbf and takes the reflective branch.
        if (mask0 == 0xffffff3f.toInt()) {
            // The casts on the last two arguments hold because each mask bit is cleared only after
            // its variable received a non-null value; the six properties without defaults still
            // throw missingProperty when absent.
            return TriggerEvent.BeaconLostEvent(
                beaconId = beaconId ?: throw Util.missingProperty("beaconId", "beaconId", reader),
                beaconName = beaconName ?: throw Util.missingProperty("beaconName", "beaconName",
                    reader),
                proximity = proximity ?: throw Util.missingProperty("proximity", "proximity", reader),
                dwellTime = dwellTime ?: throw Util.missingProperty("dwellTime", "dwellTime", reader),
                locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
                applicationState = applicationState ?: throw Util.missingProperty("applicationState",
                    "applicationState", reader),
                eventTime = eventTime as Instant,
                localEventTime = localEventTime as String
            )
        } else {
            // The lookup matches the eight property parameters plus an int mask and a marker type;
            // dwellTime is declared as primitive long, so the boxed Long is unboxed by reflection.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                TriggerEvent.BeaconLostEvent::class.java.getDeclaredConstructor(UUID::class.java,
                String::class.java, Proximity::class.java, Long::class.javaPrimitiveType,
                List::class.java, AppState::class.java, Instant::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter; an absent eventTime or localEventTime
            // arrives as null and its set mask bit makes the constructor substitute the default.
            return localConstructor.newInstance(
                beaconId ?: throw Util.missingProperty("beaconId", "beaconId", reader),
                beaconName ?: throw Util.missingProperty("beaconName", "beaconName", reader),
                proximity ?: throw Util.missingProperty("proximity", "proximity", reader),
                dwellTime ?: throw Util.missingProperty("dwellTime", "dwellTime", reader),
                locations ?: throw Util.missingProperty("locations", "locations", reader),
                applicationState
                    ?: throw Util.missingProperty("applicationState", "applicationState", reader),
                eventTime,
                localEventTime,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TriggerEvent.BeaconLostEvent?) {
        // Null is refused here, so writing a nullable value needs a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every property is written, including the two defaultable ones, so output read back by
        // fromJson always takes the primary constructor branch.
        writer.beginObject()
        writer.name("beaconId")
        this.uUIDAdapter.toJson(writer, value_.beaconId)
        writer.name("beaconName")
        this.stringAdapter.toJson(writer, value_.beaconName)
        writer.name("proximity")
        this.proximityAdapter.toJson(writer, value_.proximity)
        writer.name("dwellTime")
        this.longAdapter.toJson(writer, value_.dwellTime)
        writer.name("locations")
        this.listOfRealLocationDetailsAdapter.toJson(writer, value_.locations)
        writer.name("applicationState")
        this.appStateAdapter.toJson(writer, value_.applicationState)
        writer.name("eventTime")
        this.instantAdapter.toJson(writer, value_.eventTime)
        writer.name("localEventTime")
        this.stringAdapter.toJson(writer, value_.localEventTime)
        writer.endObject()
    }
}
