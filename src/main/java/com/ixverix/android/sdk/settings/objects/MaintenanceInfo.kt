/*
 * Wraps the list read from the "data" key, overriding the list property of DataHolder.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import o.DataHolder

class MaintenanceInfo : DataHolder<MaintenanceData> {

    @SerializedName("data")
    override var maintenanceData: List<MaintenanceData>? = null

}
