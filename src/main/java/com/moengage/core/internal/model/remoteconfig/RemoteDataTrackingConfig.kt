/*
 * Provides the default data tracking configuration used when remote values are absent.
 */
package com.moengage.core.internal.model.remoteconfig

import com.moengage.core.internal.remoteconfig.DEFAULT_FLUSH_EVENTS

/**
 * The custom getter builds a new instance on each read, so callers never share these mutable
 * HashSets.
 */
internal val defaultRemoteDataTrackingConfig
    get() = RemoteDataTrackingConfig(
        1_800_000L,
        60L,
        30,
        HashSet(),
        HashSet(DEFAULT_FLUSH_EVENTS),
        43_200L,
        HashSet(),
        HashSet(),
        true,
        HashSet(),
        43_200L,
        1_000,
        false,
        3L,
        emptySet(),
        emptySet()
    )
