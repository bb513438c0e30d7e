/*
 * Converts TriggerEvent.FenceEnteredEvent to and from a JSON object with Moshi, using one delegate
 * adapter per field type, each obtained from the Moshi instance at construction. Reading walks the
 * object's keys once and records in a bit mask which of the last two properties appeared. It then
 * builds the event either through the plain constructor or through Kotlin's default-arguments
 * constructor, which is looked up by reflection and cached. Writing always emits all six keys in a
 * fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor
import java.util.UUID

class TriggerEvent_FenceEnteredEventJsonAdapter : JsonAdapter<TriggerEvent.FenceEnteredEvent> {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fenceId",
            "fenceName", "locations", "applicationState", "eventTime", "localEventTime")


    private val uUIDAdapter: JsonAdapter<UUID>
    /**
     * Shared by fenceName and localEventTime; the property name passed when creating it only
     * labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String>
    private val listOfRealLocationDetailsAdapter: JsonAdapter<List<RealLocationDetails>>
    private val appStateAdapter: JsonAdapter<AppState>
    private val instantAdapter: JsonAdapter<Instant>

    constructor(moshi: Moshi) : super() {

            this.uUIDAdapter = moshi.adapter(UUID::class.java, emptySet(), "fenceId")

            this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "fenceName")

            // The element type is kept in the Type so that Moshi resolves an adapter for a List of
            // RealLocationDetails.
            val listOfRealLocationDetailsType = Types.newParameterizedType(
                    List::class.java, RealLocationDetails::class.java)
            this.listOfRealLocationDetailsAdapter = moshi.adapter(listOfRealLocationDetailsType,
                    emptySet(), "locations")

            this.appStateAdapter = moshi.adapter(AppState::class.java, emptySet(), "applicationState")

            this.instantAdapter = moshi.adapter(Instant::class.java, emptySet(), "eventTime")

    }


    /**
     * Holds the cached default-arguments constructor; volatile so a reference set by one thread is
     * seen by others. Two threads racing on first use may both look it up, and each gets an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriggerEvent.FenceEnteredEvent>? = null
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "TriggerEvent.FenceEnteredEvent" + ')')
    }

    override fun fromJson(reader: JsonReader): TriggerEvent.FenceEnteredEvent {
        reader.beginObject()
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        // Properties start as null so the checks after the loop can tell a missing key from a
        // present one. A repeated key simply overwrites the earlier value.
        var fenceId: UUID? = null
        var fenceName: String? = null
        var locations: List<RealLocationDetails>? = null
        var applicationState: AppState? = null
        var eventTime: Instant? = null
        var localEventTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fenceId = uUIDAdapter.fromJson(reader)
                    if (fenceId == null) {
                        // An explicit JSON null for a required property fails here, separately
                        // from an absent key, which fails after the loop.
                        throw Util.unexpectedNull("fenceId", "fenceId", reader)
                    }
                }
                1 -> {
                    fenceName = stringAdapter.fromJson(reader)
                    if (fenceName == null) {
                        throw Util.unexpectedNull("fenceName", "fenceName", reader)
                    }
                }
                2 -> {
                    locations = listOfRealLocationDetailsAdapter.fromJson(reader)
                    if (locations == null) {
                        throw Util.unexpectedNull("locations", "locations", reader)
                    }
                }
                3 -> {
                    applicationState = appStateAdapter.fromJson(reader)
                    if (applicationState == null) {
                        throw Util.unexpectedNull("applicationState", "applicationState",
                                reader)
                    }
                }
                4 -> {
                    eventTime = instantAdapter.fromJson(reader)
                    if (eventTime == null) {
                        throw Util.unexpectedNull("eventTime", "eventTime", reader)
                    }
                    // Clears bit 4 (value 16), so a mask of -1 becomes -17.
                    mask = mask and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    localEventTime = stringAdapter.fromJson(reader)
                    if (localEventTime == null) {
                        throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
                    }
                    mask = mask and 0b11111111111111111111111111011111.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits 4 and 5 are cleared only when eventTime and localEventTime both appeared: -1
        // minus 16 and 32 is -49, which is this constant. In that case every value is known and
        // the ordinary constructor is called.
        if (mask == 0b11111111111111111111111111001111.toInt()) {
            if (fenceId == null) {
                throw  Util.missingProperty("fenceId", "fenceId", reader)
            }

            if (fenceName == null) {
                throw  Util.missingProperty("fenceName", "fenceName", reader)
            }

            if (locations == null) {
                throw  Util.missingProperty("locations", "locations", reader)
            }

            if (applicationState == null) {
                throw  Util.missingProperty("applicationState", "applicationState", reader)
            }

            // The casts hold because this branch is reached only when both values were read and
            // null-checked.
            return TriggerEvent.FenceEnteredEvent(fenceId, fenceName, locations, applicationState,
                    eventTime as Instant, localEventTime as String)
        } else {
            // Example: when only eventTime is present the mask is -17, not -49, so this path runs.
            // Bit 5 is still set, which tells the constructor to use localEventTime's default and
            // ignore the null passed for it. The parameter list is the six properties plus the Int
            // mask and the marker that Kotlin adds for default arguments.
            val localConstructor: Constructor<TriggerEvent.FenceEnteredEvent> = this.constructorRef
                    ?: TriggerEvent.FenceEnteredEvent::class.java.getDeclaredConstructor(UUID::class.java,
                            String::class.java, List::class.java, AppState::class.java,
                            Instant::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                        this.constructorRef = it
                    }

            if (fenceId == null) {
                throw  Util.missingProperty("fenceId", "fenceId", reader)
            }

            if (fenceName == null) {
                throw  Util.missingProperty("fenceName", "fenceName", reader)
            }

            if (locations == null) {
                throw  Util.missingProperty("locations", "locations", reader)
            }

            if (applicationState == null) {
                throw  Util.missingProperty("applicationState", "applicationState", reader)
            }

            // The trailing null fills the marker parameter.
            val result = localConstructor.newInstance(fenceId, fenceName, locations, applicationState,
                    eventTime, localEventTime, mask, null)

            return result
        }

    }

    override fun toJson(writer: JsonWriter, value_: TriggerEvent.FenceEnteredEvent?) {
        if (value_ == null) {
            // A null event is rejected rather than written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // The keys match the names in options, so fromJson can read this output back.
            writer.name("fenceId")
            uUIDAdapter.toJson(writer, value_.fenceId)
            writer.name("fenceName")
            stringAdapter.toJson(writer, value_.fenceName)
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
}
