/*
 * Describes a card's layout: its TemplateType, its list of containers and a map of extra data.
 */
package com.moengage.cards.core.model

import com.moengage.cards.core.model.enums.TemplateType

class Template(
    val templateType: TemplateType,
    val containers: List<Container>,
    val additionalData: Map<String, Any>
) {
    override fun toString(): String {
        return "Template(templateType=$templateType, containers=$containers, " +
            "additionalData=$additionalData)"
    }
}
