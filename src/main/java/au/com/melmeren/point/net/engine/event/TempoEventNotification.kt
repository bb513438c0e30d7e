/*
 * Holds one event notification for JSON transfer: app, device and trigger data plus install,
 * project and chain UUIDs, with submissionTime defaulting to the time of construction.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TempoEventNotification (
    override val notificationType: NotificationType,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    val installRef: UUID,
    override val deviceInfo: DeviceInfo,
    val projectId: UUID,
    override val submissionTime: Instant = Instant.now(),
    val triggerChainId: UUID) : TempoNotification
