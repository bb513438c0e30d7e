/*
 * Holds one tier's values and exposes them through the Tier interface as overriding properties.
 * Each property is nullable and starts null, so a field missing from the JSON is told apart from
 * 0.
 */
package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import common.Tier

class TierData : Serializable, Tier {

    @SerializedName("bonusPercent")
    override var bonusPercent: Int? = null

    @SerializedName("dollars")
    override var dollars: Int? = null

    @SerializedName("expiryMonths")
    override var expiryMonths: Int? = null

    @SerializedName("monthlyVisits")
    override var monthlyVisits: Int? = null

    @SerializedName("name")
    override var name: String? = null

    @SerializedName("points")
    override var points: Int? = null

    @SerializedName("showTrackerFromVisit")
    override var showTrackerFromVisit: Int? = null

    @SerializedName("thresholdExpiryInDays")
    override var thresholdExpiryInDays: Int? = null

    @SerializedName("thresholdVisitsToQualify")
    override var thresholdVisitsToQualify: Int? = null

}
