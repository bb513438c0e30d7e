// Stand-in for the device form factor of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
enum class DeviceType {
    MOBILE,
    TABLET,
    TV
}
