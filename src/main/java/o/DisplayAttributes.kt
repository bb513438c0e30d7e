/*
 * Holds optional display settings that can be created empty and filled in later, since every
 * property has a default.
 */
package o

/**
 * Equality, hashCode and copy cover all thirteen properties; only timeout and maxLines are
 * non-null, defaulting to 0.
 */
data class DisplayAttributes(
        var title: String? = null,
        var subtitle: String? = null,
        var timeout: Long = 0,
        var maxLines: Int = 0,
        var hint: String? = null,
        var enabled: Boolean? = null,
        var visible: Boolean? = null,
        var ratio: Double? = null,
        var x: Double? = null,
        var y: Double? = null,
        var scale: Double? = null,
        var columns: Int? = null,
        var rows: Int? = null) {

    // The labels in this text do not follow the property names; they are kept as they are.
    override fun toString(): String {
        // Null properties print as the word null, so a default instance shows null everywhere
        // except the two zeros.
        return "toSizeXkaWNTQ(cancelAll=" + title + ", notify=" + subtitle + ", cancel=" + timeout +
                ", asInterface=" + maxLines + ", INotificationSideChannelStub=" + hint +
                ", asBinder=" + enabled + ", INotificationSideChannel=" + visible +
                ", getInterfaceDescriptor=" + ratio + ", access100=" + x + ", onTransact=" + y +
                ", INotificationSideChannelDefault=" + scale + ", e1=" + columns + ", access000=" + rows + ")"
    }
}
