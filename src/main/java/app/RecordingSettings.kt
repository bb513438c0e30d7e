package app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the is_enabled flag and an optional error text read from a serialized payload, with
 * equality that compares field values rather than identity.
 */
@Serializable
@SerialName("com.mixpanel.android.sessionreplay.network.RecordingSettings")
internal class RecordingSettings(
    @SerialName("is_enabled") val enabled: Boolean,
    @SerialName("error") val error: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordingSettings) return false

        if (enabled != other.enabled) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // Combines both fields with the usual 31 multiplier, and a null error adds 0, so instances
        // that are equal under equals hash alike.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "getCurrentValue(e1=$enabled, INotificationSideChannel=$error)"
}
