/*
 * Describes one widget in a container: its type, content string, optional style, actions and
 * optional accessibility data.
 */
package com.moengage.cards.core.model

import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.enums.WidgetType
import com.moengage.cards.core.model.styles.WidgetStyle

class Widget(
    val id: Int,
    val widgetType: WidgetType,
    val content: String,
    val style: WidgetStyle?,
    val actionList: List<Action>,
    val accessibilityData: AccessibilityData? = null
) {
    /**
     * accessibilityData is not part of this string, so it does not show up in logs.
     */
    override fun toString(): String {
        return "Widget(id=$id, widgetType=$widgetType, " +
            "content='$content', style=$style, actionList=$actionList)"
    }
}
