// Stand-in for the location SDK's notification content type (outside code, not in the tree),
// written from event.LifecycleNotification, which implements it: an event notification with the
// installation and project it is sent for.
package notification

import common.EventNotification
import java.util.UUID

interface NotificationContent : EventNotification {
    val installRef: UUID
    val projectId: UUID
}
