/*
 * Holds one record of optional values: start and end coordinates and times, text fields, numeric
 * styling values, a timestamp and an enabled flag. Every property is nullable and defaults to
 * null, so callers can build a record by naming only the fields they have and fill in the rest
 * later through the mutable properties. The overridden toString prints all 39 values in
 * constructor order, and a null value appears as the text null.
 */
package model

/**
 * Kotlin builds equals, hashCode, copy and component1 to component39 from every constructor
 * property. Changing any field after the record is stored in a HashSet or used as a map key
 * changes its hash, so later lookups can miss it. Reordering the parameters changes positional
 * construction and destructuring for every caller, and it also breaks the pairing that toString
 * relies on between each label and the property after it.
 */
data class DataRecord(
    var startX: Double? = null,
    var startY: Double? = null,
    var startTime: Long? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var label: String? = null,
    var hint: String? = null,
    var endTime: Long? = null,
    var iconName: String? = null,
    var description: String? = null,
    var endX: Double? = null,
    var endY: Double? = null,
    var tag: String? = null,
    var weight: Double? = null,
    var color: String? = null,
    var opacity: Double? = null,
    var scale: Double? = null,
    var category: String? = null,
    var note: String? = null,
    var url: String? = null,
    var rotation: Double? = null,
    var format: String? = null,
    var offset: Double? = null,
    var key: String? = null,
    var ratio: Double? = null,
    var extra: String? = null,
    var priority: Double? = null,
    var badge: String? = null,
    var size: Double? = null,
    var header: String? = null,
    var margin: Double? = null,
    var footer: String? = null,
    var padding: Double? = null,
    var iconUrl: String? = null,
    var elevation: Double? = null,
    var alpha: Double? = null,
    var timestamp: Long? = null,
    var radius: Double? = null,
    var enabled: Boolean? = null
) {
    // The labels in this output are fixed and do not follow the property names.
    override fun toString(): String =
        "roundToPxR2X_6o(INotificationSideChannelStubProxy=$startX" +
            ", getInterfaceDescriptor=$startY" +
            ", INotificationSideChannel_Parcel=$startTime" +
            ", asInterface=$title" +
            ", onConnected=$subtitle" +
            ", INotificationSideChannel=$label" +
            ", notify=$hint" +
            ", onConnectionFailed=$endTime" +
            ", write=$iconName" +
            ", MediaBrowserCompatSearchResultReceiver=$description" +
            ", cancel=$endX" +
            ", access000=$endY" +
            ", e1=$tag" +
            ", asBinder=$weight" +
            ", RemoteActionCompatParcelizer=$color" +
            ", read=$opacity" +
            ", onTransact=$scale" +
            ", MediaBrowserCompatCustomActionResultReceiver=$category" +
            ", MediaDescriptionCompat=$note" +
            ", access100=$url" +
            ", readTypedObject=$rotation" +
            ", writeTypedObject=$format" +
            ", onConnectionSuspended=$offset" +
            ", PlaybackStateCompatCustomAction=$key" +
            ", PlaybackStateCompat=$ratio" +
            ", INotificationSideChannelDefault=$extra" +
            ", INotificationSideChannelStub=$priority" +
            ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=$badge" +
            ", MediaMetadataCompat=$size" +
            ", onEvent=$header" +
            ", RatingCompat=$margin" +
            ", MediaBrowserCompatItemReceiver=$footer" +
            ", MediaSessionCompatQueueItem=$padding" +
            ", setInternalConnectionCallback=$iconUrl" +
            ", IconCompatParcelizer=$elevation" +
            ", MediaBrowserCompatMediaItem=$alpha" +
            ", MediaSessionCompatResultReceiverWrapper=$timestamp" +
            ", MediaSessionCompatToken=$radius" +
            ", cancelAll=$enabled" +
            ")"
}
