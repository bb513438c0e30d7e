/*
 * Converts TriggerEvent.SdkInitEvent to and from a JSON object with the keys applicationState,
 * eventTime and localEventTime, using one cached Moshi adapter per property type. While reading, a
 * bitmask records whether eventTime and localEventTime appeared. When both are present, the
 * constructor is called normally. When either is missing, a reflectively found Kotlin
 * default-argument constructor is used and kept in constructorRef for later reads. Writing always
 * emits every key.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

/**
 * The generated adapter for [TriggerEvent.SdkInitEvent] used by Moshi.
 */
class TriggerEvent_SdkInitEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<TriggerEvent.SdkInitEvent>() {
  /**
   * selectName in fromJson returns the position in this list, so reordering it would change which
   * branch reads each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "applicationState",
      "eventTime",
      "localEventTime")

  private val appStateAdapter: JsonAdapter<AppState> =
      moshi.adapter(AppState::class.java, emptySet(), "applicationState")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "eventTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localEventTime")

  @Volatile
  private var constructorRef: Constructor<TriggerEvent.SdkInitEvent>? = null

  /**
   * 47 is the exact output length: 21 prefix characters, 25 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TriggerEvent.SdkInitEvent").append(')') }

  override fun fromJson(reader: JsonReader): TriggerEvent.SdkInitEvent {
    reader.beginObject()
    var applicationState: AppState? = null
    var eventTime: Instant? = null
    var localEventTime: String? = null
    // Bit 1 stands for eventTime and bit 2 for localEventTime; each is cleared when its key is
    // read, and bits left set ask for defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected at once; a missing key leaves the variable null for the
          // later check.
          applicationState = appStateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applicationState", "applicationState", reader)
        }
        1 -> {
          eventTime = instantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventTime", "eventTime", reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          localEventTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("localEventTime", "localEventTime", reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff9 only when both bits 1 and 2 are cleared, so both values were read
    // and the casts cannot fail.
    if (mask0 == (0xfffffff9).toInt()) {
      return TriggerEvent.SdkInitEvent(
          applicationState = applicationState ?: throw
              Util.missingProperty("applicationState", "applicationState", reader),
          eventTime = eventTime as Instant,
          localEventTime = localEventTime as String
      )
    }
    // For example, with only localEventTime present mask0 ends as 0xfffffffb, so bit 1 asks the
    // constructor for eventTime's default.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = TriggerEvent.SdkInitEvent::class.java.getDeclaredConstructor(
          AppState::class.java, Instant::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The last argument is null because the marker parameter only tells this constructor apart
    // from the others.
    return localConstructorRef.newInstance(
        applicationState ?: throw Util.missingProperty("applicationState", "applicationState",
            reader),
        eventTime,
        localEventTime,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: TriggerEvent.SdkInitEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationState")
    appStateAdapter.toJson(writer, value.applicationState)
    writer.name("eventTime")
    instantAdapter.toJson(writer, value.eventTime)
    writer.name("localEventTime")
    stringAdapter.toJson(writer, value.localEventTime)
    writer.endObject()
  }
}
