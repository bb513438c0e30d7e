package o

/**
 * The status values the order service gives a scheduled order: the schedule's own status and the
 * status of the order placed from it. [value] (also [apiValue]) is the text the service sends.
 */
object ScheduleConstants {

    enum class ScheduleStatus(val value: String) {
        SUCCESS("Success"),
        OPEN("Open"),
        NEW("New"),
        LOCKED("Locked"),
        FAILED("Failed"),
        FULFILLED("Fulfilled");

        fun apiValue(): String = value
    }

    enum class OrderStatus(val value: String) {
        CREATED("Created"),
        SUBMITTED("Submitted"),
        FULFILLED("Fulfilled"),
        CANCELLED("Cancelled");

        fun apiValue(): String = value
    }
}
