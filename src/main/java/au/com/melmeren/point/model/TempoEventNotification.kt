/*
 * Holds one event notification with its app, device and trigger-event data and its install,
 * project and trigger-chain UUIDs; submissionTime defaults to the moment of construction, and
 * Moshi generates its JSON adapter.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import o.EventNotification
import org.threeten.bp.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TempoEventNotification(
    override val notificationType: NotificationType,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    val installRef: UUID,
    override val deviceInfo: DeviceInfo,
    val projectId: UUID,
    override val submissionTime: Instant = Instant.now(),
    val triggerChainId : UUID
) : EventNotification
