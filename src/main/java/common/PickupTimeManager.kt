package common

/**
 * Holds the pickup time chosen for the reorder widget's order, as an ISO date-time; null or empty
 * means as soon as possible (the order manager then maps the pickup time itself).
 */
class PickupTimeManager private constructor() {

    @Volatile
    var currentPickUpTime: String? = null

    companion object {
        private val instance = PickupTimeManager()

        @JvmStatic
        fun getInstance(): PickupTimeManager = instance
    }
}
