package common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a redeemed promo code: what it gave (an amount and its category) and the points
 * balance left afterwards.
 */
data class PromoCodeResponse(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("remainingPoints") val remainingPoints: String? = null
) : Serializable
