/*
 * Holds a list of key and value resources plus a paging string. It answers KeyValueLookup queries
 * with a linear search over that list.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import common.KeyValueLookup

class SharedResources : Serializable, KeyValueLookup {

    @SerializedName("data")
    var data: List<Resource>? = null

    @SerializedName("paging")
    var paging: String? = null

    // Value of the first resource whose key matches, or null.
    override fun findValue(key: String?): String? {
        // A null or empty key, or a null list, returns null without searching, so a resource keyed
        // "" is never found.
        return if (key != null && key.isNotEmpty() && data != null) {
            data!!.firstOrNull { it.key == key }?.value
        } else {
            null
        }
    }

    class Resource : Serializable {

        @SerializedName("key")
        var key: String? = null

        @SerializedName("value")
        var value: String? = null

    }

}
