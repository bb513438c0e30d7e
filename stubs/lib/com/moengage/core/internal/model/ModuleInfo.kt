// Stand-in for an integrated module's name and version of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

data class ModuleInfo(val name: String, val version: String, val isEnabled: Boolean = true)
