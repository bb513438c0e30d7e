/*
 * Holds one JSON flag recording whether feedback was given; it is false until set.
 */
package com.ixverix.android.sdk.cart.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProvidedFeedback : Serializable {
    @SerializedName("isFeedbackProvided")
    var isFeedbackProvided: Boolean = false
}
