package com.raltetia.data.api

/**
 * Repository responsible for collecting and posting performance/timing diagnostics.
 */
interface RoktTimingsRepository {

    fun setExperiencesRequestStartTime()

    fun setExperiencesRequestEndTime()

    fun setInitStartTime()

    fun setInitEndTime()

    fun setSelectionStartTime()

    fun setSelectionEndTime()

    /**
     * Takes a caller-supplied time, unlike the other setters, which take no value.
     */
    fun setPageInitTime(pageInitTime: Long)

    /**
     * Records the placement interactive time.
     */
    fun setPlacementInteractiveTime()

    /**
     * Resets the page-scoped timings.
     */
    fun resetPageTimings()

    /**
     * Records session-scoped timing attributes.
     */
    fun setSessionAttributes(sessionId: String?, pageId: String?, pageInstanceGuid: String?)

    /**
     * Plugin attributes are passed as one String, not a map.
     */
    fun setPluginAttributes(pluginId: String, attributes: String)

    /**
     * Posts the accumulated timing diagnostics.
     */
    suspend fun postTimings()
}
