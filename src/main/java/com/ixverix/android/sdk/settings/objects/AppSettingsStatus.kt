/*
 * Holds the settings status read from JSON: two version numbers, two flags, an optional
 * maintenance record and status text. Ints default to 0 and flags to false, so a missing key looks
 * the same as an explicit 0 or false.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import o.ServiceStatusSettings

class AppSettingsStatus : Serializable, ServiceStatusSettings<MaintenanceInfo> {

    @SerializedName("currentAppVersion")
    override var currentAppVersion: Int = 0
    @SerializedName("hppGlobalFlag")
    override var hppGlobalFlag: Boolean = false
    @SerializedName("hppGuestFlag")
    override var hppGuestFlag: Boolean = false
    @SerializedName("maintenanceInfo")
    override var maintenanceInfo: MaintenanceInfo? = null
    @SerializedName("minimumAppVersion")
    override var minimumAppVersion: Int = 0
    @SerializedName("systemStatus")
    override var systemStatus: String? = null
}
