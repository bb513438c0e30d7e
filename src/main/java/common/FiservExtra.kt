package common

import java.io.Serializable

/**
 * What the hosted payment page needs to know about the card it works on, passed to the page
 * fragment as the "extra_fiserv_extra_object" argument.
 */
class FiservExtra(var cardInfo: CardInfo? = CardInfo()) : Serializable {

    /** The saved card: its type, its (masked) number and the processor's account id. */
    class CardInfo(
        var cardType: String? = null,
        var cardNumber: String? = null,
        var fdAccountId: String? = null
    ) : Serializable
}
