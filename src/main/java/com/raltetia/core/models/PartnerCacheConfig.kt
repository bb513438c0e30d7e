/*
 * Moves a cache lifetime in seconds and a string-to-string attribute map through Android parcels
 * by hand. writeToParcel writes the duration, then the entry count, then each key followed by its
 * value, and createFromParcel reads them back in exactly that order, so both sides must change
 * together.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerCacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cacheDurationInSeconds)
        // The count goes first so the reader knows how many key/value pairs to read.
        parcel.writeInt(cacheAttributes.size)
        cacheAttributes.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnerCacheConfig> {
        // Entries are stored as read from the parcel, null keys and values included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartnerCacheConfig {
            val cacheDurationInSeconds = parcel.readLong()
            val sizeOfCacheAttributes = parcel.readInt()
            // LinkedHashMap keeps the order in which entries were written, and a count of 0 gives
            // an empty map.
            val cacheAttributes = LinkedHashMap<String?, String?>(sizeOfCacheAttributes)
            repeat(sizeOfCacheAttributes) {
                // The key is read before the value to match the write order, and if a key repeats,
                // its last value is kept.
                cacheAttributes[parcel.readString()] = parcel.readString()
            }
            return PartnerCacheConfig(
                cacheDurationInSeconds = cacheDurationInSeconds,
                cacheAttributes = cacheAttributes as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<PartnerCacheConfig?> = arrayOfNulls(size)
    }
}
