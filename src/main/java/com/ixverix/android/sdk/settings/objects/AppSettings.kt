package com.ixverix.android.sdk.settings.objects

import com.google.gson.annotations.SerializedName
import shared.SettingsHolder
import java.io.Serializable

/**
 * Several property names differ from their JSON keys: orderPickUp, promoModuleSets,
 * sharedResources and tiers. The keys here must match the strings used in the JsonObjectMapper.
 */
class AppSettings : Serializable, SettingsHolder<AppSettingsLinks, SharedResources, PromoModuleSet, ContactInfo, OrderPickupData, MaintenanceInfo, RewardModifiers> {

    @SerializedName("contactInfo")
    override var contactInfo: ContactInfo? = null

    /**
     * Stays 0 when the key is absent, the same as for minimumAppVersion.
     */
    @SerializedName("currentAppVersion")
    override var currentAppVersion: Int = 0

    @SerializedName("dayParts")
    var dayParts: String? = null

    @SerializedName("giftCardFeatureSettings")
    var giftCardFeatureSettings: GiftCardFeatureSettings? = null

    @SerializedName("giftingEnabled")
    var giftingEnabled: Boolean = false

    @SerializedName("greetingExMessage")
    var greetingExMessage: String? = null

    @SerializedName("links")
    override var links: AppSettingsLinks? = null

    @SerializedName("maintenanceInfo")
    override var maintenanceInfo: MaintenanceInfo? = null

    @SerializedName("minimumAppVersion")
    override var minimumAppVersion: Int = 0

    @SerializedName("orderPickUp")
    override var orderPickupData: OrderPickupData? = null

    @SerializedName("promoModuleSets")
    override var promoModules: PromoModuleSet? = null

    @SerializedName("sharedResources")
    override var resources: SharedResources? = null

    @SerializedName("rewardModifiers")
    override var rewardModifiers: RewardModifiers? = null

    @SerializedName("sharedGroupResources")
    var sharedGroupResources: SharedGroupResources? = null

    @SerializedName("systemStatus")
    var systemStatus: String? = null

    /** The server's status block: app versions and the hosted-payment flags. */
    @SerializedName("status")
    var status: AppSettingsStatus? = null

    @SerializedName("tiers")
    var tierData: MutableList<TierData>? = null

    /** The program's earn rules as offers (for example the base "DLTBASE" offer: points per spend). */
    @SerializedName("offers")
    var offers: MutableList<com.ixverix.android.sdk.cart.offer.Offer>? = null

    /**
     * The shared resources by key, such as the image paths of the home screen's clusters
     * ("GCubeReorderClusterImage"); null without resources.
     */
    val assetPaths: Map<String, String?>?
        get() = resources?.data?.filter { it.key != null }?.associate { it.key!! to it.value }

    /** The server's state, for example "OfflineForMaintenance"; the same as systemStatus. */
    val serverStatus: String?
        get() = systemStatus

    /** Versions below this one must upgrade: the minimum app version. */
    val forcedUpgradeVersion: Int
        get() = minimumAppVersion

    /** Versions below this one are offered an upgrade: the current app version. */
    val routineUpgradeVersion: Int
        get() = currentAppVersion

    /**
     * Throws NullPointerException when systemStatus was never set or was parsed from JSON null.
     * Check the property first when it may be missing.
     */
    override fun requireSystemStatus(): String {
        return systemStatus!!
    }
}
