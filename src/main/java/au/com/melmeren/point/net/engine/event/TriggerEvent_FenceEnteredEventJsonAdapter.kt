/*
 * Converts fence-entered trigger events to and from JSON objects through Moshi, passing each
 * property to a child adapter that is fetched once from the supplied Moshi instance. Reading
 * gathers the seven fields by name into nullable locals and rejects explicit nulls. It records in
 * a bit mask which of the last two fields appeared. It then builds the event with its plain
 * constructor, or, when a field with a default was absent, with a cached reflective constructor
 * that receives the mask. Writing emits all seven fields in a fixed order, and the JSON names
 * fenceId and fenceName map to the properties id and name.
 */
package au.com.melmeren.point.net.engine.event

import au.com.melmeren.point.model.LocationDetails
import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import org.threeten.bp.Instant

class TriggerEvent_FenceEnteredEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.FenceEnteredEvent>() {
  /**
   * The order of names here fixes the indexes that selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches and the mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fenceId", "fenceName", "locations", "crossedFences",
      "applicationState", "eventTime", "localEventTime")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "fenceId")

  /**
   * One string adapter serves both fenceName and localEventTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fenceName")

  private val listOfLocationDetailsAdapter: JsonAdapter<List<LocationDetails>> =
      moshi.adapter<List<LocationDetails>>(Types.newParameterizedType(List::class.java,
      LocationDetails::class.java), emptySet(), "locations")

  private val listOfCrossedFenceAdapter: JsonAdapter<List<CrossedFence>> =
      moshi.adapter<List<CrossedFence>>(Types.newParameterizedType(List::class.java,
      CrossedFence::class.java), emptySet(), "crossedFences")

  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter<AppState>(AppState::class.java,
      emptySet(), "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "eventTime")

  @Volatile
  private var constructorRef: Constructor<TriggerEvent.FenceEnteredEvent>? = null

  override fun fromJson(reader: JsonReader): TriggerEvent.FenceEnteredEvent {
    var fenceId: UUID? = null
    var fenceName: String? = null
    var locations: List<LocationDetails>? = null
    var crossedFences: List<CrossedFence>? = null
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // Every bit starts set; bit n stands for constructor parameter n, and a bit is cleared only
    // when its defaulted field is read, so the bits still set mark parameters the constructor must
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; a key repeated in the object is read again, and the
      // later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null fails here with unexpectedNull, while a key that never
          // appears fails later with missingProperty, so the two errors tell absent from null.
          fenceId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceId", "fenceId",
              reader)
        }
        1 -> {
          fenceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceName", "fenceName",
              reader)
        }
        2 -> {
          locations = listOfLocationDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locations", "locations", reader)
        }
        3 -> {
          crossedFences = listOfCrossedFenceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("crossedFences", "crossedFences", reader)
        }
        4 -> {
          applicationState = appStateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("applicationState", "applicationState", reader)
        }
        5 -> {
          eventTime = instantAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventTime", "eventTime", reader)
          // Clears bit 5 (0x20), the eventTime parameter, marking that a value was read.
          mask = mask and 0x20.inv()
        }
        6 -> {
          localEventTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
          // Clears bit 6 (0x40) for localEventTime.
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with bits 5 and 6 cleared, so this holds only when both eventTime and
    // localEventTime were read; the casts below rely on that, and the five required fields still
    // throw missingProperty if absent.
    if (mask == 0xffffff9f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TriggerEvent.FenceEnteredEvent(id = fenceId ?: throw Util.missingProperty("fenceId",
          "fenceId", reader), name = fenceName ?: throw Util.missingProperty("fenceName",
          "fenceName", reader), locations = locations ?: throw Util.missingProperty("locations",
          "locations", reader), crossedFences = crossedFences ?:
          throw Util.missingProperty("crossedFences", "crossedFences", reader),
          applicationState = applicationState ?: throw Util.missingProperty("applicationState",
          "applicationState", reader), eventTime = eventTime as Instant, localEventTime =
          localEventTime as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor:
         Constructor<TriggerEvent.FenceEnteredEvent> =
          this.constructorRef ?: TriggerEvent.FenceEnteredEvent::class.java.getDeclaredConstructor(
          UUID::class.java, String::class.java, List::class.java, List::class.java, AppState::class.java,
          Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor which parameters to default: with eventTime read but
      // localEventTime absent, the mask is 0xffffffdf, bit 6 is still set, and the null passed for
      // localEventTime is replaced by its default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(fenceId ?: throw Util.missingProperty("fenceId",
          "fenceId", reader), fenceName ?: throw Util.missingProperty("fenceName", "fenceName",
          reader), locations ?: throw Util.missingProperty("locations", "locations", reader),
          crossedFences ?: throw Util.missingProperty("crossedFences", "crossedFences", reader),
          applicationState ?: throw Util.missingProperty("applicationState", "applicationState",
              reader), eventTime, localEventTime, mask, null)
    }
  }

  /**
   * Writes every property in the same fixed order whatever order it was read in; a null event
   * throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TriggerEvent.FenceEnteredEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fenceId")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("fenceName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("locations")
    listOfLocationDetailsAdapter.toJson(writer, value_.locations)
    writer.name("crossedFences")
    listOfCrossedFenceAdapter.toJson(writer, value_.crossedFences)
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value_.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value_.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value_.localEventTime)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(52)
      .append("GeneratedJsonAdapter(").append("TriggerEvent.FenceEnteredEvent").append(')')
      .toString()
}
