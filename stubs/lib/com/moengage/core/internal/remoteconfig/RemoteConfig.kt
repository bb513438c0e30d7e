// Stand-in for the remote (dashboard) configuration of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.remoteconfig

import com.moengage.core.internal.model.remoteconfig.CrashTrackerConfig
import com.moengage.core.internal.model.remoteconfig.RemoteDataTrackingConfig
import com.moengage.core.internal.model.remoteconfig.defaultRemoteDataTrackingConfig

/** The remote configuration; with no server it keeps the defaults. */
class RemoteConfig(
    val isAppEnabled: Boolean = true,
    val dataTrackingConfig: RemoteDataTrackingConfig = defaultRemoteDataTrackingConfig,
    val crashTrackerConfig: CrashTrackerConfig = CrashTrackerConfig(false, 0L)
)
