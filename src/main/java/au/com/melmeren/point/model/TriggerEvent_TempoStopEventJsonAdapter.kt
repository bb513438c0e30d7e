/*
 * Converts JSON objects to and from TriggerEvent.TempoStopEvent through Moshi, handing each field
 * to a sub-adapter taken from the supplied Moshi instance. fromJson reads keys in any order into
 * local nullable variables and records in a bit mask whether eventTime and localEventTime
 * appeared. If both appeared, it calls the constructor directly; otherwise it calls, through
 * reflection, the synthetic constructor that fills in defaults, and caches that constructor in a
 * volatile field. toJson always writes all five fields in one fixed order.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

class TriggerEvent_TempoStopEventJsonAdapter(moshi: Moshi) : JsonAdapter<TriggerEvent.TempoStopEvent>() {
  /**
   * Key positions here are the indexes that selectName returns in fromJson, so 0 is destinationId
   * and 4 is localEventTime; reordering these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destinationId", "stopReason",
      "applicationState", "eventTime", "localEventTime")

  /**
   * This one adapter decodes and encodes both destinationId and localEventTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "destinationId")

  private val stopReasonAdapter: JsonAdapter<TriggerEvent.TempoStopEvent.StopReason> =
      moshi.adapter(TriggerEvent.TempoStopEvent.StopReason::class.java, emptySet(), "stopReason")

  private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java, emptySet(),
      "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "eventTime")

  @Volatile
  private var constructorRef: Constructor<TriggerEvent.TempoStopEvent>? = null

  override fun fromJson(reader: JsonReader): TriggerEvent.TempoStopEvent {
    var destinationId: String? = null
    var stopReason: TriggerEvent.TempoStopEvent.StopReason? = null
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // All 32 bits start set; clearing bit 3 (0x08) or bit 4 (0x10) records that eventTime or
    // localEventTime was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value; if a key repeats, its last
      // value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any field throws right away rather than being treated as
          // absent.
          destinationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "destinationId", "destinationId", reader)
        }
        1 -> {
          stopReason = stopReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopReason",
              "stopReason", reader)
        }
        2 -> {
          applicationState = appStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "applicationState", "applicationState", reader)
        }
        3 -> {
          eventTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
              "eventTime", reader)
          // Only the two fields that have defaults touch the mask, because the three required
          // fields are checked for null after the loop instead.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          localEventTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "localEventTime", "localEventTime", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with both 0x08 and 0x10 cleared, so it matches only when both fields were
    // read; with only eventTime present the mask is 0xfffffff7 and the reflective branch runs, so
    // the casts in this branch cannot see null.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with reflection defaults are provided.
      return TriggerEvent.TempoStopEvent(
          destinationId = destinationId ?: throw Util.missingProperty("destinationId",
              "destinationId", reader),
          stopReason = stopReason ?: throw Util.missingProperty("stopReason", "stopReason",
              reader),
          applicationState = applicationState ?: throw Util.missingProperty("applicationState",
              "applicationState", reader),
          eventTime = eventTime as Instant,
          localEventTime = localEventTime as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TriggerEvent.TempoStopEvent> = this.constructorRef ?:
          TriggerEvent.TempoStopEvent::class.java.getDeclaredConstructor(String::class.java,
          TriggerEvent.TempoStopEvent.StopReason::class.java, AppState::class.java, Instant::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask goes in as the int argument, and bit 4 still set there makes the constructor use
      // localEventTime's default; the trailing null fills the marker parameter, and a missing
      // required field throws before the call.
      return localConstructor.newInstance(
          destinationId ?: throw Util.missingProperty("destinationId", "destinationId", reader),
          stopReason ?: throw Util.missingProperty("stopReason", "stopReason", reader),
          applicationState ?: throw Util.missingProperty("applicationState", "applicationState",
              reader),
          eventTime,
          localEventTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TriggerEvent.TempoStopEvent?) {
    if (value_ == null) {
      // Null objects are rejected here; nullSafe() is the wrapper that writes them as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in the same order as the options list, and defaulted values are written
    // out as well.
    writer.name("destinationId")
    stringAdapter.toJson(writer, value_.destinationId)
    writer.name("stopReason")
    stopReasonAdapter.toJson(writer, value_.stopReason)
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value_.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value_.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value_.localEventTime)
    writer.endObject()
  }

  /**
   * The capacity 49 is 21 for "GeneratedJsonAdapter(", 27 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.TempoStopEvent").append(')') }
}
