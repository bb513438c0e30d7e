/*
 * Mutable holder for ten values, all defaulted so it can be built empty, and its toString lists
 * every field in declaration order under labels that differ from the property names.
 */
package o

data class DragDecoration(var label: String? = null, var startTime: Long = 0, var endTime: Long = 0, var note: String? = null, var priority: Int = 0, var enabled: Boolean? = false, var weight: Double? = null, var score: Double? = null, var count: Int? = null, var maxCount: Int? = null) {
    override fun toString(): String {
        return "setDrawDragDecoration(INotificationSideChannel=$label, e1=$startTime, asBinder=$endTime, onTransact=$note, asInterface=$priority, cancelAll=$enabled, INotificationSideChannelStub=$weight, notify=$score, INotificationSideChannelDefault=$count, cancel=$maxCount)"
    }
}
