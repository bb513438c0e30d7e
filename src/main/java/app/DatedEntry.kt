/*
 * Gson model that pairs an id with a date string read from the "date" key.
 */
package app

import com.google.gson.annotations.SerializedName

class DatedEntry {
    @SerializedName(value = "id")
    var id: String? = null
    @SerializedName(value = "date")
    var recordDate: String? = null
}
