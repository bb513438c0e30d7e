/*
 * Holds nullable date and id strings under the same keys its LoganSquare mapper uses.
 */
package com.ixverix.android.dunkindonuts.data

import com.google.gson.annotations.SerializedName

class InAppMessagingId {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("id")
    var id: String? = null
}
