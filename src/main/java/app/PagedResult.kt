/*
 * Serializable container whose private data list and paging string Gson fills from the JSON keys
 * "data" and "paging".
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PagedResult : Serializable,
    ItemContainer<DataItem> {
    @SerializedName("data")
    private var data: List<DataItem>? = null

    @SerializedName("paging")
    private var paging: String? = null
}
