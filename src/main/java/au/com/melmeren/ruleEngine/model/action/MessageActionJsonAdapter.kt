/*
 * Converts MessageAction to and from a JSON object keyed message, title and actionType. Reading
 * gathers each field into a nullable local. When actionType was present it builds the object
 * through the public constructor. Otherwise it uses Kotlin's default-arguments constructor, looked
 * up by reflection and cached, so a missing actionType takes its declared default. Writing emits
 * all three keys in a fixed order.
 */
package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * JSON adapter for [MessageAction].
 */
public class MessageActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageAction>() {
  /**
   * The order here is what selectName returns: 0 for message, 1 for title, 2 for actionType and -1
   * for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "title", "actionType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorCache: Constructor<MessageAction>? = null

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(MessageAction): 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("MessageAction").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): MessageAction = readMessageAction(reader)

  public fun readMessageAction(reader: JsonReader): MessageAction {
    var messageNameArg: String? = null
    var titleArg: String? = null
    var actionTypeArg: String? = null
    // One bit per constructor parameter; a set bit tells the default-arguments constructor to use
    // that parameter's default, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> messageNameArg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> titleArg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> {
          actionTypeArg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
              "actionType", reader)
          // actionType was read, so clear its default-value bit.
          mask0 = 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // True only when actionType appeared, because clearing bit 2 is the sole change ever made to
    // mask0; actionTypeArg is then non-null, so the plain constructor suffices.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return MessageAction(
          message = messageNameArg ?: throw Util.missingProperty("message",
              "message", reader),
          title = titleArg ?: throw Util.missingProperty("title", "title", reader),
          actionType = actionTypeArg as String
      )
    }
    // A default value is needed: use the synthetic default-arguments constructor.
    return constructorCache?.newInstance(
        messageNameArg ?: throw Util.missingProperty("message", "message", reader),
        titleArg ?: throw Util.missingProperty("title", "title", reader),
        actionTypeArg,
        mask0,
        null
    )
        ?: MessageAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // When the cache is empty the ?. call skips its arguments, so the missing-property
          // checks run in this second newInstance instead.
          constructorCache = it
        }.newInstance(
            messageNameArg ?: throw Util.missingProperty("message", "message",
                reader),
            titleArg ?: throw Util.missingProperty("title", "title", reader),
            actionTypeArg,
            mask0,
            null
        )
  }

  /**
   * Throws on null rather than writing JSON null; actionType is always written, even when it holds
   * the default.
   */
  public override fun toJson(writer: JsonWriter, value_: MessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.endObject()
  }
}
