// Stand-in for the cards module's action kinds of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.enums

/** Parsed from the action's "name", upper-cased. */
enum class ActionType {
    NAVIGATE
}
