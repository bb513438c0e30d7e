package o

import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import org.json.JSONObject

/**
 * The request that adds a physical gift card the user holds to the account: its number and PIN,
 * whether it becomes the user's default card, and the design shown for it.
 */
class RegisterCardRequest(
    val setAsDefault: Boolean,
    val cardNumber: String,
    val pin: String,
    val design: CardDesignModel?
) {

    /** {registrationRequestType: "existing", existingCard: {cardNumber, pin, setAsUserDefaultGiftCard, cardDesignId?}} */
    fun toJson(): JSONObject {
        val card = JSONObject()
            .put("cardNumber", cardNumber)
            .put("pin", pin)
            .put("setAsUserDefaultGiftCard", setAsDefault)
        design?.let { card.put("cardDesignId", it.cardDesignId) }
        return JSONObject()
            .put("registrationRequestType", "existing")
            .put("existingCard", card)
    }
}
