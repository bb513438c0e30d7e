/*
 * Holds one tap sample whose equality, hashing and logging text are based on all five properties.
 */
package o

class TapEvent(
    var timestamp: Long = 0,
    var x: Double? = null,
    var y: Double? = null,
    var pointerId: Int? = null,
    var action: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TapEvent) return false
        return timestamp == other.timestamp && x == other.x && y == other.y && pointerId == other.pointerId && action == other.action
    }

    /**
     * Uses the same 31-multiplier fold over the fields equals compares; for example, timestamp 1
     * with everything else null gives 31 to the fourth, 923521.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + (x?.hashCode() ?: 0)
        result = 31 * result + (y?.hashCode() ?: 0)
        result = 31 * result + (pointerId?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels differ from property names; values follow constructor order.
        return "toPxR2X_6o(asInterface=$timestamp, INotificationSideChannel=$x, onTransact=$y, asBinder=$pointerId, e1=$action)"
    }
}
