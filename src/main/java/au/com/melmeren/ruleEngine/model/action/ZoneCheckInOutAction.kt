/*
 * Models a zone check-in or check-out action: zone id, name and description, whether to notify the
 * application, and a suppression period defaulting to zero seconds.
 */
package au.com.melmeren.ruleEngine.model.action

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ZoneCheckInOutAction(
    val checkOut: Boolean,
    val notifyApplication: Boolean,
    val suppressionSeconds: Double = 0.0,
    val zoneId: String,
    val zoneName: String,
    val zoneDescription: String,
    override val actionType: String = Action.ActionType.ZONE_CHECK_IN_OUT_ACTION.typeName()
) : Action(actionType), Serializable
