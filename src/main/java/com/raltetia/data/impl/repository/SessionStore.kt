/*
 * Keeps a session id, its expiry time and a usage count in preferences, tied to one tag id. The
 * constructor restores the saved values only when the stored tag matches this instance's tag;
 * otherwise it wipes them. A session counts as active while the current time is before its expiry
 * and it has been used fewer than 50 times. Each active access slides the expiry forward. Layout
 * requests also increment and save the usage count, and an expired session is cleared on that
 * path. updateSession starts a new session with a count of zero and a fresh expiry.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider

/**
 *  Session persistence store that provides utility
 *  methods to retrieve and persist the sessionID and expiration
 */
internal class SessionStore(
    private val timeProvider: TimeProvider,
    private val sdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val roktTagId: String
) {
    /**
     * Long.MIN_VALUE makes isSessionActive false until a session is restored or set.
     */
    private var sessionExpirationTime: Long = Long.MIN_VALUE
    private var currentSession: String? = null
    /**
     * Counts only the calls to getCurrentSessionIdForLayoutRequest made since the last
     * updateSession.
     */
    private var sessionUsageCount: Int = 0

    init {
        // Values saved under a different tag id are discarded, so sessions are never shared
        // between tags.
        if (preferenceUtil.getString(ROKT_TAG_ID) == roktTagId) {
            sessionExpirationTime = preferenceUtil.getLong(ROKT_SESSION_EXPIRATION_TIME)
            currentSession = preferenceUtil.getString(ROKT_SESSION_ID)
            // The count is saved as a Long and narrowed back to Int here.
            sessionUsageCount = preferenceUtil.getLong(ROKT_SESSION_USAGE_COUNT).toInt()
        } else {
            clearSession()
        }
    }

    /**
     * When the session is inactive, this returns currentSession unchanged without clearing it or
     * extending its expiry.
     */
    fun getSavedSession(): String? {
        if (isSessionActive()) updateLastSeen()

        return currentSession
    }

    /**
     * Example: a count of 49 is active, so the count rises to 50 and the id is returned. The next
     * call sees 50, which is not below 50, so it clears the session and returns null.
     */
    fun getCurrentSessionIdForLayoutRequest(): String? =
        if (isSessionActive()) {
            updateLastSeen()
            sessionUsageCount++
            preferenceUtil.saveLong(ROKT_SESSION_USAGE_COUNT, sessionUsageCount.toLong())
            currentSession
        } else {
            // clearSession does not reset the in-memory sessionUsageCount. It goes back to 0 only
            // in updateSession.
            clearSession()
            null
        }

    private fun isSessionActive(): Boolean =
        timeProvider.getCurrentTimeMillis() < sessionExpirationTime &&
            sessionUsageCount < MAX_SESSION_IMPRESSION_COUNT

    /**
     * Saving the tag id here is what lets a later SessionStore with the same tag restore this
     * session.
     */
    fun updateSession(session: String) {
        currentSession = session
        sessionUsageCount = 0
        preferenceUtil.saveLong(ROKT_SESSION_USAGE_COUNT, 0)
        preferenceUtil.saveString(ROKT_SESSION_ID, session)
        preferenceUtil.saveString(ROKT_TAG_ID, roktTagId)
        updateLastSeen()
    }

    private fun updateLastSeen() {
        // This is a sliding expiry. For example, with a 1,800,000 ms timeout and a current time of
        // 10,000, the session stays active until 1,810,000 unless it is touched again before then.
        sessionExpirationTime = timeProvider.getCurrentTimeMillis() + sdkConfig.clientSessionTimeoutMilliseconds
        preferenceUtil.saveLong(ROKT_SESSION_EXPIRATION_TIME, sessionExpirationTime)
    }

    /**
     * Resetting sessionExpirationTime to Long.MIN_VALUE makes the session inactive in memory as
     * well as in preferences.
     */
    private fun clearSession() {
        currentSession = null
        sessionExpirationTime = Long.MIN_VALUE
        preferenceUtil.removeKey(ROKT_TAG_ID)
        preferenceUtil.removeKey(ROKT_SESSION_ID)
        preferenceUtil.removeKey(ROKT_SESSION_EXPIRATION_TIME)
        preferenceUtil.removeKey(ROKT_SESSION_USAGE_COUNT)
    }

    // storageKey constants
    private companion object {
        private const val ROKT_TAG_ID = "ROKT_TAG_ID"
        private const val ROKT_SESSION_ID = "ROKT_SESSION_ID"
        private const val ROKT_SESSION_EXPIRATION_TIME = "ROKT_SESSION_EXPIRATION_TIME"
        private const val ROKT_SESSION_USAGE_COUNT = "ROKT_SESSION_USAGE_COUNT"
        /**
         * The limit on layout-request uses before a session stops counting as active.
         */
        private const val MAX_SESSION_IMPRESSION_COUNT = 50
    }
}
