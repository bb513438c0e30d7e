package app

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.store.Store
import java.io.Serializable

/**
 * The response of a single-store lookup: the store under "data".
 */
class StoreResponse(
    @SerializedName("data")
    val data: Store? = null
) : Serializable
