/*
 * Serializable generic data holder pairing viewable items and a transition with optional
 * conditional styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import o.ViewableItem

/**
 * Styles defaults to null, so input may omit that field.
 */
@Serializable
data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<ViewableItem>,
    val transition: Transition,
    val styles: LayoutStyle<GroupedDistributionElements, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null
)
