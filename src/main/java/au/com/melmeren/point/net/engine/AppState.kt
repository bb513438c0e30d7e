/*
 * Records a device's app status, built from platform and store lookups, and gets a Moshi JSON
 * adapter through the annotation. Parcelable is implemented by hand, so writeToParcel and
 * ParcelCreator must keep the same field order, because a parcel carries no field names. Enums
 * travel as their name strings, the instant as a serializable value and the boolean as an int.
 * createAppState reads every source, while createSnapshot skips the rule-update and
 * foreground-service stores and fixes those two values.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import common.DeviceStatus
import common.ForegroundServiceStore
import common.LocationPermission
import common.NotificationPermission
import common.RuleUpdateStore
import common.ViewState
import common.ViewStateResolver
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * Holds information about the current state of an end-user's app,
 * including the location permission state, battery level and the last rule update time.
 */
@JsonClass(generateAdapter = true)
data class AppState(
    val locationPermission: LocationPermission,
    val notificationPermission: NotificationPermission,
    val batteryLevel: Int,
    val lastRuleUpdate: Instant?,
    val viewState: ViewState,
    val foregroundServiceEnabled: Boolean
) : Parcelable {

  /**
   * Zero means that none of the written values is a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(locationPermission.name)
    dest.writeString(notificationPermission.name)
    dest.writeInt(batteryLevel)
    // writeSerializable accepts null, so a missing last rule update is written as null and read
    // back as null.
    dest.writeSerializable(lastRuleUpdate)
    dest.writeString(viewState.name)
    // Stored as 1 or 0; the reader treats any non-zero int as true.
    dest.writeInt(if (foregroundServiceEnabled) 1 else 0)

  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it when
     * rebuilding this object from a parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AppState> = ParcelCreator()

      suspend fun createAppState(context: Context): AppState {
        val locationPermission = DeviceStatus.getLocationPermission(context)
        val notificationPermission = DeviceStatus.getNotificationPermission(context)
        val batteryLevel = DeviceStatus.getBatteryLevel(context)
        val lastRuleUpdate = RuleUpdateStore.getInstance(context).readLastRuleUpdate()
        val viewState = ViewStateResolver.resolveViewState(context)
        // The foreground service counts as enabled only when a stored configuration exists.
        val foregroundServiceEnabled = ForegroundServiceStore.Companion.getInstance(context).foregroundServiceConfig() != null

        return AppState(locationPermission, notificationPermission, batteryLevel, lastRuleUpdate, viewState, foregroundServiceEnabled)
    }

    suspend fun createSnapshot(context: Context): AppState {
      val locationPermission = DeviceStatus.getLocationPermission(context)
      val notificationPermission = DeviceStatus.getNotificationPermission(context)
      val batteryLevel = DeviceStatus.getBatteryLevel(context)
      val viewState = ViewStateResolver.resolveViewState(context)
      // A snapshot always has a null lastRuleUpdate and a true foregroundServiceEnabled, whatever
      // the stores hold.
      return AppState(locationPermission, notificationPermission, batteryLevel, null, viewState, true)
    }
  }

  class ParcelCreator : Parcelable.Creator<AppState> {
    override fun createFromParcel(parcel: Parcel): AppState {
        // valueOf throws IllegalArgumentException if the stored name matches no enum constant, for
        // example after a constant has been renamed.
        val locationPermission = LocationPermission.valueOf(parcel.readString())
        val notificationPermission = NotificationPermission.valueOf(parcel.readString())
        val batteryLevel = parcel.readInt()
        val lastRuleUpdate = parcel.readSerializable() as Instant?
        val viewState = ViewState.valueOf(parcel.readString())
        val foregroundServiceEnabled = parcel.readInt() != 0

        return AppState(locationPermission, notificationPermission, batteryLevel, lastRuleUpdate, viewState, foregroundServiceEnabled)
    }

    /**
     * Required by the Creator contract for building arrays of this type; every slot starts as
     * null.
     */
    override fun newArray(size: Int): Array<AppState?> {
      return arrayOfNulls(size)
    }
  }

}
