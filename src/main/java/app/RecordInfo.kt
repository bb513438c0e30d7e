/*
 * Holds thirteen mutable record fields; with every default, RecordInfo() has null fields except
 * timestamp and level, which are 0. The data class derives equals, hashCode and copy from all
 * thirteen.
 */
package app

data class RecordInfo(
    var name: String? = null,
    var description: String? = null,
    var timestamp: Long = 0L,
    var enabled: Boolean? = null,
    var visible: Boolean? = null,
    var level: Int = 0,
    var tag: String? = null,
    var scale: Double? = null,
    var y: Double? = null,
    var x: Double? = null,
    var rotation: Double? = null,
    var priority: Int? = null,
    var code: Int? = null
) {
    // The text form uses its own fixed field labels.
    override fun toString(): String =
        "getInterceptOutOfBoundsChildEvents(asBinder=$name, onTransact=$description, " +
            "INotificationSideChannel=$timestamp, cancelAll=$enabled, e1=$visible, asInterface=$level, " +
            "cancel=$tag, getInterfaceDescriptor=$scale, access100=$y, INotificationSideChannelStub=$x, " +
            "notify=$rotation, INotificationSideChannelDefault=$priority, INotificationSideChannel_Parcel=$code)"
}
