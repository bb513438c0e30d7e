package core

/**
 * What the pickup time slots are built from: the first time, the latest time, the interval
 * between slots in minutes, and how many slots past the latest time are skipped.
 */
class TimeSlotRequest(
    val startTime: Any?,
    val maxTime: Any?,
    val interval: Int,
    val skipCount: Int
)
