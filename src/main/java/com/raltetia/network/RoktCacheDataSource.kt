/*
 * Declares a suspending cache contract for three kinds of data: a network experience response, a
 * plugin view state and an experiences view state. Each getter and setter takes a session id plus
 * attribute and option maps. Getters return a nullable value and setters return a Boolean.
 */
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.network.model.NetworkExperienceResponse

interface RoktCacheDataSource {
    suspend fun getCachedExperience(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
    ): NetworkExperienceResponse?

    suspend fun setCachedExperience(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
        experienceResponse: NetworkExperienceResponse
    ): Boolean

    /**
     * Unlike setPluginViewState, this getter also takes a plugin id besides the session, attribute
     * and option inputs.
     */
    suspend fun getPluginViewState(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
        pluginId: String
    ): PluginViewState?

    suspend fun setPluginViewState(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
        pluginViewState: PluginViewState
    ): Boolean

    suspend fun getExperiencesViewState(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
    ): ExperiencesViewState?

    suspend fun setExperiencesViewState(
        sessionId: String,
        attributes: Map<String, String>,
        options: Map<String, String>,
        experiencesViewState: ExperiencesViewState
    ): Boolean

    /**
     * Takes no session or key arguments, unlike every other member here.
     */
    suspend fun clearCache()
}
