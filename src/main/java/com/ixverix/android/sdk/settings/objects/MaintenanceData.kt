package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One maintenance or upgrade notice from the app settings. type names the notice
 * ("MaintenanceMode", "ForceUpgrade" or "RoutineUpgrade"); url is the store link of an upgrade.
 * Each field is null when its key is absent.
 */
class MaintenanceData : Serializable {

    @SerializedName("type")
    var type: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("url")
    var url: String? = null
}
