// Stand-in for the data tracking part of the remote configuration of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model.remoteconfig

/**
 * The data tracking settings; the in-tree default (defaultRemoteDataTrackingConfig) gives them in
 * this order. Times are in milliseconds or seconds as the names say.
 */
class RemoteDataTrackingConfig(
    val dataSyncRetryIntervalMillis: Long,
    val periodicSyncIntervalSeconds: Long,
    val eventBatchCount: Int,
    val blockedEvents: Set<String>,
    val flushEvents: Set<String>,
    val userAttributeCacheTime: Long,
    val blackListedUserAttributes: Set<String>,
    val gdprEvents: Set<String>,
    val isBackgroundSyncEnabled: Boolean,
    val whitelistedEvents: Set<String>,
    val backgroundModeDataSyncIntervalSeconds: Long,
    val customIdentifierMaxLength: Int,
    val isUserAttributeCacheEnabled: Boolean,
    val maxRetryCount: Long,
    val identities: Set<String>,
    val trackedAttributeNames: Set<String>
)
