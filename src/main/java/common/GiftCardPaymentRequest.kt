package common

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import org.json.JSONObject

/**
 * The body of a hosted-payment gift card purchase (with the design of the new card) or reload:
 * the amount, and the payment with its billing address as checkout details.
 */
class GiftCardPaymentRequest(
    private val payment: PaymentMethodPayload,
    private val design: CardDesignModel?,
    private val billingAddress: BillingAddress?
) {

    /** {"provisionModel": {loadAmount, checkoutDetails, cardDesignId, setUserDefaultGiftCard}} */
    fun toPurchaseJson(): JSONObject {
        val model = JSONObject()
        model.put("loadAmount", loadAmount())
        model.put("checkoutDetails", checkoutDetails())
        design?.let {
            model.put("cardDesignId", it.cardDesignId)
            model.put("customSuppliedUserDesign", it.isCustomSuppliedUserDesign)
        }
        model.put("setUserDefaultGiftCard", payment.addValueCard)
        return JSONObject().put("provisionModel", model)
    }

    /** {loadAmount, checkoutDetails} */
    fun toReloadJson(): JSONObject = JSONObject()
        .put("loadAmount", loadAmount())
        .put("checkoutDetails", checkoutDetails())

    private fun loadAmount() = JSONObject().put("amount", payment.amount).put("currency", payment.currency ?: "USD")

    private fun checkoutDetails(): JSONObject {
        val details = payment.toJson()
        billingAddress?.let {
            val address = JSONObject()
            address.putOpt("firstName", it.firstName)
            address.putOpt("lastName", it.lastName)
            address.putOpt("line1", it.line1)
            address.putOpt("city", it.city)
            address.putOpt("state", it.state)
            address.putOpt("postalCode", it.postalCode)
            address.putOpt("country", it.country)
            if (address.length() > 0) details.put("billingAddress", address)
        }
        return details
    }
}
