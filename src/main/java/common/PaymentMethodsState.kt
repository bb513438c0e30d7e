package common

/**
 * Whether the payment methods have been loaded.
 */
object PaymentMethodsState {

    @Volatile
    private var loaded = false

    fun onLoaded() {
        loaded = true
    }

    fun isLoaded(): Boolean = loaded
}
