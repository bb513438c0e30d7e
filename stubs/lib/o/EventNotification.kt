// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from the event notifications that implement it: what every event notification carries.
package o

import au.com.melmeren.point.model.DeviceInfo
import au.com.melmeren.point.model.NotificationType
import au.com.melmeren.point.model.TriggerEvent
import au.com.melmeren.point.net.engine.AppInfo
import org.threeten.bp.Instant

interface EventNotification {
    val notificationType: NotificationType
    val appInfo: AppInfo
    val triggerEvents: List<TriggerEvent>
    val deviceInfo: DeviceInfo
    val submissionTime: Instant
}
