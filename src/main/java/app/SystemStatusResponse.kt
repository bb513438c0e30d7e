/*
 * Carries a system status reply: a status string, two hpp flags, minimum and current app versions
 * as ints, and optional maintenance details. All of it is exposed as read-write properties of
 * ServiceStatusSettings.
 */
package app

import com.ixverix.android.sdk.settings.objects.MaintenanceInfo

import com.google.gson.annotations.SerializedName
import o.ServiceStatusSettings
import java.io.Serializable

/**
 * Gson sets these fields by reflection. Keys missing from the
 * JSON keep these defaults.
 */
class SystemStatusResponse : Serializable, ServiceStatusSettings<MaintenanceInfo> {
    /**
     * Nullable with a null default, so an absent key and a JSON null both leave it null.
     */
    @SerializedName("systemStatus")
    override var systemStatus: String? = null
    @SerializedName("hppGlobalFlag")
    override var hppGlobalFlag: Boolean = false
    @SerializedName("hppGuestFlag")
    override var hppGuestFlag: Boolean = false
    @SerializedName("minimumAppVersion")
    override var minimumAppVersion: Int = 0
    @SerializedName("currentAppVersion")
    override var currentAppVersion: Int = 0
    @SerializedName("maintenanceInfo")
    override var maintenanceInfo: MaintenanceInfo? = null

}
