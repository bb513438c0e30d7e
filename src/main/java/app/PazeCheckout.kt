/*
 * Holds a nullable checkout URL under the JSON key pazeCheckoutUrl and is Java Serializable.
 */
package app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PazeCheckout(
    @SerializedName("pazeCheckoutUrl") var pazeCheckoutUrl: String? = null
):Serializable
