/*
 * Carries a notification payload that bundles app, device, install and project identifiers with
 * the trigger events behind it, and exposes its type and submission time through
 * SubmittedNotification. It is serialized to JSON, and equality is written out by hand over every
 * property. The submission time defaults to the moment of construction, so two otherwise identical
 * notifications built at different instants are not equal.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import o.SubmittedNotification
import androidx.annotation.Keep
import org.threeten.bp.Instant
import java.util.UUID

/**
 * Moshi generates the JSON adapter for this class, and Keep stops the shrinker from removing or
 * renaming it.
 */
@JsonClass(generateAdapter = true)
@Keep
class BaseEventNotification(
    override val notificationType: NotificationType,
    val appInfo: AppInfo,
    val triggerEvents: List<TriggerEvent>,

    val installRef: UUID,
    val deviceInfo: DeviceInfo,
    val projectId: UUID,
    val triggerChainId: UUID,

    override val submissionTime: Instant = Instant.now()
): SubmittedNotification {
    /**
     * Compares all eight properties in declaration order, including submissionTime. Copies only
     * match if they carry the same timestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseEventNotification) return false

        if (notificationType != other.notificationType) return false
        if (appInfo != other.appInfo) return false
        if (triggerEvents != other.triggerEvents) return false
        if (installRef != other.installRef) return false
        if (deviceInfo != other.deviceInfo) return false
        if (projectId != other.projectId) return false
        if (triggerChainId != other.triggerChainId) return false
        if (submissionTime != other.submissionTime) return false

        return true
    }

    /**
     * Folds the same eight properties with the usual multiplier of 31 so that equal objects hash
     * equally. Any property added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = notificationType.hashCode()
        result = 31 * result + appInfo.hashCode()
        result = 31 * result + triggerEvents.hashCode()
        result = 31 * result + installRef.hashCode()
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + triggerChainId.hashCode()
        result = 31 * result + submissionTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseEventNotification(notificationType=$notificationType, appInfo=$appInfo, triggerEvents=$triggerEvents, installRef=$installRef, deviceInfo=$deviceInfo, projectId=$projectId, triggerChainId=$triggerChainId, submissionTime=$submissionTime)"
    }

}
