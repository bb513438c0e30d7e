package shared

import com.google.gson.annotations.SerializedName
import com.ixverix.android.sdk.hpp.HppVaultCard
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

    /** True when the vault marks this card as the user's primary one; null when it does not say. */
    val isDefault: Boolean?
        get() = isPrimary()

    /** First and last name of a card's holder. */
    class CardHolder(
        @SerializedName("firstName") private var firstName: String? = null,
        @SerializedName("lastName") private var lastName: String? = null
    ) : java.io.Serializable {
        fun getFirstName(): String? = firstName
        fun getLastName(): String? = lastName
    }

    companion object {
        /** The widget's form of a card as the vault service lists it. */
        @JvmStatic
        fun of(card: HppVaultCard): VaultCard = VaultCard().apply {
            cardId = card.cardId
            fdCardId = card.fdCardId
            cardType = card.cardType
            nameOnCard = card.nameOnCard
            cardNumber = card.cardNumber
            expirationMonth = card.expMonth
            expirationYear = card.expYear
            setPrimary(card.primary)
            tokenId = card.tokenId ?: card.vaultTokenDetails?.tokenId
            tokenProvider = card.tokenProvider
            tokenType = card.tokenType
            accessToken = card.accessToken ?: card.vaultTokenDetails?.accessToken
        }
    }
}
