package o

import com.google.gson.annotations.SerializedName
import common.KeyValueLookup
import java.io.Serializable

/**
 * Holds a page of key-value pairs in [data], together with its [paging] information.
 */
class KeyValuePage : Serializable, KeyValueLookup {
    @SerializedName("data")
    var data: List<Entry>? = null

    @SerializedName("paging")
    var paging: String? = null

    /**
     * Returns the value of the first entry whose key equals [key], or null.
     */
    override fun findValue(key: String?): String? {
        // A null or empty key, or a page without data, gives null. With duplicate keys, only the
        // first entry's value is returned.
        return if (key == null || key.isEmpty() || data == null) {
            null
        } else data!!.stream().filter { pair: Entry -> pair.key == key }
            .findFirst()
            .map { pair: Entry -> pair.value }
            .orElse(null)
    }


    class Entry : Serializable {
        @SerializedName("key")
        var key: String? = null

        @SerializedName("value")
        var value: String? = null
    }
}
