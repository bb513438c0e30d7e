/*
 * Shared contract for transitions: a list of predicates plus an integer duration.
 */
package com.raltetia.modelmapper.uimodel

import shared.ItemList

public sealed interface ConditionalTransition {
    val predicates: ItemList<WhenUiPredicate>
    val duration: Int
}
