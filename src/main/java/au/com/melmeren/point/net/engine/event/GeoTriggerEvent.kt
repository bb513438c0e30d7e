/*
 * Holds one geo-trigger notification: its type, app and device details, project and install
 * identifiers, a trigger chain id, zone information and a list of trigger events. Moshi serializes
 * it to JSON, and toString returns that JSON, so every toString call performs a full
 * serialization. As a Parcelable it writes its fields in a fixed order, and CREATOR must read them
 * back in that same order. entryEvent and exitEvent scan the event list for the first event of the
 * matching type.
 */
package au.com.melmeren.point.net.engine.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import common.JsonProvider
import java.util.ArrayList
import java.util.UUID

@JsonClass(generateAdapter = true)
class GeoTriggerEvent(
    val notificationType: NotificationType,
    val appInfo: AppInfo,
    val triggerEvents: List<TriggerEvent>,
    val installRef: UUID,
    val projectId: UUID,
    val deviceInfo: DeviceInfo,
    val triggerChainId: UUID,
    val zoneInfo: NotificationZoneInfo
): Parcelable {

    /**
     * Returns the 'FenceEntered' event in the list of trigger events, or null if there is none.
     */
    fun entryEvent(): TriggerEvent.FenceEnteredEvent? {
        // The return inside forEach leaves entryEvent itself, so only the first FENCE_ENTERED
        // event is returned and later ones are ignored. The cast throws if an event with that type
        // is not a FenceEnteredEvent.
        triggerEvents.forEach { event ->
            when (event.eventType) {
               TriggerEvent.Type.FENCE_ENTERED -> return event as TriggerEvent.FenceEnteredEvent
                TriggerEvent.Type.FENCE_EXITED -> {
                    /* do nothing */
                }
                else -> {}
            }
        }
        return null
    }

    /**
     * Returns the 'FenceExited' event in the list of trigger events, or null if there is none or
     * this is an entry notification.
     */
    fun exitEvent(): TriggerEvent.FenceExitedEvent? {
        // For ENTRY notifications this returns null without scanning, even if the list holds a
        // FENCE_EXITED event.
        if (notificationType == NotificationType.ENTRY) return null
        triggerEvents.forEach { event ->
            when (event.eventType) {
               TriggerEvent.Type.FENCE_ENTERED -> {
                   /* do nothing */
               }
                TriggerEvent.Type.FENCE_EXITED -> return event as TriggerEvent.FenceExitedEvent
                else -> {}
            }
        }
        return null
    }

    fun toJson(): String {
        val moshi = JsonProvider.moshi
        // A fresh adapter lookup is made on every call to the shared Moshi instance.
        return moshi.adapter(GeoTriggerEvent::class.java).toJson(this)
    }

    override fun toString(): String {
        return toJson()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so reordering its constants does not break parcels, but
        // renaming one makes valueOf throw on read.
        parcel.writeString(notificationType.name)
        // Nested objects are written inline rather than with writeParcelable, so no class name is
        // stored. They must be read back with their own CREATOR at the same position.
        appInfo.writeToParcel(parcel, flags)
        // The count comes first so the reader knows how many elements follow.
        parcel.writeInt(triggerEvents.size)
        triggerEvents.forEach { triggerEvent ->
            parcel.writeParcelable(triggerEvent, flags)
        }
        parcel.writeSerializable(installRef)
        parcel.writeSerializable(projectId)
        deviceInfo.writeToParcel(parcel, flags)
        parcel.writeSerializable(triggerChainId)
        zoneInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoTriggerEvent> {
        override fun createFromParcel(parcel: Parcel): GeoTriggerEvent {
            return GeoTriggerEvent(
                NotificationType.valueOf(parcel.readString()),
                AppInfo.CREATOR.createFromParcel(parcel),
                ArrayList<TriggerEvent>().run {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // writeParcelable stored each element's class name, and this class loader
                        // resolves the concrete TriggerEvent subclass from it.
                        add(parcel.readParcelable(GeoTriggerEvent::class.java.classLoader))
                    }
                    this
                },
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID,
                DeviceInfo.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as UUID,
                NotificationZoneInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GeoTriggerEvent?> {
            return arrayOfNulls(size)
        }
    }
}
