package o

/**
 * What happened to a push notification the app received; reported to the notification service
 * by name.
 */
enum class DeploymentEvent {
    DELIVERED,
    OPENED,
    DISMISSED
}
