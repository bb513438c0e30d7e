package o

import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import common.CreditCard
import java.io.IOException

/**
 * Turns the payment processor's answer for a card added on the hosted payment page into the
 * saved card the payment lists show.
 */
object SavedCardMapper {

    /** The saved card of [response]; [cardholderName] is used when the page gave no name. */
    @Throws(IOException::class)
    fun fromHppResponse(response: HppFiservSuccessResponse, cardholderName: String): CreditCard {
        val token = response.token?.tokenId ?: throw IOException("The payment page returned no card token")
        val credit = response.credit
        val card = CreditCard()
        card.setToken(token)
        card.setSecurityToken(token)
        card.setCardId(credit?.vaultedAccount?.fdAccountId ?: token)
        card.setCardType(credit?.cardType ?: credit?.vaultedAccount?.cardType ?: response.cardType)
        val alias = credit?.alias ?: credit?.vaultedAccount?.alias
        card.setCardNumber(alias)
        card.setDisplayText(alias)
        card.setNameOnCard(credit?.nameOnCard?.takeIf { it.isNotBlank() } ?: cardholderName)
        return card
    }
}
