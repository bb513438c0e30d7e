// Stand-in for the cards module's widget kinds of the MoEngage SDK (no MoEngage artifact is served), written from the
// in-tree callers: only the members they use.
package com.moengage.cards.core.model.enums

/** Parsed from the template's widget "type", upper-cased. */
enum class WidgetType {
    TEXT,
    IMAGE,
    BUTTON
}
