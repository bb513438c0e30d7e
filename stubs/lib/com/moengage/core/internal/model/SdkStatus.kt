// Stand-in for the stored SDK enabled state of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

data class SdkStatus(val isEnabled: Boolean)
