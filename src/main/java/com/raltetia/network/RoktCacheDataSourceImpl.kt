/*
 * Persists experience responses and view states as JSON text through CacheDataService, with one
 * named file for each kind of entry. Each method uses sessionAttributes when they are non-empty
 * and otherwise attributes, and combines them with the id to build a file name. A read therefore
 * finds an earlier write only when both calls pass the same id and the same effective attributes.
 * The reads and the experience write wrap their work in runCatching, which turns any failure into
 * null or false. The two view state writes have no such wrapper, so their exceptions reach the
 * caller.
 */
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class RoktCacheDataSourceImpl(
    private val cacheDataService: CacheDataService,
    private val json: Json
) : RoktCacheDataSource {
    override suspend fun getCachedExperience(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>
    ): NetworkExperienceResponse? = runCatching {
        // Session attributes replace attributes rather than merging with them. With
        // sessionAttributes {} and attributes {a=1}, the key is built from {a=1}. With
        // sessionAttributes {s=2}, it is built from {s=2} alone.
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        val cacheFileName = getExperiencesCacheFileName(id, attributesToUse)
        val jsonStr = cacheDataService.getCachedData(cacheFileName)
        // A missing file yields null. The nullable type argument also lets a stored JSON null
        // decode to null, and malformed text throws inside runCatching, which also ends in null.
        jsonStr?.let { json.decodeFromString<NetworkExperienceResponse?>(it) }
    }.getOrNull()

    override suspend fun setCachedExperience(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>,
        response: NetworkExperienceResponse
    ): Boolean = runCatching {
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        val cacheFileName = getExperiencesCacheFileName(id, attributesToUse)
        val numberOfBytes =
            json.encodeToString(NetworkExperienceResponse.serializer(), response)
        // The Boolean from cacheData is returned as is, and any exception before or during the
        // call becomes false through getOrDefault.
        cacheDataService.cacheData(cacheFileName, numberOfBytes)
    }.getOrDefault(false)

    override suspend fun setPluginViewState(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>,
        state: PluginViewState
    ): Boolean {
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        // pluginId is part of the file name, so each plugin under one id and attribute set gets
        // its own file.
        val cacheFileName = getPluginViewStateFileName(id, attributesToUse, state.pluginId)
        val jsonStr = json.encodeToString(PluginViewState.serializer(), state)
        return cacheDataService.cacheData(cacheFileName, jsonStr)
    }

    override suspend fun getPluginViewState(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>,
        pluginId: String
    ): PluginViewState? = runCatching {
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        val cacheFileName = getPluginViewStateFileName(id, attributesToUse, pluginId)
        val jsonStr = cacheDataService.getCachedData(cacheFileName)
        jsonStr?.let { json.decodeFromString<PluginViewState?>(it) }
    }.getOrNull()

    override suspend fun getExperiencesViewState(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>
    ): ExperiencesViewState? = runCatching {
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        val cacheFileName = getExperiencesViewStateFileName(id, attributesToUse)
        val jsonStr = cacheDataService.getCachedData(cacheFileName)
        jsonStr?.let { json.decodeFromString<ExperiencesViewState?>(it) }
    }.getOrNull()

    override suspend fun setExperiencesViewState(
        id: String,
        attributes: Map<String, String>,
        sessionAttributes: Map<String, String>,
        state: ExperiencesViewState,
    ): Boolean {
        val attributesToUse = sessionAttributes.ifEmpty { attributes }
        val cacheFileName = getExperiencesViewStateFileName(id, attributesToUse)
        val jsonStr = json.encodeToString(ExperiencesViewState.serializer(), state)
        return cacheDataService.cacheData(cacheFileName, jsonStr)
    }

    override suspend fun clearCache() {
        cacheDataService.clearCache()
    }

    /**
     * For id abc, the name is experiences_abc_ followed by whatever Utils.computeHash returns for
     * the chosen map, then .json. The three distinct prefixes keep responses, experience view
     * states and plugin view states in separate files for the same id.
     */
    private fun getExperiencesCacheFileName(id: String, attributes: Map<String, String>) =
        "experiences_%s_%s.json".format(id, Utils.computeHash(attributes))

    private fun getExperiencesViewStateFileName(
        id: String,
        attributes: Map<String, String>,
    ) = "experiences_viewstate_%s_%s.json".format(id, Utils.computeHash(attributes))

    private fun getPluginViewStateFileName(
        id: String,
        attributes: Map<String, String>,
        pluginId: String,
    ) = "viewstate_%s_%s_%s.json".format(id, Utils.computeHash(attributes), pluginId)
}
