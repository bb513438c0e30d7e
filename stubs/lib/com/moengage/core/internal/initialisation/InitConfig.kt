// Stand-in for the start-up configuration of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.core.internal.initialisation

import com.moengage.core.config.CardConfig

/** The configuration an instance is started with. */
class InitConfig(val appId: String) {
    var cardConfig: CardConfig = CardConfig()
}
