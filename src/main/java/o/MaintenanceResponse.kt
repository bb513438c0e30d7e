package o

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object holding a list of maintenance data
 */
class MaintenanceResponse : ItemsHolder<UrlItem> {
    @JvmField
    @SerializedName("data")
    var maintenanceData: List<UrlItem>? = null

    /**
     * Returns the deserialized "data" list unchanged; null when the field was absent.
     */
    override fun getItems(): List<UrlItem>? {
        return maintenanceData
    }
}
