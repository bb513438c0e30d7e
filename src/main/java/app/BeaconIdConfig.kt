/*
 * Serializable holder of the default in-store and drive-thru beacon ID lists, filled by Gson;
 * either list is null when its key is absent.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ListHolder

class BeaconIdConfig : Serializable, ListHolder<String> {
    @SerializedName("defaultInStoreBeaconIds")
    override var inStoreBeaconIds: List<String>? = null

    @SerializedName("defaultDriveThruBeaconIds")
    override var driveThruBeaconIds: List<String>? = null
}
