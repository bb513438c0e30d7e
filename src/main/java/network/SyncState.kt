/*
 * Four named states for tracking setup and sync progress, with no behaviour attached.
 */
package network

enum class SyncState {
    NOT_INITIALIZED,
    OPERATION_IN_PROGRESS,
    INITIALIZED,
    READY_FOR_SYNC
}
