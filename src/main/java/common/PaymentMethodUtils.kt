package common

import app.PaymentMethod
import com.ixverix.android.sdk.payment.Address
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import java.io.IOException

/**
 * Helpers of the hosted payment screens for payment methods: the card the hosted page returned
 * as a payment method, and whether two methods are the same card.
 */
object PaymentMethodUtils {

    /**
     * The card the hosted payment page answered with. A card the user saved gets its vault id
     * (it pays as a saved card); an unsaved one pays with its processor token. The message is
     * the security code session the page returned with it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun fromFiservResponse(response: HppFiservSuccessResponse, message: String): PaymentMethod {
        val credit = response.credit ?: throw IOException("The hosted payment response has no card")
        val card = CreditCard()
        if (response.saveCard == true) card.creditCardId = credit.vaultedAccount?.fdAccountId
        card.cardType = response.cardType ?: credit.cardType ?: credit.vaultedAccount?.cardType
        card.cardNumber = credit.alias ?: credit.vaultedAccount?.alias
        card.nameOnCard = credit.nameOnCard
        card.token = response.token?.tokenId
        card.cardIssuer = card.cardType
        if (message.isNotEmpty()) card.cvv = message
        credit.billingAddress?.let { billing ->
            val address = Address()
            address.firstName = billing.firstName
            address.lastName = billing.lastName
            address.line1 = billing.line1
            address.city = billing.city
            address.state = billing.state
            address.postalCode = billing.postalCode
            address.countryCode = billing.country
            card.billingAddress = address
            card.postalCode = billing.postalCode
        }
        return PaymentMethod(card)
    }

    /** Whether both are the same card: the same object, saved id or processor token. */
    @JvmStatic
    fun isSamePaymentMethod(first: PaymentMethod?, second: PaymentMethod?): Boolean {
        if (first == null || second == null) return first === second
        if (first === second) return true
        val id = first.paymentId()
        if (id != null) return id == second.paymentId()
        val token = first.cardToken()
        return token != null && token == second.cardToken()
    }
}
