/*
 * Describes one container in a card template: an optional style, the widgets it holds and the
 * actions attached to it.
 */
package com.moengage.cards.core.model

import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.styles.ContainerStyle

class Container(
    val id: Long,
    val type: String,
    val style: ContainerStyle?,
    val widgetList: List<Widget>,
    val action: List<Action>
) {
    override fun toString(): String {
        return "Container(id=$id, type='$type', style=$style, " +
            "widgetList=$widgetList, action=$action)"
    }
}
