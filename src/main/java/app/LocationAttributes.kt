package app

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.store.StoreAttributes
import java.io.Serializable

/**
 * The store attributes the app knows (drive-thru, curbside, ...) from
 * GET /app-settings/v1/settings/v2/locationattributes, each with its display name.
 */
class LocationAttributes : Serializable {
    @SerializedName("data")
    var data: List<StoreAttributes>? = null
}
