// Stand-in for the location SDK's location permission state (outside code, not in the tree),
// written from its callers (AppState, DeviceStatus).
package common

/**
 * Which location access the app holds: in the background too, only while in use, or none.
 */
enum class LocationPermission {
    ALWAYS,
    WHILE_IN_USE,
    DENIED
}
