package au.com.melmeren.ruleEngine.model.action

import java.lang.reflect.Constructor
import o.PathUtilsApi26Impl
import o.StoreInfoViewExternalSyntheticLambda1
import o.accessgetCipherSuitesAsStringp
import o.getHintTextColor
import o.getThreadName
import o.postUpdateFocusedState

/**
 * JSON adapter for [MessageAction].
 */
public class MessageActionJsonAdapter(
    moshi: getThreadName,
) : postUpdateFocusedState<MessageAction>() {
  private val options: accessgetCipherSuitesAsStringp.TransactionCoordinates =
      accessgetCipherSuitesAsStringp.TransactionCoordinates.TransactionCoordinates("message", "title", "actionType")

  private val stringAdapter: postUpdateFocusedState<String> =
      moshi.isCompatVectorFromResourcesEnabled(String::class.java, getHintTextColor.isCompatVectorFromResourcesEnabled(), "message")

  @Volatile
  private var constructorCache: Constructor<MessageAction>? = null

  /**
   * Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "MessageAction", 1 for
   * ")".
   */
  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("MessageAction").append(')')
      .toString()

  public override fun fromJson(reader: accessgetCipherSuitesAsStringp): MessageAction = readMessageAction(reader)

  public fun readMessageAction(reader: accessgetCipherSuitesAsStringp): MessageAction {
    var messageNameArg: String? = null
    var titleArg: String? = null
    var actionTypeArg: String? = null
    // All bits set means every defaulted parameter still takes its default; bit 2 belongs to
    // actionType, the third constructor parameter.
    var mask0 = -1
    reader.TransactionCoordinates()
    while (reader.getPurchaseDetailsMap()) {
      when (reader.isCompatVectorFromResourcesEnabled(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.printStackTrace()
          reader.DynamicAnimationViewProperty()
        }
        // A key present with a null value fails here; a repeated key keeps its last value.
        0 -> messageNameArg = stringAdapter.fromJson(reader) ?: throw PathUtilsApi26Impl.accessgetALLcp("message",
            "message", reader)
        1 -> titleArg = stringAdapter.fromJson(reader) ?: throw PathUtilsApi26Impl.accessgetALLcp("title",
            "title", reader)
        2 -> {
          actionTypeArg = stringAdapter.fromJson(reader) ?: throw PathUtilsApi26Impl.accessgetALLcp("actionType",
              "actionType", reader)
          // actionType was read, so clear its default-value bit.
          mask0 = 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.accessgetALLcp()
    // 0xFFFFFFFB is -1 with bit 2 (value 4) cleared, so this holds only when actionType was read
    // and no default is needed.
    if (mask0 == 0xFFFFFFFB.toInt()) {
      return MessageAction(
          message = messageNameArg ?: throw PathUtilsApi26Impl.RequestMethod("message",
              "message", reader),
          title = titleArg ?: throw PathUtilsApi26Impl.RequestMethod("title", "title", reader),
          actionType = actionTypeArg as String
      )
    }
    // A default value is needed: use the synthetic default-arguments constructor.
    return constructorCache?.newInstance(
        messageNameArg ?: throw PathUtilsApi26Impl.RequestMethod("message", "message", reader),
        titleArg ?: throw PathUtilsApi26Impl.RequestMethod("title", "title", reader),
        actionTypeArg,
        mask0,
        null
    )
        ?: MessageAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, PathUtilsApi26Impl.accessgetALLcp).also {
          // Two threads may both look the constructor up; either stored result is the same
          // constructor.
          constructorCache = it
        }.newInstance(
            messageNameArg ?: throw PathUtilsApi26Impl.RequestMethod("message", "message",
                reader),
            titleArg ?: throw PathUtilsApi26Impl.RequestMethod("title", "title", reader),
            actionTypeArg,
            mask0,
            null
        )
  }

  /**
   * A null value throws instead of being written; fields go out as message, title, actionType.
   */
  public override fun toJson(writer: StoreInfoViewExternalSyntheticLambda1, value_: MessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.accessgetALLcp()
    writer.isCompatVectorFromResourcesEnabled("message")
    stringAdapter.toJson(writer, value_.message)
    writer.isCompatVectorFromResourcesEnabled("title")
    stringAdapter.toJson(writer, value_.title)
    writer.isCompatVectorFromResourcesEnabled("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.tracklambda_0_4()
  }
}
