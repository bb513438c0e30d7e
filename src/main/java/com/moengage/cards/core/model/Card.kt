/*
 * Card model; because it is a data class, equals and hashCode compare all five constructor
 * properties.
 */
package com.moengage.cards.core.model

data class Card(
    val id: Long,
    val cardId: String,
    val category: String,
    val template: Template,
    val metaData: MetaData
) {
    override fun toString(): String {
        return "Card(id=$id, cardId='$cardId', category='$category', template=$template, " +
            "metaData=$metaData)"
    }
}
