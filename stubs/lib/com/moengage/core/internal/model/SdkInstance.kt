// Stand-in for one initialised SDK instance of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.remoteconfig.RemoteConfig

/** An SDK instance: its identity, start-up and remote configuration, logger and task runner. */
class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig = InitConfig(instanceMeta.instanceId),
    var remoteConfig: RemoteConfig = RemoteConfig()
) {
    val instanceKey: String = instanceMeta.instanceId

    val logger: Logger = Logger("MoEngage_${instanceMeta.instanceId}")

    val taskHandler: TaskHandler = TaskHandler(instanceMeta.instanceId)
}
