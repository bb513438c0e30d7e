/*
 * Serializable x/y position with an id and a time offset; timeOffset is encoded as "time_offset"
 * and the class carries a fixed serial name.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mixpanel.android.sessionreplay.models.SessionPosition")
data class SessionPosition(
    val x: Double,
    val y: Double,
    val id: Int,
    @SerialName("time_offset") val timeOffset: Int
) {
    override fun toString(): String {
        return "setDragTarget(asInterface=$x, onTransact=$y, INotificationSideChannel=$id, e1=$timeOffset)"
    }
}
