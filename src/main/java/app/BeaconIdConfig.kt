package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills both lists from the default-prefixed JSON keys.
 */
class BeaconIdConfig : Serializable, TypedConfig<String> {
    @SerializedName("defaultInStoreBeaconIds")
    private lateinit var inStoreBeaconIds: List<String>

    @SerializedName("defaultDriveThruBeaconIds")
    private lateinit var driveThruBeaconIds: List<String>
}
