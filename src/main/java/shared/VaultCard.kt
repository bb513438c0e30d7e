package shared

import com.google.gson.annotations.SerializedName
import common.HppCreditCard

/**
 * A credit card saved in the payment vault, as the reorder widget pays with it: the hosted-payment
 * card with the name of its holder.
 */
open class VaultCard : HppCreditCard() {

    /** The holder's name as saved with the card; null when the vault has none. */
    @SerializedName("cardHolder")
    private var cardHolder: CardHolder? = null

    fun getCardHolder(): CardHolder? = cardHolder

    fun setCardHolder(holder: CardHolder?) {
        cardHolder = holder
    }

    /** The last four digits of the card number. */
    val lastFour: String?
        get() = last4 ?: cardNumber?.takeLast(4)

    /** First and last name of a card's holder. */
    class CardHolder(
        @SerializedName("firstName") private var firstName: String? = null,
        @SerializedName("lastName") private var lastName: String? = null
    ) : java.io.Serializable {
        fun getFirstName(): String? = firstName
        fun getLastName(): String? = lastName
    }
}
