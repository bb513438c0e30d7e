// Stand-in for a card's navigation action of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType

/** Opens [value] (a deep link, screen name or web address) with [kvPair] as extra parameters. */
class NavigationAction(
    actionType: ActionType,
    val value: String,
    val navigationType: NavigationType,
    val kvPair: Map<String, Any>
) : Action(actionType) {
    override fun toString(): String =
        "NavigationAction(actionType=$actionType, value='$value', navigationType=$navigationType, kvPair=$kvPair)"
}
