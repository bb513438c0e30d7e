/*
 * Holds the list and paging string mapped from the JSON keys data and paging, and serves that list
 * both as an item source and for lookup by id.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemCollection : Serializable, ItemSource<CollectionItem>, ItemLookup<CollectionItem> {
    @SerializedName("data")
    private var data: List<CollectionItem>? = null
    @SerializedName("paging")
    private var paging: String? = null

    override fun getItems(): List<CollectionItem>? {
        return data
    }

    override fun find(id: String?): CollectionItem? {
        // Null or empty ids never match anything.
        if (data == null || id == null || id.isEmpty()) {
            return null
        }

        return data?.firstOrNull { it.id == id }
    }
}
