/*
 * Parses a card JSON payload into a Card through a new CardParser that uses the given logger.
 */
package com.moengage.cards.core.internal

import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.model.Card
import com.moengage.core.internal.logger.Logger
import org.json.JSONObject

internal fun cardFromJson(payload: JSONObject, logger: Logger): Card {
    val parser = CardParser(logger)
    return parser.cardFromJson(payload)
}
