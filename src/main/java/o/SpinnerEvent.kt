/*
 * Holds one spinner interaction record with value-based equality and hashing over all eleven
 * properties, plus a text form for logging.
 */
package o

class SpinnerEvent(
    var label: String? = null,
    var timestamp: Long = 0,
    var x: Double? = null,
    var y: Double? = null,
    var pressure: Double? = null,
    var size: Double? = null,
    var index: Int = 0,
    var duration: Long = 0,
    var count: Int = 0,
    var selected: Int? = null,
    var tag: Int? = null
) {
    /**
     * Compares every property, so two events are equal only when all eleven values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerEvent) return false
        return label == other.label && timestamp == other.timestamp && x == other.x && y == other.y && pressure == other.pressure && size == other.size && index == other.index && duration == other.duration && count == other.count && selected == other.selected && tag == other.tag
    }

    /**
     * Folds each property in constructor order with multiplier 31, with nulls counting as 0, over
     * the same fields equals compares; a default-constructed event hashes to 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (x?.hashCode() ?: 0)
        result = 31 * result + (y?.hashCode() ?: 0)
        result = 31 * result + (pressure?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + index.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed labels do not match the property names; values appear in constructor order, so
     * map them back by position.
     */
    override fun toString(): String {
        return "toDpSizekrfVVM(cancel=$label, INotificationSideChannelStub=$timestamp, notify=$x, getInterfaceDescriptor=$y, e1=$pressure, INotificationSideChannel=$size, asBinder=$index, INotificationSideChannelDefault=$duration, asInterface=$count, onTransact=$selected, cancelAll=$tag)"
    }
}
