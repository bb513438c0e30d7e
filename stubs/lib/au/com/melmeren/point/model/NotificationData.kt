// Stand-in for au.com.melmeren.point.model.NotificationData (the SDK's own type is not in the
// tree), written from TriggerEventNotification: an event notification sent for an installation and
// project.
package au.com.melmeren.point.model

import o.setExtended
import java.util.UUID

/**
 * An event notification ([setExtended]) with the installation and project it is sent for.
 */
interface NotificationData : setExtended {
    val installRef: UUID
    val projectId: UUID
}
