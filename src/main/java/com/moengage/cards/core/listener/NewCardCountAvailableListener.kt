package com.moengage.cards.core.listener

import com.moengage.cards.core.model.NewCardCountData

/**
 * The listener is invoked whenever count of new cards is fetched.
 */
interface NewCardCountAvailableListener {
    /**
     * The callback function that gets invoked when the count for NewCards changes.
     * @param data The count of new cards.
     */
    fun onCountAvailable(data: NewCardCountData?)
}
