/*
 * Holds the app-wide settings read from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName. Gson runs the no-argument constructor and then sets the fields by reflection,
 * so read-only vals still receive values. Keys missing from the JSON keep the initializer defaults
 * of null, zero or false. The overridden properties fulfil ConfigurationContract, and the other
 * fields are either public for direct reading or private.
 */
package app

import common.Tier

import com.ixverix.android.sdk.settings.objects.GiftCardFeatureSettings
import com.ixverix.android.sdk.settings.objects.MaintenanceInfo
import com.ixverix.android.sdk.settings.objects.RewardModifiers
import com.ixverix.android.sdk.settings.objects.SharedGroupResources
import com.ixverix.android.sdk.settings.objects.SharedResources

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.settings.objects.AppSettingsLinks as ConfigLinks
import com.ixverix.android.sdk.settings.objects.OrderPickupData as OrderPickup
import com.ixverix.android.sdk.settings.objects.PromoModuleSet as PromoModuleSets
import java.io.Serializable

class AppConfiguration : Serializable, ConfigurationContract<ConfigLinks, SharedResources, PromoModuleSets, ContactInfo, OrderPickup, MaintenanceInfo, RewardModifiers> {

    @SerializedName("contactInfo")
    override val contactInfo: ContactInfo? = null

    @SerializedName("currentAppVersion")
    private val currentAppVersion = 0

    @SerializedName("dayParts")
    private val dayParts: String? = null

    @SerializedName("links")
    override val links: ConfigLinks? = null

    /**
     * The Kotlin name differs from the JSON key "tiers", so the mapping depends on the annotation
     * string, not on the property name.
     */
    @SerializedName("tiers")
    val tierData: List<Tier>? = null

    @SerializedName("maintenanceInfo")
    private val maintenanceInfo: MaintenanceInfo? = null

    @SerializedName("minimumAppVersion")
    private val minimumAppVersion: Int = 0

    @SerializedName("giftingEnabled")
    private val giftingEnabled: Boolean = false

    @SerializedName("sharedResources")
    override val resources: SharedResources? = null

    @SerializedName("sharedGroupResources")
    val sharedGroupResources: SharedGroupResources? = null

    @SerializedName("systemStatus")
    private val systemStatus: String? = null

    /**
     * The key spells pickUp with a capital U and must match the JSON exactly, because Gson
     * compares field names case-sensitively.
     */
    @SerializedName("orderPickUp")
    private val orderPickupData: OrderPickup? = null

    @SerializedName("rewardModifiers")
    override val rewardModifiers: RewardModifiers? = null

    @SerializedName("greetingExMessage")
    var greetingExMessage: String? = null

    @SerializedName("giftCardFeatureSettings")
    val giftCardFeatureSettings: GiftCardFeatureSettings? = null


    @SerializedName("promoModuleSets")
    private var promoModules: PromoModuleSets? = null
}
