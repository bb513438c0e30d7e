package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills each field by its JSON key and leaves it null when the key is missing. bonusPercent
 * and expiryMonths are private, so LoyaltyTier does not expose them.
 */
class LoyaltyTierData : Serializable, LoyaltyTier {
    @SerializedName("bonusPercent")
    private val bonusPercent: Int? = null

    @SerializedName("dollars")
    override val dollars: Int? = null

    @SerializedName("expiryMonths")
    private val expiryMonths: Int? = null

    @SerializedName("monthlyVisits")
    override val monthlyVisits: Int? = null

    @SerializedName("name")
    override val name: String? = null

    @SerializedName("points")
    override val points: Int? = null

    @SerializedName("showTrackerFromVisit")
    override val showTrackerFromVisit: Int? = null

    @SerializedName("thresholdExpiryInDays")
    override val thresholdExpiryInDays: Int? = null

    @SerializedName("thresholdVisitsToQualify")
    override val thresholdVisitsToQualify: Int? = null
}
