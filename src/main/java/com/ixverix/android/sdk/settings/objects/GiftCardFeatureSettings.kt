/*
 * Holds four nullable whole-number gift card reload limits; a null means the key was absent or
 * JSON null, and null amounts are left out when written.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GiftCardFeatureSettings : Serializable {

    @SerializedName("autoReloadMaximumAmount")
    var autoReloadMaximumAmount: Int? = null

    @SerializedName("autoReloadMinimumAmount")
    var autoReloadMinimumAmount: Int? = null

    @SerializedName("reloadMaximumAmount")
    var reloadMaximumAmount: Int? = null

    @SerializedName("reloadMinimumAmount")
    var reloadMinimumAmount: Int? = null

}
