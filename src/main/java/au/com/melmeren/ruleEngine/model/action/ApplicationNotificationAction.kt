/*
 * Models an application-notification action carrying a string map of custom data, with the action
 * type defaulting to APPLICATION_NOTIFICATION's type name.
 */
package au.com.melmeren.ruleEngine.model.action

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApplicationNotificationAction(
    val customData: Map<String, String> = emptyMap(),
    override val actionType: String = Action.ActionType.APPLICATION_NOTIFICATION.typeName()
) : Action(actionType), Serializable
