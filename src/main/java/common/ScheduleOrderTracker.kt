package common

/**
 * Follows the state of the order being scheduled: in progress, completed or cancelled.
 */
object ScheduleOrderTracker {

    private enum class State { NONE, IN_PROGRESS, COMPLETED, CANCELLED }

    @Volatile
    private var state = State.NONE

    @JvmStatic
    fun hasScheduleInProgress(): Boolean = state == State.IN_PROGRESS

    @JvmStatic
    fun isScheduleCompleted(): Boolean = state == State.COMPLETED

    @JvmStatic
    fun isScheduleCancelled(): Boolean = state == State.CANCELLED

    /** Forgets the tracked schedule. */
    @JvmStatic
    fun reset() {
        state = State.NONE
    }
}
