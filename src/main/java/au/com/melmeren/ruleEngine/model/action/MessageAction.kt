/*
 * Holds a message action's text and title, with actionType defaulting to the MESSAGE_ACTION value.
 * Equality, hash and string form all use the same three fields, so two instances with equal fields
 * behave as one value.
 */
package au.com.melmeren.ruleEngine.model.action

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class MessageAction public  constructor(
    public val message: String,
    public val title: String,
    override val actionType: String = Action.ActionType.MESSAGE_ACTION.value
) : Action(actionType) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageAction) return false

    if (message != other.message) return false
    if (title != other.title) return false
    if (actionType != other.actionType) return false

    return true
  }

  /**
   * Folds the three field hashes with multiplier 31, so objects that are equal under equals always
   * hash alike.
   */
  override fun hashCode(): Int {
    var result = message.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + actionType.hashCode()
    return result
  }

  override fun toString(): String = "MessageAction(message=" + message +
      ", title=" + title +
      ", actionType=" + actionType +
      ")"
}
