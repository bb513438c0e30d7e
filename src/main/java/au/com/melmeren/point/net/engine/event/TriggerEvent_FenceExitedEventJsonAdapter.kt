/*
 * Converts fence-exited trigger events to and from JSON objects through Moshi, with one child
 * adapter per value type fetched from the supplied Moshi instance. Reading collects nine named
 * fields into nullable locals, rejects explicit nulls, and clears mask bits for the two defaulted
 * fields, eventTime and localEventTime, when they appear. If both appeared, the event is built
 * directly. Otherwise a reflectively found constructor, cached in a volatile field, receives the
 * mask and supplies the defaults. Writing emits all nine fields in a fixed order.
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

class TriggerEvent_FenceExitedEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.FenceExitedEvent>() {
  /**
   * Each name's position is the index that selectName returns and, for the defaulted fields, the
   * mask bit cleared in fromJson, so the order here, the when branches and the bit constants must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fenceId", "fenceName", "distance", "distanceRequired",
      "dwellTime", "locations", "applicationState", "eventTime", "localEventTime")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "fenceId")

  /**
   * Shared by fenceName and localEventTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fenceName")

  /**
   * Fetched for the primitive double type and shared by distance and distanceRequired.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "distance")

  /**
   * Fetched for the primitive long type and used for dwellTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "dwellTime")

  private val listOfLocationDetailsAdapter: JsonAdapter<List<LocationDetails>> =
      moshi.adapter<List<LocationDetails>>(Types.newParameterizedType(List::class.java,
      LocationDetails::class.java), emptySet(), "locations")

  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter<AppState>(AppState::class.java,
      emptySet(), "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "eventTime")

  @Volatile
  private var constructorRef: Constructor<TriggerEvent.FenceExitedEvent>? = null

  override fun fromJson(reader: JsonReader): TriggerEvent.FenceExitedEvent {
    var fenceId: UUID? = null
    var fenceName: String? = null
    var distance: Double? = null
    var distanceRequired: Double? = null
    var dwellTime: Long? = null
    var locations: List<LocationDetails>? = null
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // Starts with all bits set; bits 7 and 8 are the only ones this method clears, and any bit
    // left set asks the constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognised keys map to -1 and are skipped; a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull here; a key missing entirely throws
          // missingProperty only when the event is built.
          fenceId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fenceId", "fenceId",
              reader)
        }
        1 -> {
          fenceName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fenceName", "fenceName", reader)
        }
        2 -> {
          distance = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distance", "distance", reader)
        }
        3 -> {
          distanceRequired = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distanceRequired", "distanceRequired", reader)
        }
        4 -> {
          dwellTime = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dwellTime", "dwellTime", reader)
        }
        5 -> {
          locations = listOfLocationDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locations", "locations", reader)
        }
        6 -> {
          applicationState = appStateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("applicationState", "applicationState", reader)
        }
        7 -> {
          eventTime = instantAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventTime", "eventTime", reader)
          // Clears bit 7 (0x80) because eventTime is the eighth constructor parameter.
          mask = mask and 0x80.inv()
        }
        8 -> {
          localEventTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("localEventTime", "localEventTime", reader)
          // Clears bit 8 (0x100) for localEventTime, the ninth parameter.
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe7f equals -1 with 0x80 and 0x100 cleared, so the direct path runs only when both
    // defaulted fields were read, which is what makes the unchecked casts below hold; required
    // fields are still checked one by one.
    if (mask == 0xfffffe7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TriggerEvent.FenceExitedEvent(fenceId = fenceId ?: throw Util.missingProperty("fenceId",
          "fenceId", reader), fenceName = fenceName ?: throw Util.missingProperty("fenceName",
          "fenceName", reader), distance = distance ?: throw Util.missingProperty("distance",
          "distance", reader), distanceRequired = distanceRequired ?:
          throw Util.missingProperty("distanceRequired", "distanceRequired", reader), dwellTime =
          dwellTime ?: throw Util.missingProperty("dwellTime", "dwellTime", reader), locations =
          locations ?: throw Util.missingProperty("locations", "locations", reader),
          applicationState = applicationState ?: throw Util.missingProperty("applicationState",
          "applicationState", reader), eventTime = eventTime as Instant, localEventTime =
          localEventTime as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<TriggerEvent.FenceExitedEvent> = this.constructorRef ?:
          TriggerEvent.FenceExitedEvent::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, List::class.java, AppState::class.java, Instant::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // With localEventTime read but eventTime absent, the mask is 0xffffff7f: bit 7 stays set, so
      // the null passed for eventTime is replaced by its default, and the final null fills the
      // marker slot.
      return localConstructor.newInstance(fenceId ?: throw Util.missingProperty("fenceId",
          "fenceId", reader), fenceName ?: throw Util.missingProperty("fenceName", "fenceName",
          reader), distance ?: throw Util.missingProperty("distance", "distance", reader),
          distanceRequired ?: throw Util.missingProperty("distanceRequired", "distanceRequired",
          reader), dwellTime ?: throw Util.missingProperty("dwellTime", "dwellTime", reader),
          locations ?: throw Util.missingProperty("locations", "locations", reader),
          applicationState ?: throw Util.missingProperty("applicationState", "applicationState",
              reader), eventTime, localEventTime, mask, null)
    }
  }

  /**
   * A null event throws instead of writing JSON null; otherwise all nine properties are written in
   * fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: TriggerEvent.FenceExitedEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fenceId")
    // The JSON names match the property names one for one, unlike the entered-event adapter, which
    // maps fenceId to id.
    uuidAdapter.toJson(writer, value_.fenceId)
    writer.name("fenceName")
    stringAdapter.toJson(writer, value_.fenceName)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("distanceRequired")
    doubleAdapter.toJson(writer, value_.distanceRequired)
    writer.name("dwellTime")
    longAdapter.toJson(writer, value_.dwellTime)
    writer.name("locations")
    listOfLocationDetailsAdapter.toJson(writer, value_.locations)
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value_.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value_.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value_.localEventTime)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(51)
      .append("GeneratedJsonAdapter(").append("TriggerEvent.FenceExitedEvent").append(')')
      .toString()
}
