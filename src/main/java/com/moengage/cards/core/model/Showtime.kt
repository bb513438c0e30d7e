/*
 * Start and end of a card's showtime window, kept as unparsed strings.
 */
package com.moengage.cards.core.model

class Showtime(
    val startTime: String,
    val endTime: String
) {

    override fun toString(): String {
        return "Showtime(startTime='$startTime', endTime='$endTime')"
    }
}
