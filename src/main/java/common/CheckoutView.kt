package common

/** Sets the texts of the checkout modal's header and button. */
interface CheckoutView {
    fun setButtonText(buttonText: String)
    fun setHeaderText(headerText: String)
}
