// Stand-in for a card action of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType

open class Action(val actionType: ActionType) {
    override fun toString(): String = "Action(actionType=$actionType)"
}
