package common

/**
 * A payment part of the checkout screen (the payment menu or section) whose chosen state can be
 * cleared, so the screen can apply a new payment selection from a clean start.
 */
interface PaymentMenu {
    /** Clears the part's selection and input. */
    fun reset()
}
