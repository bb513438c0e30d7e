/*
 * Serializable holder for one read-only masked card, mapped to the maskedCard JSON key. Equality
 * and hashing delegate to the card, so two holders without a card are equal and both hash to zero.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MaskedCardHolder constructor(
    @SerializedName(value = "maskedCard")
    val maskedCard: MaskedCard? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskedCardHolder) return false

        if (maskedCard != other.maskedCard) return false

        return true
    }

    override fun hashCode(): Int {
        return maskedCard?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "emptyIntLongMap(asInterface=$maskedCard)"
    }

}
