// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from BaseEventNotification: the type and submission time of a notification.
package o

import au.com.melmeren.point.model.NotificationType
import org.threeten.bp.Instant

interface SubmittedNotification {
    val notificationType: NotificationType
    val submissionTime: Instant
}
