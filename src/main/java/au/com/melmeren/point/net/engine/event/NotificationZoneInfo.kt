/*
 * Holds an id, a name and a string-to-string map; it can be converted to JSON through the
 * annotation and passed through a Parcel, where writeToParcel and createFromParcel must keep the
 * same layout.
 */
package au.com.melmeren.point.net.engine.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import java.util.UUID

@JsonClass(
    generateAdapter = true
) data class NotificationZoneInfo(val id: UUID, val name: String, val customData: Map<String, String>) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Layout is the id, the name, the entry count, then each key and value in the map's iteration
   * order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(this.id)
    dest.writeString(this.name)
    dest.writeInt(this.customData.size)
    customData.forEach { (key, value) ->
      dest.writeString(key)
      dest.writeString(value)
    }
  }

  companion object CREATOR : Parcelable.Creator<NotificationZoneInfo> {
    override fun createFromParcel(source: Parcel): NotificationZoneInfo {
      val id = source.readSerializable() as UUID
      val name = source.readString()
      val customDataSize = source.readInt()
      // Given the stored count as initial capacity and kept in insertion order, so entries return
      // in the order they were written.
      val customData = LinkedHashMap<String?, String?>(customDataSize)
      repeat(customDataSize) {
        val key = source.readString()
        val value = source.readString()
        customData[key] = value
      }
      @Suppress("UNCHECKED_CAST")
      return NotificationZoneInfo(id, name!!, customData as Map<String, String>)
    }

    override fun newArray(size: Int): Array<NotificationZoneInfo?> = arrayOfNulls(size)
  }
}
