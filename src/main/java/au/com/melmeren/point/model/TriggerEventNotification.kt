/*
 * Holds a trigger-event notification, adding chain, zone and retry fields to the shared
 * NotificationData fields, and is serialised by a Moshi-generated adapter.
 */
package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import java.util.UUID

/**
 * If deviceInfo or submissionTime is omitted, it defaults to a new DeviceInfo() or to the moment
 * of construction, which for a decoded object is when it is decoded.
 */
@JsonClass(generateAdapter = true)
data class TriggerEventNotification(
    override val notificationType: NotificationType,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    override val installRef: UUID,
    override val projectId: UUID,
    override val deviceInfo: DeviceInfo = DeviceInfo(),
    override val submissionTime: Instant = Instant.now(),
    val triggerChainId: UUID,
    val zoneInfo: NotificationZoneInfo,
    val retryCount: Int,
) : NotificationData
