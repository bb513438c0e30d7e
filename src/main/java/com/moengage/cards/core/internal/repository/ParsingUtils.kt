/*
 * Converts campaign state and sync intervals to and from JSON and supplies default intervals.
 * Writing and reading use the same private key constants, so saved values read back into the same
 * fields. Campaign-state reading tolerates only a null object; a present object missing any key
 * throws to the caller. Sync-interval reading catches any failure, logs it and returns null.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.model.CampaignState
import com.moengage.core.internal.logger.Logger

import org.json.JSONObject

internal fun campaignStateToJson(campaignState: CampaignState): JSONObject {
    return JSONObject()
        .put(LOCAL_SHOW_COUNT, campaignState.localShowCount)
        .put(IS_CLICKED, campaignState.isClicked)
        .put(FIRST_RECEIVED, campaignState.firstReceived)
        .put(FIRST_SEEN, campaignState.firstSeen)
        .put(TOTAL_SHOW_COUNT, campaignState.totalShowCount)
}

/**
 * Null input gives a never-seen state: counts 0, not clicked, firstReceived and firstSeen -1,
 * which onCardShown treats as a first view.
 */
internal fun campaignStateFromJson(campaignStateJson: JSONObject?): CampaignState =
    if (null == campaignStateJson) {
        CampaignState(
            0,
            isClicked = false,
            firstReceived = (-1).toLong(),
            firstSeen = (-1).toLong(),
            totalShowCount = 0
        )
    } else {
        // Every key must be present; a missing key makes getLong or getBoolean throw JSONException
        // out of this function, since nothing here catches it.
        CampaignState(
            campaignStateJson.getLong(LOCAL_SHOW_COUNT),
            campaignStateJson.getBoolean(IS_CLICKED),
            campaignStateJson.getLong(FIRST_RECEIVED),
            campaignStateJson.getLong(FIRST_SEEN),
            campaignStateJson.getLong(TOTAL_SHOW_COUNT),
        )
    }

/**
 * All five intervals are written, including immediate, so syncIntervalFromJson reads back the same
 * values.
 */
internal fun syncIntervalToJson(syncInterval: SyncInterval): JSONObject = JSONObject()
    .put(APP_OPEN_SYNC, syncInterval.appOpen)
    .put(APP_INBOX_SYNC, syncInterval.appInbox)
    .put(PULL_TO_REFRESH_SYNC, syncInterval.pullToRefresh)
    .put(USER_ACTIVITY_SYNC, syncInterval.userActivity)
    .put(IMMEDIATE_SYNC, syncInterval.immediate)

internal fun syncIntervalFromJson(intervalJson: JSONObject): SyncInterval? {
    return try {
        // Only immediate uses optLong, so JSON lacking it still parses with 0; a missing one of
        // the other four keys makes the function return null.
        SyncInterval(
            appOpen = intervalJson.getLong(APP_OPEN_SYNC),
            appInbox = intervalJson.getLong(APP_INBOX_SYNC),
            pullToRefresh = intervalJson.getLong(PULL_TO_REFRESH_SYNC),
            userActivity = intervalJson.getLong(USER_ACTIVITY_SYNC),
            immediate = intervalJson.optLong(IMMEDIATE_SYNC, IMMEDIATE_SYNC_INTERVAL)
        )
    } catch (t: Throwable) {
        Logger.print(1, t) {
            "$TAG syncIntervalFromJson() : "
        }
        null
    }
}

internal fun defaultSyncInterval(): SyncInterval {
    return SyncInterval(
        appOpen = APP_OPEN_SYNC_INTERVAL,
        appInbox = APP_INBOX_SYNC_INTERVAL,
        pullToRefresh = PULL_TO_REFRESH_INTERVAL,
        userActivity = USER_ACTIVITY_SYNC_INTERVAL,
        immediate = IMMEDIATE_SYNC_INTERVAL,
    )
}

private const val TAG = "CardsCore_3.1.2_ParsingUtils"

/**
 * These strings are the stored JSON field names; renaming one stops state saved under the old name
 * from being read.
 */
private const val LOCAL_SHOW_COUNT = "localShowCount"

private const val IS_CLICKED = "isClicked"

private const val FIRST_RECEIVED = "firstReceived"

private const val FIRST_SEEN = "firstSeen"

private const val TOTAL_SHOW_COUNT = "totalShowCount"

private const val APP_OPEN_SYNC_INTERVAL = 45 * 60L /* every 45 mins, in sec */

private const val APP_INBOX_SYNC_INTERVAL = 5 * 60L /* 5 mins, in sec */

private const val PULL_TO_REFRESH_INTERVAL = 5L /* sec */

private const val USER_ACTIVITY_SYNC_INTERVAL = 0L /* sec */

private const val IMMEDIATE_SYNC_INTERVAL = 0L /* sec */

private const val APP_OPEN_SYNC = "app_open"

private const val APP_INBOX_SYNC = "app_inbox"

private const val PULL_TO_REFRESH_SYNC = "pull_to_refresh"

private const val USER_ACTIVITY_SYNC = "user_activity"

private const val IMMEDIATE_SYNC = "immediate"
