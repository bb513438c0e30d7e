package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Customer : Serializable {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("primaryPhoneNumber")
    var primaryPhoneNumber: String? = null
}
