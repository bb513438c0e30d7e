/*
 * Gson-mapped holder of reload amount limits; a missing key leaves its field null. The two reload
 * bounds can be read from outside but are written only by Gson, and the auto-reload pair has no
 * accessor.
 */
package o

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReloadLimits: Serializable {

    @SerializedName("autoReloadMaximumAmount")
    private var autoReloadMaximumAmount : Int? = null
    @SerializedName("autoReloadMinimumAmount")
    private var autoReloadMinimumAmount : Int? = null
    @SerializedName("reloadMaximumAmount")
    var reloadMaximumAmount : Int? = null
        private set
    @SerializedName("reloadMinimumAmount")
    var reloadMinimumAmount : Int? = null
        private set

}
