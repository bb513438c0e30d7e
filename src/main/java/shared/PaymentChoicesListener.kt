package shared

import common.CreditCard
import common.PaymentMethodsListener

/**
 * Told what the hosted payment page's card choices do: the host decides whether cards may be
 * edited or deleted, which payment is chosen, and hears when cards change, are saved or are added.
 * It is also the listener of the card list inside the choices (a [PaymentMethodsListener]):
 * that list's add, delete and edit requests come here.
 */
interface PaymentChoicesListener : PaymentMethodsListener {
    fun clear()

    fun canEditCards(): Boolean

    fun canDeleteCards(): Boolean

    /** The payment chosen now, or null. */
    fun getChosenPayment(): CreditCard?

    fun onCardsChanged()

    fun onCardsSaved()

    fun onAddPaymentMethod()

    fun onCardDeleted(card: CreditCard?)

    fun onCardEdited(card: CreditCard?)

    override fun onAddCard() = onAddPaymentMethod()

    override fun onDeleteCard(card: CreditCard?) = onCardDeleted(card)

    override fun onEditCard(card: CreditCard?) = onCardEdited(card)
}
