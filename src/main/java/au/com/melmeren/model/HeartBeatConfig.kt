/*
 * Holds the heartbeat interval, which is 21600 (6 * 60 * 60) when not given.
 */
package au.com.melmeren.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartBeatConfig(
    val heartbeatInterval: Int = 6 * 60 * 60
)
