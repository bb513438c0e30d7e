// Stand-in for the location SDK's event notification type (outside code, not in the tree), written
// from the notifications in au.com.melmeren.point.net.engine.event that implement it: what every
// notification sent for trigger events carries.
package common

import au.com.melmeren.point.net.engine.event.AppInfo
import au.com.melmeren.point.net.engine.event.DeviceInfo
import au.com.melmeren.point.net.engine.event.NotificationType
import au.com.melmeren.point.net.engine.event.TriggerEvent
import org.threeten.bp.Instant

interface EventNotification {
    val notificationType: NotificationType
    val appInfo: AppInfo
    val triggerEvents: List<TriggerEvent>
    val deviceInfo: DeviceInfo
    val submissionTime: Instant
}
