/*
 * Holds a lifecycle notification as NotificationContent, with a Moshi adapter generated for it.
 * notificationType defaults to LIFECYCLE and submissionTime to the current instant. notificationId
 * gets a random UUID and is marked transient.
 */
package au.com.melmeren.point.net.engine.event

import com.squareup.moshi.JsonClass
import java.util.UUID
import notification.NotificationContent
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class LifecycleNotification(
    override val notificationType: NotificationType = NotificationType.LIFECYCLE,
    override val appInfo: AppInfo,
    override val triggerEvents: List<TriggerEvent>,
    override val installRef: UUID,
    override val deviceInfo: DeviceInfo,
    override val projectId: UUID,
    override val submissionTime: Instant = Instant.now(),
    val retryCount: Int,

    @Transient val notificationId: UUID = UUID.randomUUID()
) : NotificationContent
