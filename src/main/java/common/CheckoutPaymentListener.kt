package common

/** Payment row actions on the checkout screen: change the payment or add a new one. */
interface CheckoutPaymentListener {
    fun onChangePaymentClick()
    fun onAddPaymentClick()
}
