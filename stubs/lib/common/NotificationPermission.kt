// Stand-in for the location SDK's notification permission state (outside code, not in the tree),
// written from its callers (AppState, DeviceStatus).
package common

/**
 * Whether the app may post notifications.
 */
enum class NotificationPermission {
    GRANTED,
    DENIED
}
