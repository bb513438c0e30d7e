// Stand-in for au.com.melmeren.point.model.NotificationData (the SDK's own type is not in the
// tree), written from TriggerEventNotification: an event notification sent for an installation and
// project.
package au.com.melmeren.point.model

import o.EventNotification
import java.util.UUID

/**
 * An event notification ([EventNotification]) with the installation and project it is sent for.
 */
interface NotificationData : EventNotification {
    val installRef: UUID
    val projectId: UUID
}
