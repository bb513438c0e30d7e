// Stand-in for an SDK instance's identity of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

/** [instanceId] is the workspace (app) id. */
class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean = true)
