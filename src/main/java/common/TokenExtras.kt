package common

/**
 * Keys of the "extraTokenObject" bundle that the hosted payment page returns: the payment token
 * and the session token it belongs to.
 */
object TokenExtras {

    object Keys {
        const val token = "token"
        const val tokenData = "sessionToken"

        @JvmStatic
        fun getTokenKey(): String = token

        @JvmStatic
        fun getSessionKey(): String = tokenData
    }
}
