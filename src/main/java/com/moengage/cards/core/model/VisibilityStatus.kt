package com.moengage.cards.core.model

/**
 * A when expression over this enum must handle both SHOW and HIDDEN.
 */
enum class VisibilityStatus {
    /**
     * An assigned value that indicates the card is currently visible to the user to interact.
     */
    SHOW,

    /**
     * An assigned value that indicates the card is hidden and is currently not available for
     * user interactions.
     */
    HIDDEN
}
