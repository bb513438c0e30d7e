/*
 * Declares fetching, saving and caching of placement experiences and their view states, plus
 * default helpers that work on the partner's attribute map. The helpers read privacy flags and a
 * page init time from reserved keys, drop those keys before other use, and add a color mode entry
 * if it is missing. The reserved key names live in the companion object.
 */
package com.raltetia.data.api

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PartnerCacheConfig
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.api.PrivacyControl
import com.raltetia.network.model.PartnerExperienceResponse
import common.SResult

@Suppress("TooManyFunctions")
internal interface RoktLayoutRepository {

    /**
     * Fetches the placements experience.
     * @param attributes Map of attributes to configure placement experience
     * @return result containing the placements experience data
     */
    fun getExperience(
        viewName: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig?,
        colorMode: String
    ): SResult<PartnerExperienceResponse>

    fun getSavedExperience(): PartnerExperienceResponse?

    suspend fun cacheExperienceResponse(
        viewName: String,
        attributes: Map<String, String>?,
        cacheConfig: PartnerCacheConfig
    ): Boolean

    /**
     * Returns null only when none of the four privacy keys is present; otherwise each flag is
     * parsed strictly, so an absent key or any value other than exactly true or false gives null,
     * e.g. noTargeting=true with gpcEnabled=yes gives (null, true, null, null).
     */
    fun getPrivacyControls(attributes: Map<String, String>): PrivacyControl? {
        return if (listOf(noFunctional, noTargeting, doNotShareOrSell, gpcEnabled)
                .intersect(attributes.keys)
                .isNotEmpty()
        ) {
            PrivacyControl(
                attributes[noFunctional]?.toBooleanStrictOrNull(),
                attributes[noTargeting]?.toBooleanStrictOrNull(),
                attributes[doNotShareOrSell]?.toBooleanStrictOrNull(),
                attributes[gpcEnabled]?.toBooleanStrictOrNull()
            )
        } else {
            null
        }
    }

    fun getPageInitTime(attributes: Map<String, String>): Long? {
        // An absent pageinit key or a value that is not a whole number gives null.
        return attributes[PAGE_INIT_KEY]?.toLongOrNull()
    }

    suspend fun getCachedOfferViewState(viewName: String, attributesHash: Int): Map<String, Int>?

    suspend fun getExperiencesViewState(
        viewName: String,
        attributesHash: Map<String, String>,
        cacheConfig: PartnerCacheConfig?
    ): ExperiencesViewState?

    suspend fun cacheExperiencesViewState(experiencesViewState: ExperiencesViewState)

    suspend fun getCachedViewState(
        viewName: String,
        attributesHash: Map<String, String>,
        cacheConfig: PartnerCacheConfig?,
        pluginId: String
    ): PluginViewState?

    suspend fun cacheViewState(
        viewName: String,
        attributesHash: Map<String, String>,
        cacheConfig: PartnerCacheConfig?,
        pluginViewState: PluginViewState
    )

    /**
     * Removes the privacy and page init attributes.
     */
    fun getFilteredAttributes(attributes: Map<String, String>?): Map<String, String> {
        // A null map gives an empty map; keys are matched exactly, so other casings are kept.
        return attributes?.filterKeys {
            it !in listOf(noFunctional, noTargeting, doNotShareOrSell, gpcEnabled, PAGE_INIT_KEY)
        } ?: emptyMap()
    }

    fun Map<String, String>.addColorModeAttribute(value: String): Map<String, String> {
        // An existing colormode value wins; otherwise a new map with the added entry is returned
        // and the receiver is left unchanged.
        return if (!this.containsKey(COLOR_MODE)) {
            this + (COLOR_MODE to value)
        } else {
            this
        }
    }

    /**
     * Reserved attribute keys shared by the helpers above; only the two experience names are
     * visible outside the interface.
     */
    companion object {
        const val EXPERIENCE_PLACEMENTS = "placements"
        const val EXPERIENCE_LAYOUTS = "layouts"
        private const val PAGE_INIT_KEY = "pageinit"
        private const val COLOR_MODE = "colormode"
        private const val noFunctional = "noFunctional"
        private const val noTargeting = "noTargeting"
        private const val doNotShareOrSell = "doNotShareOrSell"
        private const val gpcEnabled = "gpcEnabled"
    }
}
