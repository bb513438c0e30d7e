package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import common.FaqItem as ArrayMapKeyIterator
import o.ItemSource as ArrayMapKeySet

/**
 * Gson fills data and paging, but items exposes only the data list, which is null when absent.
 */
class FaqListResponse : Serializable, ArrayMapKeySet<ArrayMapKeyIterator> {
    @SerializedName("data")
    private val faq: List<ArrayMapKeyIterator>? = null

    @SerializedName("paging")
    private val paging: String? = null

    override fun getItems(): List<ArrayMapKeyIterator>? = faq
}
