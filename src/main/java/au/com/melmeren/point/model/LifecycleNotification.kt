package au.com.melmeren.point.model

import au.com.melmeren.point.net.engine.AppInfo
import com.squareup.moshi.JsonClass
import java.util.UUID
import o.EventNotification
import org.threeten.bp.Instant

/** Lifecycle notification model
 * @property notificationType The  [NotificationType.LIFECYCLE] type.
 * @property appInfo Information related the application.
 * @property triggerEvents The trigger events of the notification
 * @property installRef Identifier of the Installation
 * @property deviceInfo Information related the device information
 * @property projectId Identifier of the project settings
 * @property submissionTime  A Timestamp in UTC, when the notification was submitted from the originating Device
 * @property retryCount The number of times this notification has been attempted by the originating Device unsuccessfully. Where 0 = first attempt
 *
 * @param notificationId [UUID] ID for the notification, not serialized
 */

@JsonClass(generateAdapter = true)
data class LifecycleNotification(
        override val notificationType: NotificationType = NotificationType.LIFECYCLE,
        override val appInfo: AppInfo,
        override val triggerEvents: List<TriggerEvent>,
        val installRef: UUID,
        override val deviceInfo: DeviceInfo,
        val projectId: UUID,
        override val submissionTime: Instant = Instant.now(),
        val retryCount: Int,
        @Transient val notificationId : UUID = UUID.randomUUID()
) : EventNotification
