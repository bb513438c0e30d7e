package o

/**
 * Names shared by the hosted payment screens and the screens that start them.
 */
object HppContract {

    /** Intent extra keys of the hosted payment screens' results. */
    object Extras {
        private const val CARDHOLDER_NAME = "cardholderName"

        /** The extra holding the name the card holder typed on the add-card page. */
        fun getCardholderNameKey(): String = CARDHOLDER_NAME
    }
}
