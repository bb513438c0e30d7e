/*
 * Holds nullable drive-thru and in-store beacon ID lists, stored under JSON keys with a "default"
 * prefix that the property names drop.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ListHolder

class OrderPickupData : Serializable, ListHolder<String> {

    @SerializedName("defaultDriveThruBeaconIds")
    override var driveThruBeaconIds: List<String>? = null

    @SerializedName("defaultInStoreBeaconIds")
    override var inStoreBeaconIds: List<String>? = null

}
