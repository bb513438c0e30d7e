package o

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.settings.objects.MaintenanceData

/**
 * Data Transfer Object holding a list of maintenance data
 */
class MaintenanceResponse : DataHolder<MaintenanceData> {
    @SerializedName("data")
    override var maintenanceData: List<MaintenanceData>? = null

    /**
     * Returns the deserialized "data" list unchanged; null when the field was absent.
     */
    fun getItems(): List<MaintenanceData>? {
        return maintenanceData
    }
}
