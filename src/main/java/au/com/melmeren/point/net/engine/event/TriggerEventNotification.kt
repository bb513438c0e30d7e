/*
 * Holds one batch of trigger events sent as an EventNotification, with install, project,
 * trigger-chain and zone details and a retry count.
 */
package au.com.melmeren.point.net.engine.event

import java.util.UUID

import common.EventNotification
import com.squareup.moshi.JsonClass as JsonSerializable

import org.threeten.bp.Instant

/**
 * The JsonClass annotation asks Moshi to generate this class's adapter. submissionTime takes the
 * current instant when the object is built without one.
 */
@JsonSerializable(generateAdapter = true)
data class TriggerEventNotification(
    override val notificationType: NotificationType,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    val installRef: UUID,
    val projectId: UUID,
    override val deviceInfo: DeviceInfo,
    override val submissionTime: Instant = Instant.now(),
    val triggerChainId: UUID,
    val zoneInfo : NotificationZoneInfo,
    val retryCount: Int
    ) : EventNotification
