package app

import com.ixverix.android.sdk.settings.objects.MaintenanceInfo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these fields by reflection, so private setters don't block it. Keys missing from the
 * JSON keep these defaults.
 */
class SystemStatusResponse : Serializable, DataModel<MaintenanceInfo> {
    @SerializedName("systemStatus")
    var systemStatus: String? = null
        private set
    @SerializedName("hppGlobalFlag")
    private var hppGlobalFlag: Boolean = false
    @SerializedName("hppGuestFlag")
    private var hppGuestFlag: Boolean = false
    @SerializedName("minimumAppVersion")
    var minimumAppVersion: Int = 0
        private set
    @SerializedName("currentAppVersion")
    var currentAppVersion: Int = 0
        private set
    @SerializedName("maintenanceInfo")
    var maintenanceInfo: MaintenanceInfo? = null
        private set

}
