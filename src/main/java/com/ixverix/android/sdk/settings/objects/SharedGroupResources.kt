/*
 * Holds a list of named groups, each with key and value string items. Every field is nullable, and
 * the @SerializedName names match the JSON field names the LoganSquare mappers read and write.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SharedGroupResources : Serializable {

    @SerializedName("data")
    var data: List<GroupResource>? = null

    class GroupResource : Serializable {

        @SerializedName("groupName")
        var groupName: String? = null

        @SerializedName("items")
        var items: List<ItemResource>? = null

    }

    class ItemResource : Serializable {

        @SerializedName("key")
        var key: String? = null

        @SerializedName("value")
        var value: String? = null

    }

}
