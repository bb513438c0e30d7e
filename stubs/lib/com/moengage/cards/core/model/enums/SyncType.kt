// Stand-in for the cards module's sync triggers of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.enums

enum class SyncType {
    APP_OPEN,
    INBOX_OPEN,
    PULL_TO_REFRESH,
    IMMEDIATE
}
