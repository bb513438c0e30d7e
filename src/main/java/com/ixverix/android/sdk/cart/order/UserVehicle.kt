package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserVehicle : Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("typeCode")
    var typeCode: String? = null

    @SerializedName("makeCode")
    var makeCode: String? = null

    @SerializedName("colorCode")
    var colorCode: String? = null
}
